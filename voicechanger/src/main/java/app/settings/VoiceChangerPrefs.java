package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import internal.Intrinsics;

/**
 * All values share one private preferences file; every write uses apply(), which returns before
 * the change reaches disk and reports no failure.
 */
public final class VoiceChangerPrefs {

    public final SharedPreferences prefs;

    public VoiceChangerPrefs(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPrefere\u2026EY, Context.MODE_PRIVATE)", sharedPreferences);
        this.prefs = sharedPreferences;
    }

    public final void markPremium() {
        prefs.edit().putBoolean("premium", true).apply();
    }

    public final boolean isDarkModeOn() {
        return prefs.getBoolean("DarkModeOn", false);
    }

    public final void setSplashCount(int count) {
        prefs.edit().putInt("splashCount", count).apply();
    }

    /**
     * defaultValue comes back only when key is absent; a non-string value under key throws.
     */
    public final String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter("defaultValue", defaultValue);
        return prefs.getString(key, defaultValue);
    }

    public final void setString(String key, String str) {
        Intrinsics.checkNotNullParameter("value", str);
        prefs.edit().putString(key, str).apply();
    }
}
