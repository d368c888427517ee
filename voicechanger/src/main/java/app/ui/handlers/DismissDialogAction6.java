/*
 * Wraps one AlertDialog, stored as a plain Dialog, in a no-argument callback; calling d()
 * dismisses that dialog and hands back Unit as its result.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import sb.a_2;
import tb.h_2;
import kotlin.Unit;

/**
 * Only dismisses the dialog it was built with.
 */
public final class DismissDialogAction6 extends h_2 implements a_2 {
    public final Dialog dialog;

    public DismissDialogAction6(AlertDialog alertDialog) {
        super(0);
        this.dialog = alertDialog;
    }

    @Override
    public final Object d() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
