/*
 * Suspends while the billing service looks up details for the given skus; UpgradeViewModel keys
 * the returned list by sku.
 */
package com.gartevia.apptranslate.usecase.billing

import com.gartevia.billing.ProductDetail
import com.gartevia.billing.BillingService

import javax.inject.Inject

class QueryProductDetailUseCase @Inject constructor(
    private val billingService: BillingService
) {
    suspend operator fun invoke(skus: List<String>): List<ProductDetail> {
        return billingService.queryProductDetails(skus)
    }
}
