package ads.interstitial;

import android.content.Context;

import o6.g1_2;
import o6.u_2;

/**
 * Lazily created singleton around the consent information.
 */
public final class ConsentManager {



    public final g1_2 consentInformation;

    public static volatile ConsentManager instance;

    public ConsentManager(Context context) {
        tb.g_2.e("context", context);
        g1_2 information = u_2.a((Context) context).b();
        tb.g_2.d("getConsentInformation(context)", information);
        this.consentInformation = information;
    }


    public final boolean canRequestAds() {
        return this.consentInformation.a();
    }

    public interface ConsentGatheredListener {
    }


    public static final class Factory {

        public final ConsentManager getInstance(Context context) {
            tb.g_2.e("context", context);
            ConsentManager current = ConsentManager.instance;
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
