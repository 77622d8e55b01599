/*
 * Shows a native ad in an inflated layout and reports close-button taps through an optional
 * listener. The binding is created during construction. Each showAds call sets the text, registers
 * the asset views with the ad view and then binds the ad.
 */
package com.gartevia.apptranslate.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.gartevia.apptranslate.databinding.AdsLayoutHomeBinding
import timber.log.Timber

class HomeAdsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: AdsLayoutHomeBinding
    var onCloseAdsListener: OnCloseAdsListener? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = AdsLayoutHomeBinding.inflate(LayoutInflater.from(context), this, true)
        // If no listener is set, the tap does nothing.
        binding.closeAds.setOnClickListener {
            onCloseAdsListener?.onClose()
        }
    }

    fun showAds(ad: NativeAd) {
        Timber.d("showAds()")
        binding.headline.text = ad.headline
        binding.btnActionText.text = ad.callToAction
        binding.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

        // The asset views are registered before setNativeAd, as the Google Mobile Ads SDK expects,
        // so clicks and impressions map to these views.
        binding.adView.headlineView = binding.headline
        binding.adView.mediaView = binding.mediaView
        binding.adView.callToActionView = binding.btnAction

        val mediaContent: MediaContent? = ad.mediaContent;
        // Media is set only when the ad has media content; otherwise the media view keeps what it
        // already held.
        if (mediaContent != null) {
            binding.mediaView.setMediaContent(mediaContent)
        }
        binding.adView.setNativeAd(ad)
    }
}
