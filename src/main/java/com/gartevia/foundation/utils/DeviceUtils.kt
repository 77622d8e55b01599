package com.gartevia.foundation.utils

import android.os.Build

object DeviceUtils {

    /**
     * The maker and model, e.g. "Google Pixel 8"; the model alone when it already names the maker.
     */
    @JvmStatic
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer, ignoreCase = true)) {
            model.replaceFirstChar { it.uppercase() }
        } else {
            "${manufacturer.replaceFirstChar { it.uppercase() }} $model"
        }
    }
}
