/*
 * Starts a purchase of one sku through the billing service, using the activity the caller passes
 * in.
 */
package com.gartevia.apptranslate.usecase.billing

import android.app.Activity
import com.gartevia.billing.BillingService

import javax.inject.Inject

class PurchaseUseCase @Inject constructor(
    private val billingService: BillingService
) {
    operator fun invoke(activity: Activity, sku: String) {
        billingService.purchase(activity, sku)
    }
}
