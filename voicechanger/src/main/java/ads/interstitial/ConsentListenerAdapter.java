/*
 * Bridges the consent form's dismissal callback to the app's consent listener. It passes the
 * form's error, which may be null, straight to onConsentError, so that method also runs after a
 * normal dismissal.
 */
package ads.interstitial;

public final class ConsentListenerAdapter implements com.google.android.ump.ConsentForm.OnConsentFormDismissedListener {

    public final ConsentManager.ConsentGatheredListener listener;

    public ConsentListenerAdapter(ConsentManager.ConsentGatheredListener listener) {
        this.listener = listener;
    }


    @Override
    public final void onConsentFormDismissed(final com.google.android.ump.FormError formError) {
        ConsentManager.ConsentGatheredListener $onConsentGatheringCompleteListener = this.listener;
        tb.g_2.e("$onConsentGatheringCompleteListener", $onConsentGatheringCompleteListener);
        $onConsentGatheringCompleteListener.onConsentError(formError);
    }
}
