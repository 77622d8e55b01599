/*
 * Holds fixed catalogs of LanguageVO entries, each built from an English name, a language code, a
 * native-script name and, for some entries, a trailing true flag. Entries that omit that flag get
 * whatever default the LanguageVO constructor declares. Four single-language shortcuts sit beside
 * three lists: one under a Google translation heading, one for OCR recognition, and one for
 * languages Google cannot translate. Nothing here is computed or changed at run time. Callers read
 * the companion values directly and match entries by whichever field they choose, so the exact
 * strings stored here are what any lookup compares against.
 */
package com.gartevia.game.core.constant

import com.gartevia.apptranslate.data.vo.LanguageVO

/**
 * Carries no instance state or methods, so creating an instance yields nothing useful. Every value
 * lives in the companion object and is reached as LanguageConstant.Chinese,
 * LanguageConstant.googleLanguage and so on.
 */
class LanguageConstant {

    companion object {

        /**
         * Uses the code "zh" and native name "简体中文", like the googleLanguage entry, but its
         * English name is "Chinese" rather than "Chinese-Simplified". The ocrLanguage entry for
         * "zh" also uses "Chinese", with native name "中文". A match by code finds all three, while
         * a match by English or native name finds only some of them, so code is the field that
         * lines them up.
         */
        val Chinese = LanguageVO("Chinese", "zh", "简体中文", true)
        /**
         * Has the same name, code, native name and flag as the "en" entry in both googleLanguage
         * and ocrLanguage. It is still a separate instance, so reference comparison with a list
         * element fails, and value equality depends on how LanguageVO defines equals.
         */
        val English = LanguageVO("English", "en", "English", true)
        /**
         * Matches the "ko" entries in googleLanguage and ocrLanguage field for field, so lookups
         * by code, English name or native name all resolve to the same values.
         */
        val Korean = LanguageVO("Korean", "ko", "한국어", true)
        /**
         * Matches the "ja" entries in googleLanguage and ocrLanguage field for field and passes
         * the trailing true flag, as the other three shortcuts do.
         */
        val Japanese = LanguageVO("Japanese", "ja", "日本語", true)

        // google 翻译语言列表
        val googleLanguage =
            listOf(
                LanguageVO("Afrikaans", "af", "Afrikaans", true),
                LanguageVO("Albanian", "sq", "Shqip", true),
                LanguageVO("Amharic", "am", "አማርኛ"),
                LanguageVO("Arabic", "ar", "العربية", true),
                LanguageVO("Armenian", "hy", "Հայերէն"),
                LanguageVO("Azerbaijani", "az", "Azərbaycan dili"),
                LanguageVO("Basque", "eu", "Euskara"),
                LanguageVO("Belarusian", "be", "Беларуская", true),
                LanguageVO("Bengali", "bn", "বাংলা"),
                LanguageVO("Bosnian", "bs", "Bosanski"),
                LanguageVO("Bulgarian", "bg", "български", true),
                LanguageVO("Catalan", "ca", "Català", true),
                LanguageVO("Cebuano", "ceb", "Sugbuanon"),
                LanguageVO("Chichewa", "ny", "Nyanja (Chichewa)"),
                LanguageVO("Chinese-Simplified", "zh", "简体中文", true),
                LanguageVO("Chinese-Traditional", "zh-TW", "繁體中文", true),
                LanguageVO("Corsican", "co", "Corsu"),
                LanguageVO("Croatian", "hr", "Hrvatski", true),
                LanguageVO("Czech", "cs", "čeština", true),
                LanguageVO("Danish", "da", "Dansk", true),
                LanguageVO("Dutch", "nl", "Nederlands", true),
                LanguageVO("English", "en", "English", true),
                LanguageVO("Esperanto", "eo", "Esperanto", true),
                LanguageVO("Estonian", "et", "Eestlane", true),
                LanguageVO("Finnish", "fi", "Suomen Kieli", true),
                LanguageVO("French", "fr", "Français", true),
                LanguageVO("Georgian", "ka", "ქართველი", true),
                LanguageVO("German", "de", "Deutsch", true),
                LanguageVO("Greek", "el", "Ελληνικά", true),
                LanguageVO("Gujarati", "gu", "ગુજરાતી", true),
                LanguageVO("Haitian Creole", "ht", "Kreyòl ayisyen", true),
                LanguageVO("Hausa", "ha", "Hausa"),
                LanguageVO("Hawaiian", "haw", "Ōlelo Hawaiʻi"),
                LanguageVO("Hebrew", "iw", "עברית"),
                LanguageVO("Hindi", "hi", "हिन्दी", true),
                LanguageVO("Hmong", "hmn", "Hmong"),
                LanguageVO("Hungarian", "hu", "Magyar", true),
                LanguageVO("Icelandic", "is", "Icelandic", true),
                LanguageVO("Igbo", "ig", "Igbo"),
                LanguageVO("Indonesian", "id", "Bahasa Indonesia", true),
                LanguageVO("Irish", "ga", "Gaeilge", true),
                LanguageVO("Italian", "it", "Italiano", true),
                LanguageVO("Japanese", "ja", "日本語", true),
                LanguageVO("Javanese", "jw", "Basa Jawa"),
                LanguageVO("Kannada", "kn", "ಕನ್ನಡ", true),
                LanguageVO("Kazakh", "kk", "Қазақ тілі"),
                LanguageVO("Khmer", "km", "ភាសាខ្មែរ"),
                LanguageVO("Korean", "ko", "한국어", true),
                LanguageVO("Kurdish", "ku", "Kurdî"),
                LanguageVO("Kyrgyz", "ky", "Кыргызча"),
                LanguageVO("Lao", "lo", "ພາສາລາວ"),
                LanguageVO("Latin", "la", "Lingua Latina"),
                LanguageVO("Latvian", "lv", "Latviešu valoda", true),
                LanguageVO("Lithuanian", "lt", "Lietuvių kalba", true),
                LanguageVO("Luxembourgish", "lb", "Lëtzebuergesch"),
                LanguageVO("Macedonian", "mk", "Македонски", true),
                LanguageVO("Malagasy", "mg", "Fiteny Malagasy"),
                LanguageVO("Malay", "ms", "Bahasa melayu", true),
                LanguageVO("Malayalam", "ml", "മലയാളം"),
                LanguageVO("Maltese", "mt", "Malti", true),
                LanguageVO("Maori", "mi", "Maori"),
                LanguageVO("Marathi", "mr", "मराठी", true),
                LanguageVO("Mongolian", "mn", "Монгол"),
                LanguageVO("Nepali", "ne", "नेपाली"),
                LanguageVO("Norwegian", "no", "Norsk", true),
                LanguageVO("Pashto", "ps", "پښتو"),
                LanguageVO("Persian", "fa", "فارسى", true),
                LanguageVO("Polish", "pl", "Polski", true),
                LanguageVO("Portuguese", "pt", "Português", true),
                LanguageVO("Punjabi", "pa", "ਪੰਜਾਬੀ"),
                LanguageVO("Romanian", "ro", "Român", true),
                LanguageVO("Russian", "ru", "Русский язык", true),
                LanguageVO("Samoan", "sm", "Gagana Samoa"),
                LanguageVO("Scots Gaelic", "gd", "Gàidhlig"),
                LanguageVO("Serbian", "sr", "Српски"),
                LanguageVO("Shona", "sn", "ChiShona"),
                LanguageVO("Sindhi", "sd", "سنڌي"),
                LanguageVO("Sinhala (Sinhalese)", "si", "සිංහල"),
                LanguageVO("Slovak", "sk", "Slovenčina", true),
                LanguageVO("Slovenian", "sl", "Slovenščina", true),
                LanguageVO("Somali", "so", "Af Soomaali"),
                LanguageVO("Spanish", "es", "Español", true),
                LanguageVO("Sundanese", "su", "Basa Sunda"),
                LanguageVO("Swahili", "sw", "Kiswahili", true),
                LanguageVO("Swedish", "sv", "Svenska", true),
                LanguageVO("Tagalog (Filipino)", "tl", "Tagalog"),
                LanguageVO("Tajik", "tg", "Тоҷики"),
                LanguageVO("Tamil", "ta", "தமிழ்", true),
                LanguageVO("Telugu", "te", "తెలుగు", true),
                LanguageVO("Thai", "th", "ภาษาไทย", true),
                LanguageVO("Turkish", "tr", "Türkçe", true),
                LanguageVO("Ukrainian", "uk", "Українська", true),
                LanguageVO("Urdu", "ur", "اردو", true),
                LanguageVO("Uzbek", "uz", "O'zbek"),
                LanguageVO("Vietnamese", "vi", "Tiếng Việt", true),
                LanguageVO("Welsh", "cy", "Cymraeg"),
                LanguageVO("Xhosa", "xh", "isiXhosa"),
                LanguageVO("Yiddish", "yi", "\u05f2\u05b4דיש"),
                LanguageVO("Yoruba", "yo", "Yorùbá"),
                LanguageVO("Zulu", "zu", "Zulu")
            )

        // OCR 识别语言列表
        val ocrLanguage = listOf(
            LanguageVO("Afrikaans", "af", "Afrikaans", true), // Afrikaans
            LanguageVO("Albanian", "sq", "Shqip", true), // Albanian
            LanguageVO("Azerbaijani", "az", "Azərbaycan dili"), // Azerbaijani
            LanguageVO("Basque", "eu", "Euskara"), // Basque
            LanguageVO("Bosnian", "bs", "Bosanski"), // Bosnian
            LanguageVO("Catalan", "ca", "Català", true), // Catalan
            LanguageVO("Cebuano", "ceb", "Sugbuanon"), // Cebuano
            LanguageVO("Chinese", "zh", "中文", true), // Chinese
            LanguageVO("Croatian", "hr", "Hrvatski", true), // Croatian
            LanguageVO("Czech", "cs", "čeština", true), // Czech
            LanguageVO("Danish", "da", "Dansk", true), // Danish
            LanguageVO("Dutch", "nl", "Nederlands", true), // Dutch
            LanguageVO("English", "en", "English", true), // English
            LanguageVO("Esperanto", "eo", "Esperanto", true), // Esperanto
            LanguageVO("Estonian", "et", "Eestlane", true), // Estonian
            LanguageVO("Filipino", "tl", "Tagalog"), // Filipino
            LanguageVO("Finnish", "fi", "Suomen Kieli", true), // Finnish
            LanguageVO("French", "fr", "Français", true), // French
            LanguageVO("Galician", "gl", "Galego"), // Galician
            LanguageVO("German", "de", "Deutsch", true), // German
            LanguageVO("Haitian Creole", "ht", "Kreyòl ayisyen", true), // Haitian creole
            LanguageVO("Hindi", "hi", "हिन्दी", true), // Hindi
            LanguageVO("Hungarian", "hu", "Magyar", true), // Hungarian
            LanguageVO("Icelandic", "is", "Icelandic", true), // Icelandic
            LanguageVO("Indonesian", "id", "Bahasa Indonesia", true), // Indonesian
            LanguageVO("Irish", "ga", "Gaeilge", true), // Irish
            LanguageVO("Italian", "it", "Italiano", true), // Italian
            LanguageVO("Japanese", "ja", "日本語", true), // Japanese
            LanguageVO("Javanese", "jw", "Basa Jawa"), // Javanese
            LanguageVO("Korean", "ko", "한국어", true), // Korean
            LanguageVO("Latin", "la", "Lingua Latina"), // Latin
            LanguageVO("Latvian", "lv", "Latviešu valoda", true), // Latvian
            LanguageVO("Lithuanian", "lt", "Lietuvių kalba", true), // Lithuanian
            LanguageVO("Malay", "ms", "Bahasa melayu", true), // Malay
            LanguageVO("Maltese", "mt", "Malti", true), // Maltese
            LanguageVO("Marathi", "mr", "मराठी", true), // Marathi
            LanguageVO("Nepali", "ne", "नेपाली"), // Nepali
            LanguageVO("Norwegian", "no", "Norsk", true), // Norwegian
            LanguageVO("Polish", "pl", "Polski", true), // Polish
            LanguageVO("Portuguese", "pt", "Português", true), // Portuguese
            LanguageVO("Romanian", "ro", "Român", true), // Romanian
            LanguageVO("Serbian", "sr", "Srpski"), // Serbian
            LanguageVO("Slovak", "sk", "Slovenčina", true), // Slovak
            LanguageVO("Slovenian", "sl", "Slovenščina", true), // Slovenian

            LanguageVO("Spanish", "es", "Español", true), // Spanish

            LanguageVO("Swahili", "sw", "Kiswahili", true), // Swahili

            LanguageVO("Swedish", "sv", "Svenska", true), // Swedish

            LanguageVO("Turkish", "tr", "Türkçe", true), // Turkish
            LanguageVO("Uzbek", "uz", "O'zbek"), // Uzbek
            LanguageVO("Vietnamese", "vi", "Tiếng Việt", true), // Vietnamese
            LanguageVO("Welsh", "cy", "Cymraeg"), // Welsh
            LanguageVO("Zulu", "zu", "isiZulu") // Zulu
        )

        // 谷歌无法翻译的语言
        val unSupportedLanguage =
            listOf(
                LanguageVO("Myanmar", "my", "မြန်မာစာ")
            )
    }
}
