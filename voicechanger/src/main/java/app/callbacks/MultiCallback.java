/*
 * Handles two kinds of asynchronous results against one target object held as a plain Object:
 * billing purchase queries, which record owned products on a BillingManager, and
 * permission-request results, which may open a dialog. The target must fit the callback in use: a
 * BillingManager for purchase queries, an AudioRecorderFragment when kind is 2, and a HomeFragment
 * for any other kind, since each path casts it unchecked. Purchase handling writes shared static
 * state on BillingManager (premiumActive and purchasedSkus) as well as that manager's LiveData and
 * preferences.
 */
package app.callbacks;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;


import app.ui.handlers.DismissDialogAction2;
import app.ui.handlers.OpenAppSettingsAction;

import ads.interstitial.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;



import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;



import recorder.AudioRecorderController;





import views.ViewInitializer;

public final class MultiCallback implements ActivityResultCallback, PurchasesResponseListener {
    /**
     * Receiver for every callback; if its runtime type does not fit the kind and callback used,
     * the cast throws ClassCastException.
     */
    public final Object target;
    // Selects which callback body runs for this instance.
    public final int kind;

    /**
     * Routing depends on n alone; nothing checks that t matches it.
     */
    public MultiCallback(int n, Object t) {
        this.kind = n;
        this.target = t;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // Each purchase is tested against every product constant on its own, so one purchase can
        // both set premium and add several SKUs; an empty list changes nothing, and premium is
        // only ever set here, never cleared.
        BillingManager manager = (BillingManager) this.target;
        for (Purchase purchase : (List<Purchase>) purchases) {
            if (purchase.c().contains(BillingManager.FULL_PRODUCT_SKU)) {
                // postValue rather than setValue, so publishing the flag is legal off the main
                // thread; observers receive it on the main thread.
                manager.premiumLiveData.postValue(Boolean.TRUE);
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
    public final void onActivityResult(Object result) {
        // Holds the all-granted flag for the default branch; case 2 never uses it.
        int i = 0;
        switch (this.kind) {
            case 2: {
                final AudioRecorderFragment fragment = (AudioRecorderFragment) this.target;
                // Permission name to Boolean map; a permission absent from the map counts as
                // denied, because Boolean.TRUE.equals(null) is false.
                Map map = (Map) result;
                AudioRecorderController companion = AudioRecorderFragment.sharedRecorder;

                // Check if all the required permissions are granted.
                if (!Boolean.TRUE.equals(map.get("android.permission.READ_EXTERNAL_STORAGE")) ||
                        !Boolean.TRUE.equals(map.get("android.permission.WRITE_EXTERNAL_STORAGE")) ||
                        !Boolean.TRUE.equals(map.get("android.permission.RECORD_AUDIO"))) {

                    // H0 is queried for all three permissions, whichever of them was actually
                    // denied.
                    boolean showReadRationale = fragment.H0("android.permission.READ_EXTERNAL_STORAGE");
                    boolean showWriteRationale = fragment.H0("android.permission.WRITE_EXTERNAL_STORAGE");
                    boolean showRecordRationale = fragment.H0("android.permission.RECORD_AUDIO");

                    // Offer the settings dialog once any rationale can no longer be shown.
                    if (!showReadRationale || !showWriteRationale || !showRecordRationale) {
                        // With no activity the dialog is skipped and the denial goes unreported.
                        FragmentActivity activity = fragment.O();
                        if (activity != null) {
                            View mDialogView = LayoutInflater.from((MainActivity) activity).inflate(
                                    R.layout.layout_permissions_dialog,
                                    null
                            );

                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                            dialogBuilder.setView(mDialogView);
                            AlertDialog mAlertDialog = dialogBuilder.create();

                            // Touching outside does not close it, so the user picks one of the two
                            // buttons.
                            mAlertDialog.setCanceledOnTouchOutside(false);
                            mDialogView.findViewById(R.id.title_heading_tv);

                            TextView s_msg_tv = mDialogView.findViewById(R.id.statement_tv);
                            s_msg_tv.getText();
                            TextView cancel_btn = mDialogView.findViewById(R.id.cancel_btn);
                            cancel_btn.getText();
                            TextView ok_btn = mDialogView.findViewById(R.id.confirm_btn);
                            ok_btn.getText();

                            View findViewById = mDialogView.findViewById(R.id.cancel_btn);
                            // Cancel gets a DismissDialogAction2 on the dialog, while confirm gets
                            // an OpenAppSettingsAction holding both the dialog and the fragment;
                            // each is registered under its own event name string.
                            ViewInitializer.setClickAction(findViewById, fragment.D0(), "audiorecorder_rationale_cancel", new DismissDialogAction2(mAlertDialog), 4);
                            View findViewById2 = mDialogView.findViewById(R.id.confirm_btn);
                            ViewInitializer.setClickAction(findViewById2, fragment.D0(), "audio_recorder_rationale_open_settings", new OpenAppSettingsAction(mAlertDialog, fragment), 4);
                            mAlertDialog.show();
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
                // An empty result map skips the loop and falls through to i = 1, so it counts as
                // all granted.
                final boolean isEmpty = values instanceof Collection && values.isEmpty();
                // i becomes 1 only when every permission was granted.
                outer:
                {
                    if (!isEmpty) {
                        final Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            // Example: for values {true, false} the second value leaves the block
                            // with i = 0; for {true, true} the loop ends and i becomes 1.
                            if (!(Boolean) iterator.next()) {
                                i = 0;
                                break outer;
                            }
                        }
                    }
                    i = 1;
                }
                if (i == 0) {
                    // Below API 33 (Android 13) storage is requested through the external-storage
                    // permissions, from 33 on through READ_MEDIA_AUDIO.
                    if (Build.VERSION.SDK_INT < 33) {

                        boolean showReadRationale = fragment.H0("android.permission.READ_EXTERNAL_STORAGE");
                        boolean showWriteRationale = fragment.H0("android.permission.WRITE_EXTERNAL_STORAGE");

                        // Unlike case 2, which opens its dialog when any H0 result is false, this
                        // needs both results false.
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
}
