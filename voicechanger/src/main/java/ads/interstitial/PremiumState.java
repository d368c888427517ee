/*
 * Process-wide premium state. It holds the billing helper, a boolean flag and a LiveData for
 * observers, and ClientReadyTask updates the flag and the LiveData together. getProductPrice reads
 * the price of the "fullproduct" item, and subscribe turns a plan name into a subscription product
 * id. Both methods do nothing useful while billingManager is null.
 */
package ads.interstitial;

import android.annotation.SuppressLint;
import android.util.Log;

import com.funsol.iap.billing.FunSolBillingHelper;
import com.funsol.iap.billing.model.ProductPriceInfo;

@SuppressLint({"StaticFieldLeak"})
public final class PremiumState {

    public static FunSolBillingHelper billingManager;

    // Starts as FALSE, so observers see not-premium until ClientReadyTask has run.
    public static androidx.lifecycle.MutableLiveData<Boolean> premiumLiveData = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    public static boolean isPremium;

    public static String getProductPrice() {
        String price;
        FunSolBillingHelper billingManager = PremiumState.billingManager;
        if (billingManager != null) {
            try {
                ProductPriceInfo native_price = billingManager.getProductPriceByKey("fullproduct");
                if (native_price != null && (price = native_price.getPrice()) != null) {
                    return price;
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // An empty string is returned in every failure case: no manager, no price info, a null
            // price, or a NullPointerException from the helper.
            return "";
        }
        return "";
    }

    public static void subscribe(androidx.fragment.app.FragmentActivity activity, String str) {
        Log.d("Billing_TAG", "subscribe: " + str);
        // Unless the check of str against "yearly-sub" passes, every other value, including null,
        // buys the monthly plan.
        if (!tb.g_2.a(str, "yearly-sub")) {
            Log.i("Billing_TAG", "subscribe: MONTHLY SUB");
            FunSolBillingHelper billingManager = PremiumState.billingManager;
            // With no manager, the call returns silently and no purchase flow starts.
            if (billingManager != null) {
                billingManager.subscribe(activity, "monthly-sub");
                return;
            }
            return;
        }
        Log.i("Billing_TAG", "subscribe: YEARLY SUB");
        FunSolBillingHelper billingManager2 = PremiumState.billingManager;
        if (billingManager2 != null) {
            billingManager2.subscribe(activity, "yearly-sub");
        }
    }
}
