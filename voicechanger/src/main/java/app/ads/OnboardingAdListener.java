/*
 * Reports the onboarding native ad result through static state shared with NativeAdLoader. d logs
 * a failure, clears onboardingLoading and hides onboardingContainer while the g_2.a check of
 * currentScreen against "ONBOARDING_SCREEN" passes. f clears the flag and, under that check with
 * both containers set, logs, hides the loading_ad shimmer and passes onboardingAd with the two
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

public final class OnboardingAdListener extends f5.c_2 {
    public final NativeAdLoader host;
    /**
     * Set to 120 by the constructor and passed unchanged to populateNativeAdView, matching
     * InnerAdListener.
     */
    public final int adTimeout;

    @Override
    public final void d(k_2 loadAdError) {
        Log.i("native_ad_log", android.support.v4.media.a_2.g("onAdFailedToLoad: Onboarding ad failed with message ").append(loadAdError.b).toString());
        // Reset before the screen check, so the flag clears even after the user has left
        // onboarding.
        NativeAdLoader.onboardingLoading = false;
        if (g_2.a(NativeAdLoader.currentScreen, "ONBOARDING_SCREEN")) {
            View container = NativeAdLoader.onboardingContainer;
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void f() {
        Log.i("native_ad_log", "onAdLoaded: On boarding Ad is Loaded");
        NativeAdLoader.onboardingLoading = false;
        // Both static containers must be non-null as well as the screen matching; otherwise the
        // shimmer stays visible and the loaded onboardingAd is not placed by this listener.
        if (g_2.a(NativeAdLoader.currentScreen, "ONBOARDING_SCREEN") && NativeAdLoader.onboardingContainer != null && NativeAdLoader.onboardingAdContainer != null) {
            Log.i("native_ad_log", "onAdLoaded: Showing Onboarding ad");
            View container = NativeAdLoader.onboardingContainer;
            ShimmerFrameLayout loadingAd = container != null ? (ShimmerFrameLayout) container.findViewById(R.id.loading_ad) : null;
            if (loadingAd != null) {
                loadingAd.setVisibility(View.GONE);
            }

            NativeAdLoader loader = this.host;
            com.google.android.gms.ads.nativead.NativeAd ad = NativeAdLoader.onboardingAd;
            ConstraintLayout onboardingContainer = NativeAdLoader.onboardingContainer;
            g_2.b(onboardingContainer);
            FrameLayout onboardingAdContainer = NativeAdLoader.onboardingAdContainer;
            g_2.b(onboardingAdContainer);
            loader.populateNativeAdView(ad, onboardingContainer, onboardingAdContainer, this.adTimeout);
        }

    }

    public OnboardingAdListener(NativeAdLoader host) {
        this.host = host;
        this.adTimeout = 120;
    }
}
