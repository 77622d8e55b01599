// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), an ad service
// that can't be had here: loads answer asynchronously on the main looper with a plain placeholder
// ad (an empty ad unit id fails with a LoadAdError), and showing a full-screen ad shows nothing but
// reports shown and dismissed through its callbacks.
package com.google.android.gms.ads

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.rewarded.RewardItem

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdListener {
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

interface MediaContent {
    val mainImage: Drawable?
}

/** No video here: the options are taken and have no effect. */
class VideoOptions private constructor() {
    class Builder {
        fun setStartMuted(startMuted: Boolean) = this
        fun setClickToExpandRequested(requested: Boolean) = this
        fun build() = VideoOptions()
    }
}

/** The stand-in's load: on the main looper, [loaded] unless the unit id is empty. */
internal fun standInLoad(adUnitId: String, failed: (LoadAdError) -> Unit, loaded: () -> Unit) {
    Handler(Looper.getMainLooper()).post {
        if (adUnitId.isEmpty()) {
            failed(LoadAdError(1, "Stand-in ad: empty ad unit id", "com.google.android.gms.ads"))
        } else {
            loaded()
        }
    }
}

/** The stand-in's full-screen ad: nothing is shown; shown, [reward] and dismissed are reported. */
internal fun standInShow(callback: FullScreenContentCallback?, reward: (() -> Unit)? = null) {
    Handler(Looper.getMainLooper()).post {
        callback?.onAdShowedFullScreenContent()
        reward?.invoke()
        callback?.onAdDismissedFullScreenContent()
    }
}
