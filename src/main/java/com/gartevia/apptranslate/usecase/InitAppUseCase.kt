/*
 * Starts app-wide services in a fixed order: billing is initialised first, then remote config, on
 * each init call.
 */
package com.gartevia.apptranslate.usecase

import com.gartevia.apptranslate.core.config.RemoteConfig
import com.gartevia.apptranslate.usecase.billing.InitBillingUseCase

import javax.inject.Inject

class InitAppUseCase @Inject constructor(
    private val initBillingUseCase: InitBillingUseCase,
    private val remoteConfig: RemoteConfig,
) {
    fun init() {
        initBillingUseCase()
        remoteConfig.init()
    }
}
