// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition and its Chinese, Japanese
// and Korean models: on-device native models that cannot run on the JVM). process() hands the image
// on to Debian's tesseract (`tesseract <png> stdout -l <lang> tsv`, off the calling thread) and
// builds blocks and lines with their boxes from its TSV. A script whose traineddata is not
// installed is read with "eng".
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/** tesseractLanguage: the traineddata that reads this script (stand-in only). */
interface TextRecognizerOptionsInterface {
    val tesseractLanguage: String
}

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptionsInterface): TextRecognizer =
        TextRecognizer(options.tesseractLanguage.takeIf { it in installedLanguages } ?: "eng")

    private val installedLanguages: List<String> by lazy {
        ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start()
            .inputStream.bufferedReader().readLines().map { it.trim() }
    }
}

class TextRecognizer internal constructor(private val language: String) : Closeable {

    fun process(image: InputImage): Task<Text> {
        val source = TaskCompletionSource<Text>()
        val png = File.createTempFile("ocr", ".png")
        png.outputStream().use { image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        executor.execute {
            try {
                source.setResult(recognize(png))
            } catch (e: Exception) {
                source.setException(e)
            } finally {
                png.delete()
            }
        }
        return source.task
    }

    private fun recognize(png: File): Text {
        val process = ProcessBuilder("tesseract", png.path, "stdout", "-l", language, "tsv")
            .redirectError(ProcessBuilder.Redirect.DISCARD).start()
        val rows = process.inputStream.bufferedReader().readLines().drop(1).map { it.split('\t') }
        if (process.waitFor() != 0) throw IOException("tesseract failed on $png")
        // TSV columns: level page block par line word left top width height conf text; level 4 is
        // a line, level 5 a word of that line.
        val lineBoxes = HashMap<List<String>, Rect>()
        val lineWords = LinkedHashMap<List<String>, MutableList<String>>()
        for (row in rows.filter { it.size >= 12 }) {
            val key = row.subList(2, 5)
            val (left, top, width, height) = row.subList(6, 10).map { it.toInt() }
            if (row[0] == "4") lineBoxes[key] = Rect(left, top, left + width, top + height)
            if (row[0] == "5" && row[11].isNotBlank()) {
                lineWords.getOrPut(key) { mutableListOf() } += row[11].trim()
            }
        }
        val separator = if (language == "jpn" || language == "chi_sim") "" else " "
        val blocks = lineWords.entries.groupBy { it.key[0] }.values.map { entries ->
            val lines = entries.map { Text.Line(it.value.joinToString(separator), lineBoxes[it.key]) }
            val box = Rect().apply { lines.forEach { line -> line.boundingBox?.let { union(it) } } }
            Text.TextBlock(lines.joinToString("\n") { it.text }, box, lines)
        }
        return Text(blocks.joinToString("\n") { it.text }, blocks)
    }

    override fun close() {}

    private companion object {
        val executor = Executors.newCachedThreadPool { Thread(it, "tesseract").apply { isDaemon = true } }
    }
}
