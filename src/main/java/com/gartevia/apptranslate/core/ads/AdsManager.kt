/*
 * Keeps preloaded interstitial ads in a list, and does nothing for users whose billing status is
 * pro. loadTranslateStartAds requests an ad only while the list is empty, and the load callback
 * appends the ad when it arrives. fetchTranslateStartAds removes and returns the first ad, so a
 * fetch gets one only after an earlier load has finished.
 */
package com.gartevia.apptranslate.core.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.gartevia.apptranslate.core.config.RemoteConfig
import com.gartevia.billing.BillingConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 *  管理全局广告
 */
@Singleton
class AdsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfig: RemoteConfig,
    private val billingConfig: BillingConfig,
){
    // 结束翻译的广告
    private val finishAdsList = mutableListOf<InterstitialAd>()

    /**
     * 请求结束翻译的广告
     *
     * 注意：请求得到的是已经加载好的广告
     */
    fun fetchTranslateStartAds(): InterstitialAd? {

        // Pro users get null even when an ad is already cached.
        if(billingConfig.getBillingStatus().isPro) {
            return null
        }

        if (finishAdsList.isEmpty()) {
            Timber.d("finish ads list is empty, return null")
            return null
        }

        val ads = finishAdsList[0]
        finishAdsList.removeAt(0)

        return ads
    }

    /**
     * 加载结束翻译的广告
     *
     * 数目不足 1 时才会加载广告
     */
    fun loadTranslateStartAds() {
        if(billingConfig.getBillingStatus().isPro) {
            return
        }

        // 缓存数量
        val unShowCount = finishAdsList.size
        Timber.d("finish unShowCount = $unShowCount")
        // Any cached ad stops a new request, so refilling waits until a fetch takes the last one.
        if (unShowCount > 0) {
            Timber.d("unShowCount > 0, not load finish ads...")
            return
        }

        val adRequest = AdRequest.Builder().build()
        // The load is asynchronous; a fetch made before onAdLoaded runs still returns null.
        InterstitialAd.load(
            context,
            remoteConfig.adsTranslateStartUnit(),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // Failure is only logged; nothing is cached and nothing retries.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Timber.d("load finish ads failed! " +
                            "code = ${adError.code} msg = ${adError.message}")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    finishAdsList.add(interstitialAd)
                }
            },
        )
    }
}
