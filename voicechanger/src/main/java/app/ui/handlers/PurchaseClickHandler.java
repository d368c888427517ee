/*
 * Runs the premium screen's purchase button. It logs an analytics event, then shows a toast if
 * premium is already owned. Otherwise it starts a purchase that depends on the fragment's
 * productId. The "lifetime" product goes through the in-app billing flow, reading the static
 * billing helper and client. "monthly" and any other value go to PremiumState.subscribe with a
 * monthly or yearly plan id. Each purchase path needs the host activity to be a MainActivity;
 * otherwise the click does nothing beyond the log.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.PremiumFragment;
import com.funsol.iap.billing.model.ErrorType;

import ads.interstitial.PremiumState;
import com.funsol.iap.billing.FunSolBillingHelper;
import com.funsol.iap.billing.listeners.BillingEventListener;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class PurchaseClickHandler extends tb.h_2 implements sb.a_2 {

    public final PremiumFragment fragment;

    public PurchaseClickHandler(PremiumFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        this.fragment.logEvent("premium_fragment_get_started");
        // PremiumState.isPremium is a static flag; when it is set, no billing call is made at all.
        if (!PremiumState.isPremium) {
            String productId = this.fragment.productId;
            if (tb.g_2.a(productId, "lifetime")) {
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null && (activity instanceof MainActivity)) {
                    Log.i("Billing_TAG", "purchase: PURCHASE product");
                    FunSolBillingHelper billingManager = PremiumState.billingManager;
                    // With no billing manager the lifetime branch ends quietly: nothing is logged
                    // and no listener is told.
                    if (billingManager != null) {
                        // The static client is checked here and read again before launching. The
                        // else branch reports SERVICE_DISCONNECTED, so a missing client surfaces
                        // as that error.
                        if (FunSolBillingHelper.billingClient != null) {
                            // Details for "fullproduct" as an "inapp" product are looked up before
                            // launching. If they are not found, PRODUCT_NOT_EXIST is reported
                            // instead of a flow being launched.
                            ProductDetails queryProductDetails = billingManager.queryProductDetails("fullproduct", "", "inapp");
                            if (queryProductDetails != null) {
                                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                                paramsBuilder.setProductDetails(queryProductDetails);
                                List listOf = k8.w0_2.z(paramsBuilder.build());
                                BillingFlowParams.Builder flowParamsBuilder = new BillingFlowParams.Builder();
                                flowParamsBuilder.a = new ArrayList(listOf);
                                flowParamsBuilder.b = false;
                                // The flow params hold exactly one ProductDetailsParams, the
                                // lifetime product.
                                BillingFlowParams params = flowParamsBuilder.build();

                                BillingClient billingClient = FunSolBillingHelper.billingClient;
                                tb.g_2.b(billingClient);
                                // launchBillingFlow needs an Activity, which is why the
                                // MainActivity check above guards this branch.
                                billingClient.launchBillingFlow(activity, params);
                                billingManager.log("Buying IN-APP : fullproduct");
                            } else {
                                BillingEventListener purchaseListener = FunSolBillingHelper.billingEventListener;
                                if (purchaseListener != null) {
                                    purchaseListener.onBillingError(ErrorType.PRODUCT_NOT_EXIST);
                                }
                                billingManager.log("Billing client can not launch billing flow because IN-APP product details are missing");
                            }
                        } else {
                            billingManager.log("Billing client null while purchases IN-APP");
                            BillingEventListener purchaseListener2 = FunSolBillingHelper.billingEventListener;
                            if (purchaseListener2 != null) {
                                purchaseListener2.onBillingError(ErrorType.SERVICE_DISCONNECTED);
                            }

                        }
                    }
                }
            } else if (tb.g_2.a(productId, "monthly")) {
                FragmentActivity activity2 = this.fragment.getActivity();
                if (activity2 != null && (activity2 instanceof MainActivity)) {
                    PremiumState.subscribe(activity2, "monthly-sub");
                }
            } else {
                FragmentActivity activity3 = this.fragment.getActivity();
                if (activity3 != null && (activity3 instanceof MainActivity)) {
                    PremiumState.subscribe(activity3, "yearly-sub");
                }
            }
        } else {
            FragmentActivity activity4 = this.fragment.getActivity();
            if (activity4 != null) {
                // The toast only needs a non-null activity, not a MainActivity.
                Toast.makeText(activity4, "Premium already purchased.", Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
