/*
 * Wraps Firebase Remote Config behind typed getters for ad unit ids, ad counts and gaps, a rating
 * threshold and product ids. init() must run first to apply the fetch settings and XML defaults
 * and to start fetchAndActivate. status moves from IDLE to FETCHING and then to SUCCEED or FAILED
 * when the fetch completes, so callers can watch it to learn when fetched values are live. Until a
 * fetch is activated, the getters serve the in-app defaults.
 */
package com.gartevia.apptranslate.core.config

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.gartevia.apptranslate.R
import com.gartevia.foundation.core.producer.MutableProducer
import com.gartevia.foundation.vo.RemoteConfigFetchStatus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfig @Inject constructor() {

    val status = MutableProducer<RemoteConfigFetchStatus>(RemoteConfigFetchStatus.IDLE)

    private val remoteConfig = Firebase.remoteConfig

    fun adsHomeUnit(): String {
        return remoteConfig.getString(ADS_HOME_UNIT)
    }

    fun adsInitCount(): Int {
        // Numeric parameters are read as Long and narrowed with toInt(), which keeps only the low
        // 32 bits of values outside the Int range.
        return remoteConfig.getLong(ADS_INIT_COUNT).toInt()
    }

    fun adsRewardCount(): Int {
        return remoteConfig.getLong(ADS_REWARD_COUNT).toInt()
    }

    fun adsRewardCountWhenFailed(): Int {
        return remoteConfig.getLong(ADS_REWARD_COUNT_WHEN_FAILED).toInt()
    }

    fun adsRewardUnit(): String {
        return remoteConfig.getString(ADS_REWARD_UNIT)
    }

    fun adsShowGap(): Int {
        return remoteConfig.getLong(ADS_SHOW_GAP).toInt()
    }

    fun adsTranslateStartUnit(): String {
        return remoteConfig.getString(ADS_TRANSLATE_START_UNIT)
    }

    fun goodRateLimit(): Int {
        return remoteConfig.getLong(GOOD_RATE_LIMIT).toInt()
    }

    fun init() {
        val configSettings = remoteConfigSettings {
            // Cached values count as fresh for an hour, so repeated init() calls within that time
            // reuse the cache instead of going to the network.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_default)
        // A failed fetch still leaves the defaults or previously activated values in place, so the
        // getters keep returning values after FAILED.
        status.update(RemoteConfigFetchStatus.FETCHING)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    status.update(RemoteConfigFetchStatus.SUCCEED)
                } else {
                    status.update(RemoteConfigFetchStatus.FAILED)
                }
            }
    }

    fun skuProLifelong(): String {
        return remoteConfig.getString(SKU_PRO_LIFELONG)
    }

    fun skuProMonthly(): String {
        return remoteConfig.getString(SKU_PRO_MONTHLY)
    }

    fun skuProYearly(): String {
        return remoteConfig.getString(SKU_PRO_YEARLY)
    }

    /**
     * Remote parameter names; each must match the key used in the Firebase console and in
     * remote_config_default.
     */
    companion object {
        const val ADS_HOME_UNIT = "_122_ads_home_unit"
        const val ADS_INIT_COUNT = "_126_ads_init_count"
        const val ADS_REWARD_COUNT = "_122_ads_reward_count"
        const val ADS_REWARD_COUNT_WHEN_FAILED = "_122_ads_reward_count_when_failed"
        const val ADS_REWARD_UNIT = "_122_ads_reward_unit"
        const val ADS_SHOW_GAP = "_126_ads_show_gap"
        const val ADS_TRANSLATE_START_UNIT = "_126_ads_translate_start_unit"
        const val GOOD_RATE_LIMIT = "_126_good_rate_limit"
        const val SKU_PRO_LIFELONG = "_122_sku_lifelong"
        const val SKU_PRO_MONTHLY = "_122_sku_monthly"
        const val SKU_PRO_YEARLY = "_122_sku_yearly"
    }
}
