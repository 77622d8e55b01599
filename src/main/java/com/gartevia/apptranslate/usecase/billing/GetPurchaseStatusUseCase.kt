/*
 * Exposes the billing service's purchaseStatus producer; UpgradeViewModel turns it into a
 * StateFlow that starts at IDLE.
 */
package com.gartevia.apptranslate.usecase.billing

import com.gartevia.billing.PurchaseStatus
import com.gartevia.foundation.core.producer.MutableProducer
import com.gartevia.billing.BillingService

import javax.inject.Inject

class GetPurchaseStatusUseCase @Inject constructor(
    private val billingService: BillingService
) {
    operator fun invoke(): MutableProducer<PurchaseStatus> {
        return billingService.purchaseStatus
    }
}
