/*
 * Lets the user pick a subscription and buy or restore it. The constructor wires the billing use
 * cases into Compose state and StateFlows, and the init block starts the product query for the
 * three skus. The screen reads productDetails, billingStatus and purchaseStatus, writes
 * selectedSku, and calls purchase or restore.
 */
package com.gartevia.apptranslate.presentation.upgrade

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.core.config.RemoteConfig
import com.gartevia.apptranslate.usecase.billing.GetBillingStatusUseCase
import com.gartevia.apptranslate.usecase.billing.GetPurchaseStatusUseCase
import com.gartevia.apptranslate.usecase.billing.PurchaseUseCase
import com.gartevia.apptranslate.usecase.billing.QueryProductDetailUseCase
import com.gartevia.apptranslate.usecase.billing.RestorePurchaseUseCase
import com.gartevia.billing.BillingConfig
import com.gartevia.billing.ProductDetail
import com.gartevia.billing.PurchaseStatus
import com.gartevia.foundation.vo.billing.BillingStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class UpgradeViewModel @Inject constructor(
    val localConfig: LocalConfig,
    billingConfig: BillingConfig,
    getPurchaseStatusUseCase: GetPurchaseStatusUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val queryProductDetailUseCase: QueryProductDetailUseCase,
    remoteConfig: RemoteConfig,
    getBillingStatusUseCase: GetBillingStatusUseCase,
    private val restorePurchaseUseCase: RestorePurchaseUseCase,
) : ViewModel() {

    /** Monthly, yearly and lifelong, as remote config names them. */
    val skus = listOf(remoteConfig.skuProMonthly(), remoteConfig.skuProYearly(), remoteConfig.skuProLifelong())

    /**
     * Starts on skus[1], the yearly sku in list order; purchase reads whatever sku is selected at
     * the moment it is called.
     */
    var selectedSku by mutableStateOf(skus[1])

    /**
     * Keyed by sku, so lookups do not depend on list order; stays empty until the init query
     * returns.
     */
    var productDetails by mutableStateOf<Map<String, ProductDetail>>(emptyMap())
        private set

    /**
     * WhileSubscribed(5000) keeps the upstream collected for 5 s after the last collector leaves,
     * so a quick recomposition or rotation does not restart it; billingConfig's current status is
     * shown until the producer emits.
     */
    val billingStatus: StateFlow<BillingStatus> = getBillingStatusUseCase().asFlow(true).stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(5000), billingConfig.getBillingStatus())

    /**
     * Starts as IDLE, so a purchase still running from before is not reflected until the producer
     * emits.
     */
    val purchaseStatus: StateFlow<PurchaseStatus> = getPurchaseStatusUseCase().asFlow(true).stateIn(viewModelScope,
        SharingStarted.WhileSubscribed(5000), PurchaseStatus.IDLE)

    init {
        viewModelScope.launch {
            // Runs once per ViewModel; if the query throws, the map stays empty.
            productDetails = queryProductDetailUseCase(skus).associateBy { it.sku }
        }
    }

    fun purchase(activity: Activity) {
        purchaseUseCase(activity, selectedSku)
    }

    fun restore(onResult: (Boolean) -> Unit) {
        // restore's Boolean is passed straight to onResult, which runs in viewModelScope on the
        // main dispatcher.
        viewModelScope.launch { onResult(restorePurchaseUseCase.restore()) }
    }
}
