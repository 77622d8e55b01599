/*
 * Sends fixed-name Firebase Analytics events through static companion functions.
 */
package com.gartevia.apptranslate.core.analytics

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class Analytics {
    companion object {

        /**
         * 自动试用结束
         */
        fun logAutoTrailEnded() {
            // Null means the event carries no extra parameters.
            Firebase.analytics.logEvent("a_auto_trial_ended", null)
        }

        fun logUnexpectedError() {
            Firebase.analytics.logEvent("a_unexpected_error", null)
        }
    }
}
