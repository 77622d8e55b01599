// Stand-in for the app maker's billing library (com.gartevia.billing), which is not served: there is
// no store, so the billing status is the one BillingConfig reports (unpaid unless a test said
// otherwise), no product details are found, a purchase ends without a purchase and restores find
// nothing.
package com.gartevia.billing

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.gartevia.foundation.core.producer.MutableProducer
import com.gartevia.foundation.vo.billing.BillingStatus

data class ProductDetail(val sku: String, val title: String, val formattedPrice: String)

enum class PurchaseStatus { IDLE, PURCHASING, PURCHASED, FAILED }

open class BillingService(context: Context, private val billingConfig: BillingConfig) {

    val billingStatus = MutableProducer<BillingStatus>(billingConfig.getBillingStatus())

    val purchaseStatus = MutableProducer(PurchaseStatus.IDLE)

    // kept as a field: SharedPreferences holds its listeners weakly
    private val statusListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> queryBilling() }

    init {
        billingConfig.prefs.registerOnSharedPreferenceChangeListener(statusListener)
    }

    fun init() {
        queryBilling()
    }

    open fun queryBilling() {
        billingStatus.update(billingConfig.getBillingStatus())
    }

    /** No store to ask: no SKU has details. */
    suspend fun queryProductDetails(skus: List<String>): List<ProductDetail> = emptyList()

    fun purchase(activity: Activity, sku: String) {
        purchaseStatus.update(PurchaseStatus.PURCHASING)
        purchaseStatus.update(PurchaseStatus.FAILED)
    }

    suspend fun restoreInApp(): Boolean = false

    suspend fun restoreSubs(): Boolean = false
}
