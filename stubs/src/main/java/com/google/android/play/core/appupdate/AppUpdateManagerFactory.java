// Stand-in for Play In-App Updates' AppUpdateManagerFactory (not rebuilt here).
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
