package model

/** A language the app can be shown in: display name, language code and flag drawable. */
class LanguageItem(@JvmField val name: String, @JvmField val code: String, @JvmField val flagRes: Int)
