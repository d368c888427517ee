package app.fragments;

import a4.t_2;

import a5.o;

import ac.g0_2;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.k_2;

import billing.BillingManager;
import billing.SyncPurchasesCoroutine;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import fa.d0_2;
import fa.f0_2;
import fa.i0_2;

import i9.j0_2;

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

import u4.s_2;

import views.ViewInitializer;

import w2.h_2;
import w2.i_2;

import z6.j_2;
import z6.y_2;

public final class DispatchListener implements androidx.activity.result.b_2, h_2, i_2, c5.b_2.a_2, z9.a_2.a_3, z6.a_2, z6.h_2, z6.d {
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
            t_2.v(w0_2.d(g0_2.b), null, new SyncPurchasesCoroutine(activePurchases, billingManager, null), 3);
        } else {
            billingManager.log("no SUBS item already buy");
        }
    }

    @Override
    public final void c(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseFragment baseFragment = (BaseFragment) this.target;
                Map map = (Map) obj;
                int requestCode = BaseFragment.REQUEST_CODE;
                g_2.e("this$0", baseFragment);
                if (Build.VERSION.SDK_INT >= 33) {
                    if (g_2.a(map.get("android.permission.READ_MEDIA_AUDIO"), Boolean.TRUE)) {
                        baseFragment.permissionsRequested.setValue(Boolean.TRUE);
                        return;
                    }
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
                if (g_2.a(map.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) && g_2.a(map.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE)) {
                    return;
                }
                boolean showReadRationale = customEffectsFragment.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                boolean showWriteRationale = customEffectsFragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                if (showReadRationale && showWriteRationale) {
                    return;
                }
                androidx.fragment.app.FragmentActivity activity = customEffectsFragment.getActivity();
                if (activity == null) {
                    return;
                }
                View inflate = LayoutInflater.from((MainActivity) activity).inflate(R.layout.layout_permissions_dialog, null);
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                builder.setView(inflate);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                inflate.findViewById(R.id.title_heading_tv);
                ((TextView) inflate.findViewById(R.id.statement_tv)).getText();
                ((TextView) inflate.findViewById(R.id.cancel_btn)).getText();
                ((TextView) inflate.findViewById(R.id.confirm_btn)).getText();
                View cancelButton = inflate.findViewById(R.id.cancel_btn);
                g_2.d("mDialogView.findViewById\u2026extView>(R.id.cancel_btn)", cancelButton);
                ViewInitializer.setClickAction(cancelButton, customEffectsFragment.requireContext(), "main_activity_rationale_dialog", new DismissDialogAction3(dialog));
                View confirmButton = inflate.findViewById(R.id.confirm_btn);
                g_2.d("mDialogView.findViewById\u2026xtView>(R.id.confirm_btn)", confirmButton);
                ViewInitializer.setClickAction(confirmButton, customEffectsFragment.requireContext(), "main_activity_rationale_dialog_dismiss", new CustomEffectsSettingsAction(dialog, customEffectsFragment));
                return;
            }
        }
    }

    @Override
    public final Object d(z6.i_2 task) {
        j_2 source = (j_2) this.target;
        ExecutorService executorService = j0_2.a;
        if (task.m()) {
            source.c(task.i());
        } else {
            Exception exception = task.h();
            Objects.requireNonNull(exception);
            source.b(exception);
        }
        return null;
    }

    @Override
    public final Object e() {
        o initializer = (o) this.target;
        for (s_2 context : initializer.b.D()) {
            initializer.c.b(context, 1);
        }
        return null;
    }

    @Override
    public final void f(com.android.billingclient.api.c_2 billingResult, List records) {
        ads.interstitial.BillingManager billingManager = (ads.interstitial.BillingManager) this.target;
        com.android.billingclient.api.a_2 billingClient = ads.interstitial.BillingManager.billingClient;
        g_2.e("this$0", billingManager);
        g_2.e("<anonymous parameter 0>", billingResult);
        if (records != null) {
            for (PurchaseHistoryRecord purchaseHistoryRecord : (List<PurchaseHistoryRecord>) records) {
                List skus = purchaseHistoryRecord.a();
                if (skus.contains(ads.interstitial.BillingManager.MONTHLY_SKU) || skus.contains(ads.interstitial.BillingManager.QUARTERLY_SKU) || skus.contains(ads.interstitial.BillingManager.ANNUAL_SKU)) {
                    billingManager.premiumLiveData.j(Boolean.TRUE);
                    ads.interstitial.BillingManager.premiumActive = true;
                    billingManager.preferences.markPremium();
                }
            }
        }
    }

    @Override
    public final void g(z9.b_2 provider) {
        e9.a_2 deferredListener = (e9.a_2) this.target;
        x8.a_2 logger = x8.a_2.k;
        logger.g("AnalyticsConnector now available.");
        b9.a_2 connector = (b9.a_2) provider.get();
        g3.t_2 eventLogger = new g3.t_2(4, connector);
        e9.b_2 listener = new e9.b_2();
        b9.b_2 handle = connector.c("clx", listener);
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handle = connector.c("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.g("Registered Firebase Analytics listener.");
            q3.b_2 receiver = new q3.b_2(6);
            g9.c_2 breadcrumbSource = new g9.c_2(eventLogger, TimeUnit.MILLISECONDS);
            synchronized (deferredListener) {
                for (h9.a_2 handler : (ArrayList<h9.a_2>) deferredListener.c) {
                    receiver.b(handler);
                }
                listener.b = receiver;
                listener.a = breadcrumbSource;
                deferredListener.b = receiver;
                deferredListener.a = breadcrumbSource;
            }
        } else {
            logger.i("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final z6.i_2 i(Object value) {
        switch (this.kind) {
            case 7: {
                // Queue a topic subscription and wait for its result
                String topic = (String) this.target;
                i0_2 subscriber = (i0_2) value;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
                f0_2 operation = new f0_2("S", topic);
                fa.g0_2 topicsStore = subscriber.h;
                synchronized (topicsStore) {
                    d0_2 queue = topicsStore.a;
                    String serialized = operation.c;
                    if (!TextUtils.isEmpty(serialized) && !serialized.contains(queue.c)) {
                        synchronized (queue.d) {
                            if (queue.d.add(serialized)) {
                                queue.e.execute(new k_2(6, queue));
                            }
                        }
                    }
                }
                j_2 source = new j_2<>();
                synchronized (subscriber.e) {
                    String key = operation.c;
                    ArrayDeque pending;
                    if (subscriber.e.containsKey(key)) {
                        pending = (ArrayDeque) subscriber.e.getOrDefault(key, null);
                    } else {
                        pending = new ArrayDeque<>();
                        subscriber.e.put(key, pending);
                    }
                    pending.add(source);
                }
                y_2 result = source.a;
                subscriber.e();
                return result;
            }
            default: {
                va.b_2 remoteConfig = (va.b_2) this.target;
                Void unused = (Void) value;
                return remoteConfig.a();
            }
        }
    }

    @Override
    public final void h(z6.i_2 task) {
        ((ScheduledFuture) this.target).cancel(false);
    }
}
