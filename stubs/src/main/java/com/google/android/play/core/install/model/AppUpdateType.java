// Stand-in for Play In-App Updates' AppUpdateType constants (not rebuilt here).
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {}
}
