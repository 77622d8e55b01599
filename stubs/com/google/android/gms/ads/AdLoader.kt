// Stand-in for the Google Mobile Ads SDK's native ad loader (see Ads.kt in this folder): each
// requested ad is the plain placeholder NativeAd.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val adUnitId: String,
    private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
) {
    fun loadAds(adRequest: AdRequest, maxNumberOfAds: Int) {
        standInLoad(adUnitId, { adListener?.onAdFailedToLoad(it) }) {
            // Always delivers exactly maxNumberOfAds placeholders, where the SDK may deliver fewer
            // ads than asked.
            repeat(maxNumberOfAds) { onNativeAdLoaded?.onNativeAdLoaded(NativeAd.placeholder()) }
        }
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { onNativeAdLoaded = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        fun withNativeAdOptions(options: NativeAdOptions) = this
        fun build() = AdLoader(adUnitId, onNativeAdLoaded, adListener)
    }
}
