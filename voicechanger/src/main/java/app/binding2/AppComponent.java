package app.binding2;

import android.content.Context;

import ads.interstitial.BillingManager;
import app.settings.VoiceChangerPrefs;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * The application component (Hilt's SingletonC): one billing manager for the app, and the
 * preferences handed to the screens. The Hilt fragments' context fix keeps its default (no flag
 * bound).
 */
public final class AppComponent implements GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Context context;
    public final Provider<BillingManager> billingManagerProvider;

    public AppComponent(Context context) {
        this.context = context;
        this.billingManagerProvider = DoubleCheck.provider(() -> new BillingManager(context, provideDependency()));
    }

    public VoiceChangerPrefs provideDependency() {
        return new VoiceChangerPrefs(context);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
