/*
 * Carries a single flag saying whether billing counts the user as pro.
 */
package com.gartevia.foundation.vo.billing

data class BillingStatus(val isPro: Boolean)
