/*
 * Checks under Robolectric that the generated R ids resolve to real resources: a non-blank string,
 * a layout holding its TextView id, and home_start's English text.
 */
package com.gartevia.apptranslate

import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun committedIdsResolveThroughTheCompiledResources() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertTrue(context.getString(R.string.app_name).isNotBlank())
        // Inflating with a null parent is enough here, because only the id lookup is checked.
        val view = LayoutInflater.from(context).inflate(R.layout.float_toast, null)
        assertTrue(view.findViewById<TextView>(R.id.toast) is TextView)
        assertEquals(context.getString(R.string.home_start), "Start")
    }
}
