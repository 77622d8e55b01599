/*
 * Checks that setting the target language through UpdateToLanguageUseCase reaches a collector of
 * GetToLanguageUseCase's flow. It also checks that the language is stored in LocalConfig, so a new
 * LocalConfig on the same context reads it back.
 */
package com.gartevia.apptranslate.core.language

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartevia.apptranslate.core.config.LocalConfig
import com.gartevia.apptranslate.usecase.language.GetToLanguageUseCase
import com.gartevia.apptranslate.usecase.language.UpdateToLanguageUseCase
import com.gartevia.game.core.constant.LanguageConstant
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageManagerTest {

    @Test
    fun anUpdateIsPersistedAndSeenByACollector() = runTest {
        val localConfig = LocalConfig(ApplicationProvider.getApplicationContext<Context>())
        val manager = LanguageManager(localConfig)
        val before = GetToLanguageUseCase(manager)().value
        val seen = mutableListOf<String>()
        // The unconfined dispatcher runs the collector eagerly up to its first suspension, so it
        // holds the current value before the update. The flow is expected to emit that current
        // value first, and take(2) ends the job after the update.
        val job = launch(UnconfinedTestDispatcher(testScheduler)) {
            GetToLanguageUseCase(manager)().asFlow(true).take(2).toList().forEach { seen += it.code }
        }
        UpdateToLanguageUseCase(manager)(LanguageConstant.Korean)
        job.join()
        assertEquals(listOf(before.code, "ko"), seen)
        // A second LocalConfig instance shows the value reached storage and not only the manager.
        assertEquals("ko", LocalConfig(ApplicationProvider.getApplicationContext()).languageTo.code)
    }
}
