/*
 * Dispatches three kinds of callbacks, all taking their context from one untyped target. The
 * activity-result callback c reads a map from permission name to grant result. Its kind field
 * chooses the handler. For a BaseFragment it sets permissionsRequested or asks for storage again.
 * For a CustomEffectsFragment it may build a permissions dialog. The billing callback a keeps only
 * purchases whose state is 1 and passes them to SyncPurchasesCoroutine. The history listener marks
 * premium when any record holds one of the three subscription SKUs.
 */
package app.fragments;

import a4.t_2;



import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;



import ads.interstitial.BillingManager;
import billing.SyncPurchasesCoroutine;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;



import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import k8.w0_2;

import app.ui.handlers.DismissDialogAction3;
import app.ui.handlers.CustomEffectsSettingsAction;

import tb.g_2;


import views.ViewInitializer;
import kotlinx.coroutines.Dispatchers;



/**
 * The constructor caller must pair target with the callback that will fire. Both a and
 * onPurchaseHistoryResponse cast it to BillingManager, and c casts it to BaseFragment for kind 0
 * and to CustomEffectsFragment for any other kind. A mismatch fails with ClassCastException only
 * when the callback runs.
 */
public final class DispatchListener implements androidx.activity.result.b_2, com.android.billingclient.api.PurchaseHistoryResponseListener, w2.i_2 {
    public final int kind;
    public final Object target;

    public DispatchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(com.android.billingclient.api.c_2 billingResult, List purchases) {
        BillingManager billingManager = (BillingManager) this.target;
        com.android.billingclient.api.a_2 billingClient = BillingManager.billingClient;
        g_2.e("this$0", billingManager);
        g_2.e("billingResult", billingResult);
        g_2.e("purchases", purchases);
        billingManager.log("BillingResult " + billingResult);
        // Only a result whose a field is 0 goes on to filter and sync purchases; any other value
        // ends with the log line in the else branch.
        if (billingResult.a == 0) {
            billingManager.log(android.support.v4.media.a_2.g("SUBS item already buy founded list size ").append(purchases.size())
                    .toString());
            // Keep only purchases whose state is 1
            ArrayList activePurchases = new ArrayList<>();
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Object purchase = iterator.next();
                if (((Purchase) purchase).a() == 1) {
                    activePurchases.add(purchase);
                }
            }
            billingManager.log(android.support.v4.media.a_2.g(" SUBS active item already buy founded list size ").append(activePurchases.size())
                    .toString());
            // The active list is handed to SyncPurchasesCoroutine together with the manager,
            // through t_2.v with Dispatchers.getIO(). The list is passed even when it is empty.
            t_2.v(w0_2.d(Dispatchers.getIO()), null, new SyncPurchasesCoroutine(activePurchases, billingManager, null), 3);
        } else {
            billingManager.log("no SUBS item already buy");
        }
    }

    @Override
    public final void c(Object obj) {
        // Kind 0 handles a BaseFragment result and every other kind value is treated as a
        // CustomEffectsFragment result. In both branches obj is the map of permission names to
        // grant results.
        switch (this.kind) {
            case 0: {
                BaseFragment baseFragment = (BaseFragment) this.target;
                Map map = (Map) obj;
                int requestCode = BaseFragment.REQUEST_CODE;
                g_2.e("this$0", baseFragment);
                // From API 33 only READ_MEDIA_AUDIO is checked; below that both legacy storage
                // permissions must match TRUE before permissionsRequested is set.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (g_2.a(map.get("android.permission.READ_MEDIA_AUDIO"), Boolean.TRUE)) {
                        baseFragment.permissionsRequested.setValue(Boolean.TRUE);
                        return;
                    }
                    // Any denial sends the fragment back through checkStoragePermissions instead
                    // of setting permissionsRequested.
                    baseFragment.checkStoragePermissions();
                    return;
                }
                if (g_2.a(map.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) && g_2.a(map.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE)) {
                    baseFragment.permissionsRequested.setValue(Boolean.TRUE);
                    return;
                }
                baseFragment.checkStoragePermissions();
                return;
            }
            default: {
                CustomEffectsFragment customEffectsFragment = (CustomEffectsFragment) this.target;
                Map map = (Map) obj;
                int requestCode = CustomEffectsFragment.REQUEST_CODE;
                g_2.e("this$0", customEffectsFragment);
                // With both storage permissions granted this handler has nothing further to do.
                if (g_2.a(map.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) && g_2.a(map.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE)) {
                    return;
                }
                boolean showReadRationale = customEffectsFragment.H0("android.permission.READ_EXTERNAL_STORAGE");
                boolean showWriteRationale = customEffectsFragment.H0("android.permission.WRITE_EXTERNAL_STORAGE");
                // No dialog is shown when H0 returns true for both permissions. A false for either
                // one leads on to the dialog, for example read true and write false.
                if (showReadRationale && showWriteRationale) {
                    return;
                }
                androidx.fragment.app.FragmentActivity activity = customEffectsFragment.getActivity();
                // A fragment with no activity attached gets no dialog.
                if (activity == null) {
                    return;
                }
                // The activity is cast to MainActivity for the inflater, so this path assumes
                // MainActivity hosts the fragment.
                View inflate = LayoutInflater.from((MainActivity) activity).inflate(R.layout.layout_permissions_dialog, null);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setView(inflate);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                // Tapping outside the dialog does not dismiss it, which leaves the two buttons
                // wired below as the way to answer it.
                dialog.setCanceledOnTouchOutside(false);
                inflate.findViewById(R.id.title_heading_tv);
                ((TextView) inflate.findViewById(R.id.statement_tv)).getText();
                ((TextView) inflate.findViewById(R.id.cancel_btn)).getText();
                ((TextView) inflate.findViewById(R.id.confirm_btn)).getText();
                View cancelButton = inflate.findViewById(R.id.cancel_btn);
                g_2.d("mDialogView.findViewById\u2026extView>(R.id.cancel_btn)", cancelButton);
                // Cancel gets DismissDialogAction3 for this dialog, and confirm, below, gets
                // CustomEffectsSettingsAction with both the dialog and the fragment.
                ViewInitializer.setClickAction(cancelButton, customEffectsFragment.requireContext(), "main_activity_rationale_dialog", new DismissDialogAction3(dialog));
                View confirmButton = inflate.findViewById(R.id.confirm_btn);
                g_2.d("mDialogView.findViewById\u2026xtView>(R.id.confirm_btn)", confirmButton);
                ViewInitializer.setClickAction(confirmButton, customEffectsFragment.D0(), "main_activity_rationale_dialog_dismiss", new CustomEffectsSettingsAction(dialog, customEffectsFragment), 4);
                return;
            }
        }
    }

    @Override
    public final void onPurchaseHistoryResponse(com.android.billingclient.api.BillingResult billingResult, List<PurchaseHistoryRecord> records) {
        ads.interstitial.BillingManager billingManager = (ads.interstitial.BillingManager) this.target;
        g_2.e("this$0", billingManager);
        g_2.e("<anonymous parameter 0>", billingResult);
        // A null record list is skipped, leaving the premium state as it was.
        if (records != null) {
            for (PurchaseHistoryRecord purchaseHistoryRecord : (List<PurchaseHistoryRecord>) records) {
                List skus = purchaseHistoryRecord.a();
                // A record matches when its SKU list holds the monthly, quarterly or annual SKU.
                // Each matching record repeats the same three updates, and no path here turns
                // premium off.
                if (skus.contains(ads.interstitial.BillingManager.MONTHLY_SKU) || skus.contains(ads.interstitial.BillingManager.QUARTERLY_SKU) || skus.contains(ads.interstitial.BillingManager.ANNUAL_SKU)) {
                    // postValue can be called from any thread, unlike setValue. The static flag
                    // and the stored preference are set alongside it.
                    billingManager.premiumLiveData.postValue(Boolean.TRUE);
                    ads.interstitial.BillingManager.premiumActive = true;
                    billingManager.preferences.markPremium();
                }
            }
        }
    }
}
