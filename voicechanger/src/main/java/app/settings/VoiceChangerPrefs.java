package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import internal.Intrinsics;

/**
 * All values share one private preferences file; every write uses apply(), which returns before
 * the change reaches disk and reports no failure.
 */
public final class VoiceChangerPrefs {

    public final SharedPreferences prefs;
    /** prefs under the names the text-to-speech handlers read. */
    public final SharedPreferences sharedPreferences, preferences;

    public VoiceChangerPrefs(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPrefere\u2026EY, Context.MODE_PRIVATE)", sharedPreferences);
        this.prefs = sharedPreferences;
        this.sharedPreferences = this.preferences = sharedPreferences;
    }

    public final void markPremium() {
        prefs.edit().putBoolean("premium", true).apply();
    }

    /** markPremium and setSplashCount under the names some callers use. */
    public final void update() { markPremium(); }

    public final void setLanguageSelected(int count) { setSplashCount(count); }

    public final boolean isDarkModeOn() {
        return prefs.getBoolean("DarkModeOn", false);
    }

    public final void setOnboarding(boolean done) {
        prefs.edit().putBoolean("onboarding", done).apply();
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

    /**
     * Path of a picked audio file: the file itself, or the media store's data column of a content
     * uri. Throws NullPointerException when the provider gives no path (no row, no such column, or null).
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            int column = cursor.getColumnIndex("_data");
            String path = column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
            if (path == null) {
                throw new NullPointerException("no path for " + uri);
            }
            return path;
        }
    }

    /**
     * Copies a picked file that has no path of its own into the cache, under its display name, and
     * returns the copy's path. Throws NullPointerException when it cannot be read.
     */
    public static String getPathFallback(Context context, Uri uri) {
        String name = "import_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                String display = new File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).getName();
                if (!display.isEmpty() && !".".equals(display) && !"..".equals(display)) {
                    name = display;
                }
            }
        }
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            FileUtils.copyInputStreamToFile(in, copy);
        } catch (IOException e) {
            throw new NullPointerException("cannot read " + uri + ": " + e.getMessage());
        }
        return copy.getAbsolutePath();
    }
}
