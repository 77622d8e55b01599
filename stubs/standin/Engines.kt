// Helpers of the translation stand-ins (not a stand-in themselves): Apertium runs Debian's apertium
// (apt-get install apertium apertium-eng-spa) for a language pair; Detector identifies a text's
// language with the optimaize language-detector from Maven Central.
package standin

import com.optimaize.langdetect.LanguageDetectorBuilder
import com.optimaize.langdetect.ngram.NgramExtractors
import com.optimaize.langdetect.profiles.LanguageProfileReader
import com.optimaize.langdetect.text.CommonTextObjectFactories
import java.io.File
import java.io.IOException
import java.util.Locale

object Apertium {
    /** Translates [text] from one language code to another; throws when apertium lacks the pair. */
    fun translate(from: String, to: String, text: String): String {
        // apertium names its pairs by ISO 639-3 codes (eng-spa); lines, so the delimiter lines, pass through
        val pair = "${Locale.forLanguageTag(from).isO3Language}-${Locale.forLanguageTag(to).isO3Language}"
        val input = File.createTempFile("apertium", ".txt").apply { writeText(text) }
        try {
            val process = ProcessBuilder("apertium", "-u", pair).redirectInput(input).redirectErrorStream(true).start()
            val output = process.inputStream.readBytes().toString(Charsets.UTF_8)
            if (process.waitFor() != 0) throw IOException("apertium $pair: ${output.trim()}")
            return output
        } finally {
            input.delete()
        }
    }
}

object Detector {
    private val detector by lazy {
        LanguageDetectorBuilder.create(NgramExtractors.standard()).withProfiles(LanguageProfileReader().readAllBuiltIn()).build()
    }
    private val textFactory = CommonTextObjectFactories.forDetectingShortCleanText()

    /**
     * ML Kit's code of the text's language ("zh" for both Chinese profiles), or "und" when unsure:
     * the detector is sure of gibberish too, so the bar is 0.99 rather than ML Kit's 0.5.
     */
    fun identify(text: String): String {
        val best = detector.getProbabilities(textFactory.forText(text)).firstOrNull()
        return if (best != null && best.probability >= 0.99) best.locale.language else "und"
    }
}
