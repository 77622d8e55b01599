/*
 * Calls the billing service's init; InitAppUseCase runs it before remote config starts.
 */
package com.gartevia.apptranslate.usecase.billing

import com.gartevia.billing.BillingService

import javax.inject.Inject

class InitBillingUseCase @Inject constructor(
    private val billingService: BillingService
) {
    operator fun invoke() {
        billingService.init()
    }
}
