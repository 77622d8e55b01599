/*
 * Restores in-app purchases and subscriptions, then re-queries billing if either restore reports
 * success, returning whether either succeeded.
 */
package com.gartevia.apptranslate.usecase.billing

import com.gartevia.billing.BillingService

import javax.inject.Inject

class RestorePurchaseUseCase @Inject constructor(
    private val billingService: BillingService
) {
    suspend fun restore(): Boolean {
        val restoreRemoveAd = billingService.restoreInApp()
        // Both restores run before the check, so an in-app success never skips the subscription
        // restore.
        val restoreSubs = billingService.restoreSubs()
        if (restoreRemoveAd || restoreSubs) {
            billingService.queryBilling()
        }
        return restoreRemoveAd || restoreSubs
    }
}
