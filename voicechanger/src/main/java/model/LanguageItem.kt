package model

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

/** A language the app can be shown in: display name, language code and flag drawable. */
class LanguageItem(@JvmField val name: String, @JvmField val code: String, @JvmField val flagRes: Int) {
    /** name, under the app-language screen's name for it. */
    @JvmField val defaultName: String = name

    companion object {
        /** The languages offered on the language screens. */
        @JvmStatic
        fun languages(): ArrayList<LanguageItem> = arrayListOf(
            LanguageItem("English", "en", R.drawable.flag_en),
            LanguageItem("Arabic", "ar", R.drawable.flag_ar),
            LanguageItem("Bengali", "bn", R.drawable.flag_bn),
            LanguageItem("Chinese", "zh", R.drawable.flag_zh),
            LanguageItem("Dutch", "nl", R.drawable.flag_nl),
            LanguageItem("French", "fr", R.drawable.flag_fr),
            LanguageItem("German", "de", R.drawable.flag_de),
            LanguageItem("Hindi", "hi", R.drawable.flag_hi),
            LanguageItem("Italian", "it", R.drawable.flag_it),
            LanguageItem("Russian", "ru", R.drawable.flag_ru),
            LanguageItem("Urdu", "ur", R.drawable.flag_ur)
        )
    }
}
