/*
 * Exposes the billing service's billingStatus producer; UpgradeViewModel turns it into a StateFlow
 * through asFlow.
 */
package com.gartevia.apptranslate.usecase.billing

import com.gartevia.foundation.core.producer.MutableProducer
import com.gartevia.foundation.vo.billing.BillingStatus
import com.gartevia.billing.BillingService

import javax.inject.Inject

class GetBillingStatusUseCase @Inject constructor(
    private val billingService: BillingService
) {
    operator fun invoke(): MutableProducer<BillingStatus> {
        return billingService.billingStatus
    }
}
