/*
 * Callback that HomeAdsView fires when its close button is tapped.
 */
package com.gartevia.apptranslate.widget.ads

interface OnCloseAdsListener {
    fun onClose()
}
