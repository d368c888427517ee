/*
 * run only reads SplashFragment.nativeAdHelper into a local. That read can trigger
 * SplashFragment's static initialization.
 */
package app.ui.handlers;

import app.ads.NativeAdLoader;
import com.example.voicechangerv1.ui.SplashFragment;

public final class SplashWarmupRunnable implements Runnable {

    @Override
    public final void run() {

        NativeAdLoader nativeAdHelper = SplashFragment.nativeAdHelper;
    }
}
