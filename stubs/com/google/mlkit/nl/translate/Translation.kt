// Stand-in for ML Kit on-device translation (com.google.mlkit:translate): hands the text on to
// Debian's apertium (standin.Apertium); the task fails for a pair apertium lacks.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import standin.Apertium

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = ""
        private var target = ""
        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions): Translator = Translator(options)
}

class Translator internal constructor(private val options: TranslatorOptions) {
    fun translate(text: String): Task<String> = try {
        Tasks.forResult(Apertium.translate(options.sourceLanguage, options.targetLanguage, text))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** Each call runs its own apertium process: nothing stays open. */
    fun close() = Unit
}
