package app.fragments;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.t_2;

import billing.BillingManager;

import com.example.voicechangerv1.MainActivity;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import screens.SavedOutputDismissAction;
import app.ui.handlers.SavedOutputFragment;
import screens.SavedOutputSettingsAction;

import views.ViewInitializer;

import w2.g_2;

import z6.e_2;
import z6.i_2;
import z6.l_2;

public final class ResultDispatcher implements androidx.activity.result.b_2, v8.c_2, g_2, c5.b_2.a_2, z9.a_2.a_3, e_2, z6.a_2 {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void g(z9.b_2 provider) {
        f9.c_2 nativeComponent = (f9.c_2) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        nativeComponent.b.set((f9.a_2) provider.get());
    }

    @Override
    public final void b(Exception exception) {
        RemoteConfigManager.b((RemoteConfigManager) this.target, exception);
    }

    @Override
    public final Object d(i_2 task) {
        va.b_2 remoteConfig = (va.b_2) this.target;
        boolean activated = false;
        if (task.m()) {
            wa.d configStore = remoteConfig.d;
            synchronized (configStore) {
                configStore.c = l_2.e(null);
            }
            wa.i_2 storageClient = configStore.b;
            synchronized (storageClient) {
                storageClient.a.deleteFile(storageClient.b);
            }
            if (task.i() != null) {
                JSONArray experiments = ((wa.e_2) task.i()).d;
                if (remoteConfig.b != null) {
                    try {
                        ArrayList parsedExperiments = va.b_2.f(experiments);
                        remoteConfig.b.b(parsedExperiments);
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (y8.a_2 e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        }
        return Boolean.valueOf(activated);
    }

    @Override
    public final Object e() {
        return ((b5.d) this.target).l();
    }

    @Override
    public final void c(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseFragment baseFragment = (BaseFragment) this.target;
                Boolean granted = (Boolean) obj;
                int requestCode = BaseFragment.REQUEST_CODE;
                tb.g_2.e("this$0", baseFragment);
                Boolean bool = Boolean.TRUE;
                if (tb.g_2.a(granted, bool)) {
                    baseFragment.permissionsGranted.setValue(bool);
                    return;
                } else if (!baseFragment.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                    baseFragment.showPermissionsDialog();
                    return;
                } else {
                    return;
                }
            }
            default: {
                SavedOutputFragment savedOutputFragment = (SavedOutputFragment) this.target;
                Map map = (Map) obj;
                boolean initialized = SavedOutputFragment.initialized;
                tb.g_2.e("this$0", savedOutputFragment);
                if (tb.g_2.a(map.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) && tb.g_2.a(map.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE)) {
                    savedOutputFragment.initMediaPlayer();
                    savedOutputFragment.loadSavedFiles();
                    savedOutputFragment.setupPlayerControls();
                    return;
                }
                boolean showReadRationale = savedOutputFragment.H0("android.permission.READ_EXTERNAL_STORAGE");
                boolean showWriteRationale = savedOutputFragment.H0("android.permission.WRITE_EXTERNAL_STORAGE");
                if (showReadRationale && showWriteRationale) {
                    return;
                }
                t_2 activity = savedOutputFragment.O();
                if (activity == null) {
                    return;
                }
                View inflate = LayoutInflater.from((MainActivity) activity).inflate(R.layout.layout_permissions_dialog, null);
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
                builder.a.p = inflate;
                androidx.appcompat.app.b_2 dialog = builder.b();
                dialog.setCanceledOnTouchOutside(false);
                inflate.findViewById(R.id.title_heading_tv);
                ((TextView) inflate.findViewById(R.id.statement_tv)).getText();
                ((TextView) inflate.findViewById(R.id.cancel_btn)).getText();
                ((TextView) inflate.findViewById(R.id.confirm_btn)).getText();
                View cancelButton = inflate.findViewById(R.id.cancel_btn);
                tb.g_2.d("mDialogView.findViewById\u2026extView>(R.id.cancel_btn)", cancelButton);
                ViewInitializer.setClickAction(cancelButton, savedOutputFragment.D0(), "main_activity_rationale_dialog", new SavedOutputDismissAction(dialog), 4);
                View confirmButton = inflate.findViewById(R.id.confirm_btn);
                tb.g_2.d("mDialogView.findViewById\u2026xtView>(R.id.confirm_btn)", confirmButton);
                ViewInitializer.setClickAction(confirmButton, savedOutputFragment.D0(), "main_activity_rationale_dialog_dismiss", new SavedOutputSettingsAction(dialog, savedOutputFragment), 4);
                return;
            }
        }
    }

    @Override
    public final void f(com.android.billingclient.api.c_2 billingResult, ArrayList productDetailsList) {
        BillingManager billingManager = (BillingManager) this.target;
        com.android.billingclient.api.a_2 billingClient = BillingManager.billingClient;
        tb.g_2.e("this$0", billingManager);
        tb.g_2.e("billingResult", billingResult);
        if (billingResult.a == 0) {
            billingManager.log(android.support.v4.media.a_2.g("in productDetailsList ").append(productDetailsList.size()).toString());
            for (com.android.billingclient.api.d productDetails : (ArrayList<com.android.billingclient.api.d>) productDetailsList) {
                billingManager.log("SS in app product details " + productDetails);
                com.android.billingclient.api.a_2 client = BillingManager.billingClient;
                List inAppProductDetails = BillingManager.inAppProductDetails.a();
                tb.g_2.d("productDetails", productDetails);
                inAppProductDetails.add(productDetails);
            }
        } else {
            billingManager.log(android.support.v4.media.a_2.g("Failed to retrieve In-APP Prices ").append(billingResult.b).toString());
        }
    }
}
