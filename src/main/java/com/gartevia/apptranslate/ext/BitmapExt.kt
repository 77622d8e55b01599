/*
 * Bitmap utilities for bounds checks, solid-colour images, centre crop-and-scale, uniform-colour
 * detection and JPEG export to the cache directory; isEmptyBitmap builds a solid image with
 * createImage and compares it pixel by pixel.
 */
package com.gartevia.apptranslate.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import timber.log.Timber

/**
 * Returns true only if every rectangle lies inside the bitmap; edges equal to width or height
 * pass, and an empty list returns true.
 */
fun Bitmap.checkValidRectF(rectFList: List<RectF>): Boolean {
    val bitmapWidth = this.width
    val bitmapHeight = this.height
    rectFList.forEach { rectF ->
        if (rectF.left < 0 || rectF.right > bitmapWidth) {
            return false
        }
        if (rectF.top < 0 || rectF.bottom > bitmapHeight) {
            return false
        }
    }
    return true
}

fun createImage(width: Int, height: Int, color: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    paint.color = color
    canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
    return bitmap
}
/**
 * Centre-crops to the target aspect ratio, then scales: for example, a 1000x500 image into 300x300
 * gives scale 1 and imgScale 2, so the else branch crops 500x500 at x 250, y 0, then scales that
 * to 300x300.
 */
fun Bitmap.cropAndResize(targetWidth: Int, targetHeight: Int): Bitmap {
    val scale = targetWidth.toFloat() / targetHeight.toFloat()

    val imgWidth = this.width.toFloat()
    val imgHeight = this.height.toFloat()
    val imgScale = imgWidth / imgHeight

    val cropWidth: Int
    val cropHeight: Int
    if (scale > imgScale) {
        //need fix height
        cropHeight = (imgWidth / scale).toInt()
        cropWidth = imgWidth.toInt()
    } else {
        cropWidth = (imgHeight * scale).toInt()
        cropHeight = imgHeight.toInt()
    }

    val cropX = (this.width - cropWidth) / 2
    val cropY = (this.height - cropHeight) / 2
    val croppedBitmap = Bitmap.createBitmap(this, cropX, cropY, cropWidth, cropHeight)

    return Bitmap.createScaledBitmap(croppedBitmap, targetWidth, targetHeight, true)
}
fun Bitmap.isEmptyBitmap(): Boolean {
    Timber.d("isEmptyBitmap()")
    // Counts as empty when every pixel equals the top-left one, which costs a second full-size
    // bitmap.
    return this.getPixel(0, 0).let {
        this.sameAs(createImage(this.width, this.height, it))
    }
}

@Throws(IOException::class)
fun Bitmap.saveToInternalStorage(context: Context) {
    // Writes a randomly named JPEG at quality 25; the name is not returned, and use closes the
    // stream even if compress throws.
    val directory = context.cacheDir
    val file = File(directory, "${UUID.randomUUID()}.jpg")
    val fos: OutputStream = FileOutputStream(file)
    // Use the compress method on the BitMap object to write image to the OutputStream
    fos.use {
        this.compress(Bitmap.CompressFormat.JPEG, 25, fos)
        fos.flush()
    }
}
