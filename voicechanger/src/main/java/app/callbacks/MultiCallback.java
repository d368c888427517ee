package app.callbacks;

import android.content.ClipData;
import android.content.ClipDescription;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import analytics.BundleForwarder;

import app.ui.handlers.DismissDialogAction2;
import app.ui.handlers.OpenAppSettingsAction;

import billing.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import content.ReceivedContent;
import content.ViewSupport;

import events.EventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import listener.ResponseListener;
import listener.ResultListener;

import logging.StoreLogger;

import recorder.AudioRecorderController;

import store.EventStore;

import subscriptions.SubscriptionBilling;

import sync.TaskExecutors;

import tasks.PendingTask;
import tasks.TaskCallback;

import views.ViewInitializer;

public final class MultiCallback implements CommitContentListener,
        ResultListener,
        ActivityResultCallback,
        ResponseListener,
        EventStore.Function,
        EventListener, TaskCallback {
    public final Object target;
    // Selects which callback body runs for this instance.
    public final int kind;

    public MultiCallback(int n, Object t) {
        this.kind = n;
        this.target = t;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        BillingManager manager = (BillingManager) this.target;
        com.android.billingclient.api.a_2 client = BillingManager.billingClient;
        for (Purchase purchase : (List<Purchase>) purchases) {
            if (purchase.c().contains(BillingManager.FULL_PRODUCT_SKU)) {
                manager.premiumLiveData.j(Boolean.TRUE);
                BillingManager.premiumActive = true;
                manager.preferences.update();
            }
            if (purchase.c().contains(BillingManager.FEMALE_VOICE_SKU)) {
                BillingManager.purchasedSkus.add(BillingManager.FEMALE_VOICE_SKU);
            }
            if (purchase.c().contains(BillingManager.MALE_VOICE_SKU)) {
                BillingManager.purchasedSkus.add(BillingManager.MALE_VOICE_SKU);
            }
            if (purchase.c().contains(BillingManager.SLOWMO_SKU)) {
                BillingManager.purchasedSkus.add(BillingManager.SLOWMO_SKU);
            }
            if (purchase.c().contains(BillingManager.ROBOT_SKU)) {
                BillingManager.purchasedSkus.add(BillingManager.ROBOT_SKU);
            }
            if (purchase.c().contains(BillingManager.DISTORTION_SKU)) {
                BillingManager.purchasedSkus.add(BillingManager.DISTORTION_SKU);
            }
            if (purchase.c().contains(BillingManager.AFRAID_SKU)) {
                BillingManager.purchasedSkus.add(BillingManager.AFRAID_SKU);
            }
            if (purchase.c().contains(BillingManager.CUSTOM_SKU)) {
                BillingManager.purchasedSkus.add(BillingManager.CUSTOM_SKU);
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        Map target = (Map) this.target;
        Cursor cursor = (Cursor) o;
        final StoreLogger logger = EventStore.LOGGER;
        while (cursor.moveToNext()) {
            final long id = cursor.getLong(0);
            Set<EventStore.Entry> idTexts = (Set<EventStore.Entry>) target.get(id);
            if (idTexts == null) {
                idTexts = new HashSet<>();
                target.put(id, idTexts);
            }
            String language = cursor.getString(1);
            String text = cursor.getString(2);
            idTexts.add(new EventStore.Entry(language, text));
        }
        return null;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoWrapper inputContentInfo, int flags, Bundle opts) {
        View target = (View) this.target;
        // Flag 1: the IME grants read permission on the content URI.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo2 = (InputContentInfo) inputContentInfo.impl.getInputContentInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        }
        ClipDescription description = inputContentInfo.impl.getDescription();
        ClipData clipData = new ClipData(description, new ClipData.Item(inputContentInfo.impl.getContentUri()));
        final ReceivedContent.Builder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ReceivedContent.Api31Builder(clipData, 2);
        } else {
            builder = new ReceivedContent.CompatBuilder(clipData, 2);
        }
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        return ViewSupport.performReceiveContent(target, builder.build()) == null;
    }

    @Override
    public final Object fetchToken(PendingTask task) {
        try {
            switch (this.kind) {
                case 7: {
                    CountDownLatch latch = (CountDownLatch) this.target;
                    ExecutorService executor = TaskExecutors.EXECUTOR;
                    latch.countDown();
                    return null;
                }
                default: {
                    Bundle bundle = (Bundle) task.getResult(IOException.class);

                    if (bundle != null) {
                        String registrationId = bundle.getString("registration_id");
                        if (registrationId != null) {
                            return registrationId;
                        }
                        String unregistered = bundle.getString("unregistered");
                        if (unregistered != null) {
                            return unregistered;
                        }
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        int i = 0;
        switch (this.kind) {
            case 2: {
                final AudioRecorderFragment fragment = (AudioRecorderFragment) this.target;
                Map map = (Map) result;
                AudioRecorderController companion = AudioRecorderFragment.sharedRecorder;

                // Check if all the required permissions are granted.
                if (!Boolean.TRUE.equals(map.get("android.permission.READ_EXTERNAL_STORAGE")) ||
                        !Boolean.TRUE.equals(map.get("android.permission.WRITE_EXTERNAL_STORAGE")) ||
                        !Boolean.TRUE.equals(map.get("android.permission.RECORD_AUDIO"))) {

                    boolean showReadRationale = fragment.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
                    boolean showWriteRationale = fragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                    boolean showRecordRationale = fragment.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");

                    // Offer the settings dialog once any rationale can no longer be shown.
                    if (!showReadRationale || !showWriteRationale || !showRecordRationale) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            View mDialogView = LayoutInflater.from((MainActivity) activity).inflate(
                                    R.layout.layout_permissions_dialog,
                                    null
                            );

                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                            dialogBuilder.setView(mDialogView);
                            AlertDialog mAlertDialog = dialogBuilder.create();

                            mAlertDialog.setCanceledOnTouchOutside(false);
                            mDialogView.findViewById(R.id.title_heading_tv);

                            TextView s_msg_tv = mDialogView.findViewById(R.id.statement_tv);
                            s_msg_tv.getText();
                            TextView cancel_btn = mDialogView.findViewById(R.id.cancel_btn);
                            cancel_btn.getText();
                            TextView ok_btn = mDialogView.findViewById(R.id.confirm_btn);
                            ok_btn.getText();

                            View findViewById = mDialogView.findViewById(R.id.cancel_btn);
                            ViewInitializer.setClickAction(findViewById, fragment.requireContext(), "audiorecorder_rationale_cancel", new DismissDialogAction2(mAlertDialog), 4);
                            View findViewById2 = mDialogView.findViewById(R.id.confirm_btn);
                            ViewInitializer.setClickAction(findViewById2, fragment.requireContext(), "audio_recorder_rationale_open_settings", new OpenAppSettingsAction(mAlertDialog, fragment), 4);
                        }
                    }
                }
                return;
            }
            default: {
                final HomeFragment fragment = (HomeFragment) this.target;
                Map map2 = (Map) result;
                final boolean isFromImport = HomeFragment.isFromImport;
                final Collection values = map2.values();
                final boolean isEmpty = values instanceof Collection && values.isEmpty();
                // i becomes 1 only when every permission was granted.
                outer:
                {
                    if (!isEmpty) {
                        final Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            if (!(Boolean) iterator.next()) {
                                i = 0;
                                break outer;
                            }
                        }
                    }
                    i = 1;
                }
                if (i == 0) {
                    if (Build.VERSION.SDK_INT < 33) {

                        boolean showReadRationale = fragment.H0("android.permission.READ_EXTERNAL_STORAGE");
                        boolean showWriteRationale = fragment.H0("android.permission.WRITE_EXTERNAL_STORAGE");

                        if (!showReadRationale && !showWriteRationale) {
                            fragment.showPermissionsDialog();
                        }
                    } else {
                        boolean showAudioRationale = fragment.H0("android.permission.READ_MEDIA_AUDIO");
                        if (!showAudioRationale) {
                            fragment.showPermissionsDialog();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onBundle(Bundle bundle) {
        ((BundleForwarder) this.target).delegate.handleBundle(bundle);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        SubscriptionBilling subscriptionBilling = (SubscriptionBilling) this.target;

        com.android.billingclient.api.a_2 client = SubscriptionBilling.billingClient;

        if (billingResult.a == 0) {
            for (ProductDetails productDetails : (ArrayList<ProductDetails>) productDetailsList) {
                com.android.billingclient.api.a_2 currentClient = SubscriptionBilling.billingClient;
                List products = SubscriptionBilling.productCache.getProducts();
                products.add(productDetails);
            }
        } else {
            subscriptionBilling.onError("Failed to retrieve SUBS Prices " + billingResult.b);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
