/*
 * Holds the app's single billing connection and its purchase state. The first instance creates the
 * static client, with ActionDispatcher as the purchase listener and BillingSetupListener for
 * setup; later instances reuse that client. Price lookups go through fetchSkuPrice, which picks
 * the product type and reports each failure to the callback as null. Purchases land in the static
 * flags and lists below.
 */
package ads.interstitial;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.r_2;

import app.settings.VoiceChangerPrefs;
import app.tasks.SkuPriceCallback;

import java.util.ArrayList;

import q6.u_2;

import w2.c0_2;

public final class BillingManager {

    /**
     * Static, so every instance and callback shares one connection; it stays null until the first
     * constructor call.
     */
    public static com.android.billingclient.api.a_2 billingClient = null;

    /**
     * Effect product ids appended by the purchase listener in arrival order; the same id can
     * appear more than once.
     */
    public static final ArrayList<String> purchasedSkus = new ArrayList<>();

    /**
     * Starts as the text null and then receives each effect id the purchase listener unlocks.
     */
    public static final r_2<String> purchasedSkusLiveData = new r_2<>("null");

    public static final String FULL_PRODUCT_SKU = "fullproduct";
    public static final String MONTHLY_SKU = "sub_monthly";
    public static final String QUARTERLY_SKU = "sub_quarterly";
    public static final String ANNUAL_SKU = "sub_annually";
    public static final String FEMALE_VOICE_SKU = "sub_female";
    public static final String MALE_VOICE_SKU = "sub_male";
    public static final String SLOWMO_SKU = "sub_slowmo";
    public static final String ROBOT_SKU = "sub_robot";
    public static final String DISTORTION_SKU = "sub_disortion";
    public static final String AFRAID_SKU = "sub_afraid";
    public static final String CUSTOM_SKU = "sub_cusom";


    public r_2<Boolean> premiumLiveData;

    public final VoiceChangerPrefs preferences;
    public final r_2<String> selectedSkuLiveData;

    public static boolean premiumActive = false;


    public BillingManager(final Context context, VoiceChangerPrefs voiceChangerPrefs) {

        preferences = voiceChangerPrefs;

        premiumLiveData = new r_2<>(false);
        selectedSkuLiveData = new r_2<>("");

        // Only the first instance builds and connects the client, and the listeners keep a
        // reference to that instance. A later instance's premiumLiveData is not updated by the
        // purchase listener.
        if (billingClient == null) {
            ActionDispatcher listener = new ActionDispatcher(this, context);
            billingClient = new com.android.billingclient.api.a_2(context, listener);
            com.android.billingclient.api.a_2 instance = billingClient;
            instance.u(new BillingSetupListener(this, context));
        }

    }

    public final void log(String message) {
        Log.i("BillingTag", message);
    }

    public final void fetchSkuPrice(String str, int isSubs) {
        tb.g_2.e("key", str);
        Log.i("TAG", "getSkuPrice: key called");

        ArrayList skuList = new ArrayList();
        skuList.add(str);

        String skuType;
        ArrayList querySkuList;

        // 0 selects one-time products (inapp); any other value, such as 1, selects subscriptions.
        if (0 == isSubs) {
            querySkuList = new ArrayList(skuList);
            skuType = "inapp";
        } else {
            querySkuList = new ArrayList(skuList);
            skuType = "subs";

        }


        com.android.billingclient.api.a_2 instance = billingClient;
        tb.g_2.b(instance);

        SkuPriceCallback callback = new SkuPriceCallback(str, this);

        // When r() is false, the failure is logged and the callback gets null at once, with no
        // query sent.
        if (!instance.r()) {

            instance.o.g(BillingLogs.failureEvent(2, 8, com.android.billingclient.api.f_2.k));
            callback.c(null);

        } else if (TextUtils.isEmpty(skuType)) {
            u_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.");
            instance.o.g(BillingLogs.failureEvent(49, 8, com.android.billingclient.api.f_2.e));
            callback.c(null);

        } else {
            // A null return from z is treated as failure: the result from x() is logged and the
            // callback again gets null.
            if (instance.z(new w2.u_2(instance, skuType, querySkuList, callback), 30000L, new c0_2(instance, 0, callback), instance.v()) == null) {
                com.android.billingclient.api.c_2 billingResult = instance.x();
                instance.o.g(BillingLogs.failureEvent(25, 8, billingResult));
                callback.c(null);
            }

        }

    }


}
