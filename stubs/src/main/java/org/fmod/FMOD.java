/*
 * Stand-in for FMOD's Java class org.fmod.FMOD (the FMOD audio engine is not served by any registry).
 * It keeps the Context that init receives so that the native libraries can open
 * file:///android_asset/ inputs through getAssetManager().
 */
package org.fmod;

import android.content.Context;
import android.content.res.AssetManager;

public final class FMOD {
    private static Context context;

    private FMOD() {}

    public static void init(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static void close() {
        context = null;
    }

    public static AssetManager getAssetManager() {
        return context != null ? context.getAssets() : null;
    }
}
