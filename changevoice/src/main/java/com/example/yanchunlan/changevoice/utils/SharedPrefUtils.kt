/*
 * Wraps the private preferences file voice_changer_prefs behind typed save and read calls, and
 * getInstance hands out one shared instance. saveValue uses apply, so the new value is readable at
 * once while the disk write happens in the background.
 */
package com.example.yanchunlan.changevoice.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefUtils(mContext: Context) {
    private var preferences: SharedPreferences = mContext.getSharedPreferences(
        "voice_changer_prefs",
        Context.MODE_PRIVATE
    )

    fun saveValue(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun saveValue(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun saveValue(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getBooleanValue(key: String, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    fun getStringValue(key: String, defValue: String): String {
        return preferences.getString(key, defValue).toString()
    }

    fun getIntValue(key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    companion object {

        const val LANGUAGE = "languageIndex"
        /**
         * Read by the messaging service; while true, promotional notifications are suppressed.
         */
        const val PREMIUM = "premium"
        private var sharedPrefs: SharedPrefUtils? = null

        /**
         * The method is synchronized, so two threads calling it at once cannot each create an
         * instance.
         */
        @Synchronized
        fun getInstance(context: Context): SharedPrefUtils {
            // The instance is built from the first caller's context only, and contexts passed in
            // later are ignored.
            if (sharedPrefs == null) {
                sharedPrefs = SharedPrefUtils(context)
            }
            return sharedPrefs!!

        }
    }

}
