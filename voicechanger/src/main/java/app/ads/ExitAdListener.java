/*
 * Reports the exit-dialog native ad result through static state shared with NativeAdLoader. d logs
 * a failure, clears exitLoading and hides exitContainer while the g_2.a check of currentScreen
 * against "EXITDIALOG" passes. f clears the same flag and, under that check with both containers
 * set, hides the shimmer and hands exitAd and the containers to the host's populateNativeAdView.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import f5.k_2;

import tb.g_2;

public final class ExitAdListener extends f5.c_2 {
    public final NativeAdLoader host;
    /**
     * Fixed at 330 by the constructor, higher than the 120 used by the home and onboarding
     * listeners, and passed unchanged to populateNativeAdView.
     */
    public final int adTimeout;

    @Override
    public final void d(k_2 loadAdError) {
        Log.i("native_ad_log", android.support.v4.media.a_2.g("onAdFailedToLoad: OnExit app ad failed with message ").append(loadAdError.b).toString());
        // Cleared before the screen check, so the flag resets even when the exit dialog is no
        // longer the current screen.
        NativeAdLoader.exitLoading = false;
        if (g_2.a(NativeAdLoader.currentScreen, "EXITDIALOG")) {
            View container = NativeAdLoader.exitContainer;
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void f() {
        Log.i("native_ad_log", "onAdLoaded: OnExit app Ad is Loaded");
        NativeAdLoader.exitLoading = false;
        // Both static containers must be non-null; otherwise the shimmer stays and the loaded
        // exitAd is not placed by this listener.
        if (g_2.a(NativeAdLoader.currentScreen, "EXITDIALOG") && NativeAdLoader.exitContainer != null && NativeAdLoader.exitAdContainer != null) {
            View container = NativeAdLoader.exitContainer;
            ShimmerFrameLayout loadingAd = container != null ? (ShimmerFrameLayout) container.findViewById(R.id.loading_ad) : null;
            if (loadingAd != null) {
                loadingAd.setVisibility(View.GONE);
            }

            NativeAdLoader loader = this.host;
            com.google.android.gms.ads.nativead.NativeAd ad = NativeAdLoader.exitAd;
            ConstraintLayout exitContainer = NativeAdLoader.exitContainer;
            g_2.b(exitContainer);
            FrameLayout exitAdContainer = NativeAdLoader.exitAdContainer;
            g_2.b(exitAdContainer);
            loader.populateNativeAdView(ad, exitContainer, exitAdContainer, this.adTimeout);
        }

    }

    public ExitAdListener(NativeAdLoader host) {
        this.host = host;
        this.adTimeout = 330;
    }
}
