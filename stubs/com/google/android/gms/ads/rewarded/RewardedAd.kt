// Stand-in for the Google Mobile Ads SDK's rewarded ad (see ../Ads.kt): show() shows nothing,
// reports shown, grants the reward, then reports dismissed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.standInLoad
import com.google.android.gms.ads.standInShow

interface RewardItem {
    val amount: Int
    val type: String
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        standInShow(fullScreenContentCallback) {
            // The reward is always amount 1 of type "reward", where the SDK reports the amount and
            // type configured for the ad unit.
            onUserEarnedRewardListener.onUserEarnedReward(object : RewardItem {
                override val amount = 1
                override val type = "reward"
            })
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            standInLoad(adUnitId, loadCallback::onAdFailedToLoad) { loadCallback.onAdLoaded(RewardedAd()) }
        }
    }
}
