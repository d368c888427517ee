/*
 * Keeps the consent SDK's consent information in one process-wide instance built through Factory.
 * gatherConsent requests an update and then loads and shows the form if needed. Both a request
 * failure and a form dismissal end in the listener's single callback, and canRequestAds reads the
 * stored result.
 */
package ads.interstitial;

import android.content.Context;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Lazily created singleton around the consent information.
 */
public final class ConsentManager {



    public final ConsentInformation consentInformation;

    /**
     * volatile lets the unlocked read in Factory see a fully built instance.
     */
    public static volatile ConsentManager instance;

    public ConsentManager(Context context) {
        tb.g_2.e("context", context);
        ConsentInformation information = UserMessagingPlatform.getConsentInformation((Context) context);
        tb.g_2.d("getConsentInformation(context)", information);
        this.consentInformation = information;
    }


    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    /**
     * Asks for the consent information, shows the consent form when one is required, then reports
     * to the listener; an error is reported the same way, and the splash goes on either way.
     */
    public final void gatherConsent(Activity activity, ConsentGatheredListener listener) {
        // Default request parameters are used. The update's error goes straight to onConsentError,
        // while success reaches it only through the form adapter.
        this.consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentListenerAdapter(listener)),
                listener::onConsentError);
    }

    public interface ConsentGatheredListener {
        void onConsentError(FormError formError);
    }


    public static final class Factory {

        public final ConsentManager getInstance(Context context) {
            tb.g_2.e("context", context);
            ConsentManager current = ConsentManager.instance;
            // Checked once without the lock and again inside it, locked on the factory object, so
            // concurrent first calls create only one instance. Only the first call's context is
            // used.
            if (current == null) {
                synchronized (this) {
                    current = ConsentManager.instance;
                    if (current == null) {
                        ConsentManager created = new ConsentManager(context);
                        ConsentManager.instance = created;
                        current = created;
                    }
                }
            }

            return current;
        }


    }


    public static final Factory factory = new Factory();
}
