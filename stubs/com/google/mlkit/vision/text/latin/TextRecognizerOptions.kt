// Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions: Latin script,
// read by tesseract's "eng" traineddata (see ../TextRecognition.kt).
package com.google.mlkit.vision.text.latin

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

class TextRecognizerOptions private constructor() : TextRecognizerOptionsInterface {
    override val tesseractLanguage = "eng"

    class Builder {
        fun build() = TextRecognizerOptions()
    }
}
