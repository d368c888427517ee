/*
 * Reports the home-screen native ad result through static state shared with NativeAdLoader. d logs
 * a failure, clears homeLoading and, while the g_2.a check of currentScreen against "HOME_SCREEN"
 * passes, hides homeContainer. f clears the same flag and, under that check with homeContainer and
 * homeAdContainer both set, logs, hides the loading_ad shimmer and passes homeAd with both
 * containers to the host's populateNativeAdView.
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

public final class InnerAdListener extends f5.c_2 {
    public final NativeAdLoader host;
    /**
     * Set to 120 by the constructor, the same value OnboardingAdListener uses and lower than
     * ExitAdListener's 330; forwarded unchanged to populateNativeAdView.
     */
    public final int adTimeout;

    @Override
    public final void d(k_2 loadAdError) {
        Log.i("native_ad_log", android.support.v4.media.a_2.g("onAdFailedToLoad: Inner app ad failed with message ").append(loadAdError.b).toString());
        // Reset before the screen check, so the flag clears on failure even when the home screen
        // is no longer current.
        NativeAdLoader.homeLoading = false;
        if (g_2.a(NativeAdLoader.currentScreen, "HOME_SCREEN")) {
            View container = NativeAdLoader.homeContainer;
            if (container != null) {
                container.setVisibility(View.GONE);
            }

            // The container is read again, so a null here still skips the ad slot without
            // throwing.
            container = NativeAdLoader.homeContainer;
            View rootView;
            if (container != null) {
                rootView = container;
            } else {
                rootView = null;
            }

            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void f() {
        Log.i("native_ad_log", "onAdLoaded: Inner app Ad is Loaded");
        NativeAdLoader.homeLoading = false;
        // The shimmer is hidden and the ad populated only when the home screen is current and both
        // static containers are non-null; in any other case the loaded homeAd is left untouched
        // here.
        if (g_2.a(NativeAdLoader.currentScreen, "HOME_SCREEN") && NativeAdLoader.homeContainer != null && NativeAdLoader.homeAdContainer != null) {
            Log.i("native_ad_log", "onAdLoaded: Showing Inner app ad");
            View container = NativeAdLoader.homeContainer;
            ShimmerFrameLayout loadingAd = container != null ? (ShimmerFrameLayout) container.findViewById(R.id.loading_ad) : null;
            if (loadingAd != null) {
                loadingAd.setVisibility(View.GONE);
            }

            NativeAdLoader loader = this.host;
            com.google.android.gms.ads.nativead.NativeAd ad = NativeAdLoader.homeAd;
            ConstraintLayout homeContainer = NativeAdLoader.homeContainer;
            g_2.b(homeContainer);
            FrameLayout homeAdContainer = NativeAdLoader.homeAdContainer;
            g_2.b(homeAdContainer);
            loader.populateNativeAdView(ad, homeContainer, homeAdContainer, this.adTimeout);
        }
    }

    public InnerAdListener(NativeAdLoader host) {
        this.host = host;
        this.adTimeout = 120;
    }
}
