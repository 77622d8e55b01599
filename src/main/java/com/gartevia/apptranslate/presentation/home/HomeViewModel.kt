/*
 * Backs the home screen: billing status, float status and the chosen languages are exposed as
 * StateFlows seeded from stored config, while translation mode, the rate-us flag and the loaded
 * native ad are Compose state. Button handlers open system activities for feedback email,
 * subscription management, privacy policy and the store listing, and each one either catches a
 * missing handler or checks for one first. loadAds reads billingStatus.value before asking for an
 * ad. The received ad is destroyed when it is replaced or when the ViewModel is cleared. Setting
 * writes go to both Compose state and localConfig.
 */
package com.gartevia.apptranslate.presentation.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.gartevia.apptranslate.R
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.core.config.RemoteConfig
import com.gartevia.apptranslate.data.vo.LanguageVO
import com.gartevia.apptranslate.data.vo.TranslationMode
import com.gartevia.apptranslate.usecase.billing.GetBillingStatusUseCase
import com.gartevia.apptranslate.usecase.floatstatus.GetFloatStatusUseCase
import com.gartevia.apptranslate.usecase.language.GetFromLanguageUseCase
import com.gartevia.apptranslate.usecase.language.GetToLanguageUseCase
import com.gartevia.billing.BillingConfig
import com.gartevia.foundation.utils.DeviceUtils
import com.gartevia.foundation.vo.billing.BillingStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.text.trimIndent

@HiltViewModel
class HomeViewModel @Inject constructor(
    val localConfig: LocalConfig,
    private val remoteConfig: RemoteConfig,
    private val billingConfig: BillingConfig,
    private val getBillingStatusUseCase: GetBillingStatusUseCase,
    private val getFromLanguageUseCase: GetFromLanguageUseCase,
    private val getToLanguageUseCase: GetToLanguageUseCase,
    private val getFloatStatusUseCase: GetFloatStatusUseCase,
) : ViewModel() {

    /**
     * Within this class only calculateShowRateUs sets this, and nothing here resets it, so a
     * caller can use it to run that step once.
     */
    var inited = false

    /**
     * Holds the single native ad on show; loadAds swaps it and onCleared destroys it.
     */
    var homeAds: NativeAd? by mutableStateOf(null)

    /**
     * Seeded from localConfig at construction; with the private setter, updateTranslationMode is
     * the only way to change it.
     */
    var translationMode: TranslationMode by mutableStateOf(localConfig.translationMode)
        private set

    /**
     * WhileSubscribed(5000) keeps upstream collection alive for five seconds after the last
     * collector leaves, so a quick rotation does not restart it; false shows until the first
     * emission.
     */
    val isFloatShowing: StateFlow<Boolean> = getFloatStatusUseCase.getFloatStatus().asFlow(true).stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(5000), false)

    /**
     * Seeded with billingConfig's current status, so loadAds can read value before any collector
     * has subscribed.
     */
    val billingStatus: StateFlow<BillingStatus> = getBillingStatusUseCase().asFlow(true).stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(5000), billingConfig.getBillingStatus())

    /**
     * Both language flows start from localConfig values, so the last chosen pair shows before the
     * use cases emit.
     */
    val languageFrom: StateFlow<LanguageVO> = getFromLanguageUseCase().asFlow(true).stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(5000), localConfig.languageFrom)

    val languageTo: StateFlow<LanguageVO> = getToLanguageUseCase().asFlow(true).stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(5000), localConfig.languageTo)

    var showRateUs by mutableStateOf(false)
        private set

    /**
     * Read once when the ViewModel is built.
     */
    var goodRateLimit: Int = remoteConfig.goodRateLimit()

    /**
     * Blank lines leave typing room above an info block with API level and device name; trimIndent
     * strips the raw string's shared indentation.
     */
    private fun parseMessage(context: Context): String {
        return """
            Write feedback below:











            App Info:
            Version-------------1.2.6
            API Level-----------${Build.VERSION.SDK_INT}
            Device--------------${DeviceUtils.getDeviceName()}
            """.trimIndent()
    }

    /**
     * The 1.5 second delay holds the prompt back after the screen appears;
     * localConfig.shouldShowRateUs makes the actual decision.
     */
    fun calculateShowRateUs() {
        inited = true
        viewModelScope.launch(Dispatchers.IO) {
            delay(1500)
            showRateUs = localConfig.shouldShowRateUs()
        }
    }

    fun feedback(context: Context) {
        // The mailto SENDTO intent is used only as the selector, so only email apps are offered,
        // while the SEND intent carries recipient, subject and body.
        val selectorIntent: Intent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.setData(Uri.parse("mailto:"))

        val emailIntent: Intent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf("support@app.example")
        )
        emailIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "${context.getString(R.string.app_name)} Feedback"
        )

        emailIntent.putExtra(Intent.EXTRA_TEXT, parseMessage(context))

        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        emailIntent.selector = selectorIntent
        // With no email app installed, startActivity throws; the error is only logged, so the tap
        // does nothing visible.
        try {
            context.startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.d("ActivityNotFoundException")
        }
    }

    fun loadAds(context: Context) {
        // Pro users trigger no ad request at all.
        if (billingStatus.value.isPro) {
            Timber.d("pro user, no ads")
            return
        }

        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .setClickToExpandRequested(false)
            .build()
        val adLoader = AdLoader.Builder(context, remoteConfig.adsHomeUnit())
            .forNativeAd {
                // Destroying the previous ad before replacing it frees that ad; the state change
                // redraws the ad slot.
                homeAds?.destroy()
                homeAds = it
            }
            .withAdListener(object : AdListener() {
                // A failed load is only logged, so homeAds keeps any earlier ad or stays null.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.d("load home ads failed, code = ${error.code} msg = ${error.message}")
                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_LEFT)
                    .build()
            ).build()
        // Asks for one ad per call.
        adLoader.loadAds(
            AdRequest.Builder().build(),
            1
        )
    }

    /**
     * Any exception, such as no app able to view the URL, is logged and ignored.
     */
    fun manageSubscription(context: Context) {
        val url = "https://play.google.com/store/account/subscriptions?package=${context.packageName}"
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    fun privacyPolicy(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://privacy.example/mstranslate.html")
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    /**
     * Unlike the other link handlers, this checks resolveActivity first and shows a toast when
     * nothing can open the link.
     */
    fun rateUs(context: Context) {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "http://play.google.com/store/apps/details?id=${context.packageName}"
            )
        )
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(
                context, "No play store or browser app",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Hides the prompt at once and stores the flag in localConfig so it outlives this ViewModel.
     */
    fun saveRateUsShowed() {
        showRateUs = false
        localConfig.rateUsShowed = true
    }

    fun setUserAgreeToAccessibility(agree: Boolean) {
        localConfig.userAgreeToAccessibility = agree
    }

    /**
     * Writes both the Compose state and localConfig, which seeds the field when the ViewModel is
     * created again.
     */
    fun updateTranslationMode(mode: TranslationMode) {
        translationMode = mode
        localConfig.translationMode = mode
    }

    fun userAgreeToAccessibility() : Boolean {
        return localConfig.userAgreeToAccessibility
    }

    /**
     * loadAds destroys an ad only when a new one replaces it, so the last one is freed here.
     */
    override fun onCleared() {
        homeAds?.destroy()
    }
}
