// Stand-in for the Google Mobile Ads SDK's interstitial ad (see ../Ads.kt): show() shows nothing and
// reports shown and dismissed.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.standInLoad
import com.google.android.gms.ads.standInShow

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        // The activity is ignored, where the SDK opens its own full-screen activity from it; no
        // window appears here.
        standInShow(fullScreenContentCallback)
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            standInLoad(adUnitId, loadCallback::onAdFailedToLoad) { loadCallback.onAdLoaded(InterstitialAd()) }
        }
    }
}
