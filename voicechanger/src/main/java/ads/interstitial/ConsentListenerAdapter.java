package ads.interstitial;

import app.ui.handlers.SplashTokenCallback;

public final class ConsentListenerAdapter implements v8.b_2 {

    public final ConsentManager.ConsentGatheredListener listener;

    public ConsentListenerAdapter(ConsentManager.ConsentGatheredListener listener) {
        this.listener = listener;
    }


    @Override
    public final void a(final v8.f_2 formError) {
        ConsentManager.ConsentGatheredListener $onConsentGatheringCompleteListener = this.listener;
        tb.g_2.e("$onConsentGatheringCompleteListener", $onConsentGatheringCompleteListener);
        ((SplashTokenCallback) $onConsentGatheringCompleteListener).onConsentError(formError);
    }
}
