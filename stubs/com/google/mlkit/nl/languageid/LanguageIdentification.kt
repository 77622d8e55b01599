// Stand-in for ML Kit language identification (com.google.mlkit:language-id): hands the text on to
// the optimaize language-detector (standin.Detector); "und" when the language is not determined.
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import standin.Detector

object LanguageIdentification {
    @JvmStatic
    fun getClient(): LanguageIdentifier = LanguageIdentifier()
}

class LanguageIdentifier internal constructor() {
    fun identifyLanguage(text: String): Task<String> = Tasks.forResult(Detector.identify(text))
}
