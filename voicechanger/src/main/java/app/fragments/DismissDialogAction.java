/*
 * Dismisses the given AlertDialog if it is showing, and returns Unit.
 */
package app.fragments;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;


import tb.h_2;
import kotlin.Unit;

public final class DismissDialogAction extends h_2 implements sb.a_2 {
    public final AlertDialog alertDialog;

    @Override
    public final Object d() {
        // A null dialog or one that is already hidden is left alone, so repeated calls do nothing
        // further.
        Dialog dialog = this.alertDialog;
        if (dialog != null && dialog.isShowing()) {
            this.alertDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction(AlertDialog alertDialog) {
        super(0);
        this.alertDialog = alertDialog;
    }
}
