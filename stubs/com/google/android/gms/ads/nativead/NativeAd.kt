// Stand-in for the Google Mobile Ads SDK's native ads (see ../Ads.kt): the ad is a plain placeholder
// whose headline and call to action say it is a stand-in, with a plain grey image as its media.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions

class NativeAd internal constructor(
    val headline: String?,
    val callToAction: String?,
    val mediaContent: MediaContent?,
) {
    /** The placeholder holds no ad resources: nothing to free. */
    fun destroy() = Unit

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }

    internal companion object {
        fun placeholder() = NativeAd("Stand-in ad (no ad service)", "Stand-in ad", object : MediaContent {
            override val mainImage: Drawable = ColorDrawable(Color.LTGRAY)
        })
    }
}

/** The options are taken and have no effect on the placeholder. */
class NativeAdOptions private constructor() {
    class Builder {
        fun setMediaAspectRatio(mediaAspectRatio: Int) = this
        fun setVideoOptions(videoOptions: VideoOptions) = this
        fun setAdChoicesPlacement(adChoicesPlacement: Int) = this
        fun build() = NativeAdOptions()
    }

    companion object {
        const val NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2
        const val ADCHOICES_BOTTOM_LEFT = 3
    }
}

class NativeAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var headlineView: View? = null
    var mediaView: MediaView? = null
    var callToActionView: View? = null

    /** No ad service to report impressions or clicks to: nothing to register. */
    fun setNativeAd(ad: NativeAd) = Unit
}

class MediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val image = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    fun setMediaContent(mediaContent: MediaContent) {
        image.setImageDrawable(mediaContent.mainImage)
    }

    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        image.scaleType = scaleType
    }
}
