// Stand-in for the app maker's billing library (com.gartevia.billing), which is not served: with no
// store to ask, every user is unpaid. Only a test's own call, setProForTest, makes the user pro; the
// flag is kept in SharedPreferences, so every BillingConfig and BillingService of the app agrees.
package com.gartevia.billing

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.gartevia.foundation.vo.billing.BillingStatus

class BillingConfig(context: Context) {

    internal val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getBillingStatus(): BillingStatus = BillingStatus(isPro = prefs.getBoolean(KEY_PRO_FOR_TEST, false))

    /** For tests only: the app never calls it. */
    @VisibleForTesting
    fun setProForTest(pro: Boolean) {
        prefs.edit().putBoolean(KEY_PRO_FOR_TEST, pro).commit()
    }

    private companion object {
        const val PREFS_NAME = "billing_stand_in"
        const val KEY_PRO_FOR_TEST = "pro_for_test"
    }
}
