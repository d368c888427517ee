/*
 * Click action for the permissions dialog's confirm button. When d() runs, it closes the dialog
 * and opens the system app-details page so permissions can be granted there. It reaches the host
 * through BaseFragment.O() and starts the activity through BaseFragment.I0.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;


import tb.h_2;
import kotlin.Unit;

public final class OpenSettingsAction extends h_2 implements sb.a_2 {
    public final AlertDialog alertDialog;
    public final BaseFragment baseFragment;

    // Dismisses the dialog and opens the app's system settings page
    @Override
    public final Object d() {
        Dialog dialog = this.alertDialog;
        // Once the dialog is dismissed, later calls do nothing, so settings opens at most once per
        // showing.
        if (dialog != null && dialog.isShowing()) {
            this.alertDialog.dismiss();
            BaseFragment baseFragment = this.baseFragment;
            int defaultCode = BaseFragment.REQUEST_CODE;
            FragmentActivity activity = baseFragment.O();
            if (activity != null && (activity instanceof MainActivity)) {
                MainActivity mainActivity = (MainActivity) activity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // fromParts builds a package:<name> URI, which selects this app's own details
                // page.
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                baseFragment.I0(intent);
            }
        }
        return Unit.INSTANCE;
    }

    public OpenSettingsAction(AlertDialog alertDialog, BaseFragment baseFragment) {
        super(0);
        this.alertDialog = alertDialog;
        this.baseFragment = baseFragment;
    }
}
