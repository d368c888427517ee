/*
 * Handles a consent-gathering error on the splash screen by carrying on with startup. It posts the
 * progress runnable, shows the progress bar, requests the splash interstitial for non-premium
 * users and queues native ad loads. The "is_first_time" preference decides whether the onboarding
 * native ad is also loaded. That preference is set to false right afterwards, so later launches
 * load only the home native ad.
 */
package app.ui.handlers;

import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.SplashFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.BillingManager;
import ads.interstitial.ConsentManager;
import ads.interstitial.InterstitialHelper;
import app.ads.NativeAdLoader;
import app.settings.VoiceChangerPrefs;
import kotlin.jvm.internal.Ref;
import android.view.View;

/**
 * The splash's consent callback: first, second and third hold the progress handler, the progress
 * runnable and the SplashFragment. A callback built with another triple fails at the casts.
 */
public final class SplashTokenCallback implements ConsentManager.ConsentGatheredListener {

    public final Object first;

    public final Object second;

    public final Object third;

    public SplashTokenCallback(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The error kind makes no difference here: formError is only logged, and the same startup
     * steps follow.
     */
    public final void onConsentError(com.google.android.ump.FormError formError) {
        Handler handler = (Handler) this.first;
        Ref.ObjectRef<Runnable> progressRunnable = (Ref.ObjectRef<Runnable>) this.second;
        SplashFragment splashFragment = (SplashFragment) this.third;
        NativeAdLoader nativeAdLoader = SplashFragment.nativeAdHelper;
        tb.g_2.e("$progressHandler", handler);
        tb.g_2.e("$progressRunnable", progressRunnable);
        tb.g_2.e("this$0", splashFragment);
        Log.i("consentError", "onViewCreated: consentError is " + formError);
        // The stored runnable is posted with a 1 ms delay rather than run inline, so it runs on a
        // later pass of the handler's looper.
        handler.postDelayed((Runnable) progressRunnable.element, 1L);
        ProgressBar progressBar = (ProgressBar) splashFragment.getBinding().progressBar;
        tb.g_2.d("binding.progressBar", progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Ad requests need O to be non-null and premiumActive to be false, and the activity must
        // be a MainActivity for logEvent. A premium user goes straight on to the native-ad steps.
        if (splashFragment.O() != null && !BillingManager.premiumActive) {
            androidx.fragment.app.FragmentActivity activity = splashFragment.getActivity();
            if (activity != null && (activity instanceof MainActivity)) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.logEvent("splash_ad_request");
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = InterstitialHelper.interstitialAd;
                String string = activity.getString(R.string.splash_interstitial);
                tb.g_2.d("this.getString(R.string.splash_interstitial)", string);
                InterstitialHelper.loadInterstitialAd(activity, string);
            }
        }
        // myPreferences must be initialised before this callback. Otherwise the method ends at
        // throw null after the interstitial request has already been made.
        VoiceChangerPrefs voiceChangerPrefs = splashFragment.myPreferences;
        if (voiceChangerPrefs != null) {
            // The default of true makes a launch with no stored key count as a first launch. For
            // example, the onboarding ad loads on that launch and is skipped on the next one.
            if (voiceChangerPrefs.preferences.getBoolean("is_first_time", true)) {
                NativeAdLoader nativeAdLoader2 = SplashFragment.nativeAdHelper;
                if (nativeAdLoader2 != null) {
                    nativeAdLoader2.loadOnboardingNativeAd(splashFragment.getString(R.string.obnative), NoOpResultHandler2.INSTANCE);
                }
                VoiceChangerPrefs voiceChangerPrefs2 = splashFragment.myPreferences;
                if (voiceChangerPrefs2 != null) {
                    // apply writes asynchronously. The flag is cleared even when nativeAdHelper is
                    // null and the onboarding ad was never requested.
                    voiceChangerPrefs2.preferences.edit().putBoolean("is_first_time", false).apply();
                } else {
                    tb.g_2.j("myPreferences");
                    throw null;
                }
            }
            // The home native ad is requested on every error callback that reaches this point,
            // whether or not it is the first launch. A null nativeAdHelper skips the request
            // silently.
            NativeAdLoader nativeAdLoader3 = SplashFragment.nativeAdHelper;
            if (nativeAdLoader3 != null) {
                nativeAdLoader3.loadHomeNativeAd(splashFragment.getString(R.string.native_home), IgnoreResultAction2.INSTANCE);
                return;
            }
            return;
        }
        tb.g_2.j("myPreferences");
        throw null;
    }
}
