package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.SplashFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.BillingManager;
import ads.interstitial.ConsentManager;
import ads.interstitial.InterstitialHelper;
import app.ads.NativeAdLoader;
import app.settings.VoiceChangerPrefs;

/**
 * One class serves three callbacks. What first, second and third hold depends on the method. A
 * callback built with the wrong triple fails at the casts.
 */
public final class SplashTokenCallback implements ConsentManager.ConsentGatheredListener, c5.b_2.a_2, z6.h_2 {

    public final Object first;

    public final Object second;

    public final Object third;

    public SplashTokenCallback(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * A consent error does not block the splash. Progress resumes after 1 ms, the bar is shown and
     * ads are still requested.
     */
    public final void onConsentError(v8.f_2 formError) {
        Handler handler = (Handler) this.first;
        tb.m_2 progressRunnable = (tb.m_2) this.second;
        SplashFragment splashFragment = (SplashFragment) this.third;
        NativeAdLoader nativeAdLoader = SplashFragment.nativeAdHelper;
        tb.g_2.e("$progressHandler", handler);
        tb.g_2.e("$progressRunnable", progressRunnable);
        tb.g_2.e("this$0", splashFragment);
        Log.i("consentError", "onViewCreated: consentError is " + formError);
        handler.postDelayed((Runnable) progressRunnable.j, 1L);
        ProgressBar progressBar = (ProgressBar) splashFragment.getBinding().progressBar;
        tb.g_2.d("binding.progressBar", progressBar);
        progressBar.setVisibility(0);
        // The interstitial is requested only for non-premium users and only when the host is a
        // MainActivity.
        if (splashFragment.O() != null && !BillingManager.premiumActive) {
            androidx.fragment.app.t_2 activity = splashFragment.O();
            if (activity != null && (activity instanceof MainActivity)) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.logEvent("splash_ad_request");
                n5.a_2 interstitialAd = InterstitialHelper.interstitialAd;
                String string = activity.getString(R.string.splash_interstitial);
                tb.g_2.d("this.getString(R.string.splash_interstitial)", string);
                InterstitialHelper.loadInterstitialAd(activity, string);
            }
        }
        VoiceChangerPrefs voiceChangerPrefs = splashFragment.myPreferences;
        if (voiceChangerPrefs != null) {
            // A missing key counts as a first launch. The onboarding ad is then loaded and the
            // flag is cleared, so later launches skip it.
            if (voiceChangerPrefs.preferences.getBoolean("is_first_time", true)) {
                NativeAdLoader nativeAdLoader2 = SplashFragment.nativeAdHelper;
                if (nativeAdLoader2 != null) {
                    nativeAdLoader2.loadOnboardingAd(splashFragment.Y(R.string.obnative), NoOpResultHandler2.INSTANCE);
                }
                VoiceChangerPrefs voiceChangerPrefs2 = splashFragment.myPreferences;
                if (voiceChangerPrefs2 != null) {
                    voiceChangerPrefs2.preferences.edit().putBoolean("is_first_time", false).apply();
                } else {
                    tb.g_2.j("myPreferences");
                    throw null;
                }
            }
            NativeAdLoader nativeAdLoader3 = SplashFragment.nativeAdHelper;
            if (nativeAdLoader3 != null) {
                nativeAdLoader3.loadAd(splashFragment.Y(R.string.native_home), IgnoreResultAction2.INSTANCE);
                return;
            }
            return;
        }
        // Reached only when myPreferences is null. Splash setup cannot continue without it.
        tb.g_2.j("myPreferences");
        throw null;
    }

    @Override
    public final Object e() {
        z4.b_2 task = (z4.b_2) this.first;
        u4.s_2 context = (u4.s_2) this.second;
        u4.n_2 event = (u4.n_2) this.third;
        task.d.F(context, event);
        task.a.b(context, 1);
        return null;
    }

    @Override
    public final z6.i_2 i(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
        String subtype = (String) this.second;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.third;
        String token = (String) obj;
        Context context = firebaseMessaging.d;
        com.google.firebase.messaging.a_2 store;
        // The store is created once under the class lock, so every instance shares one.
        synchronized (FirebaseMessaging.class) {
            if (FirebaseMessaging.m == null) {
                FirebaseMessaging.m = new com.google.firebase.messaging.a_2(context);
            }
            store = FirebaseMessaging.m;
        }
        x8.d firebaseApp = firebaseMessaging.a;
        firebaseApp.a();
        // The default app uses an empty key prefix. Other apps get a prefix taken from the app.
        String prefix = "[DEFAULT]".equals(firebaseApp.b) ? "" : firebaseMessaging.a.d();
        fa.u_2 metadata = firebaseMessaging.j;
        String appVersion;
        // The app version is computed at most once, under the metadata lock.
        synchronized (metadata) {
            if (metadata.b == null) {
                metadata.d();
            }
            appVersion = metadata.b;
        }
        // The token is saved with the current time and app version. commit writes synchronously,
        // before the token is returned. If serializing yields null, nothing is stored.
        synchronized (store) {
            String serialized = com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, appVersion);
            if (serialized != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(com.google.firebase.messaging.a_2.a(prefix, subtype), serialized);
                edit.commit();
            }
        }
        // Only a changed token is announced to the default app
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            firebaseApp.a();
            if ("[DEFAULT]".equals(firebaseApp.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    StringBuilder builder = android.support.v4.media.a_2.g("Invoking onNewToken for app: ");
                    firebaseApp.a();
                    builder.append(firebaseApp.b);
                    Log.d("FirebaseMessaging", builder.toString());
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new fa.n_2(firebaseMessaging.d).b(intent);
            }
        }
        return z6.l_2.e(token);
    }
}
