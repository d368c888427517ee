package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import kotlin.Unit;

/**
 * Only dismisses the dialog given at construction and returns Unit.INSTANCE.
 */
public final class DismissDialogAction5 extends tb.h_2 implements sb.a_2 {
    public final Dialog dialog;

    @Override
    public final Object d() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction5(AlertDialog alertDialog) {
        super(0);
        this.dialog = alertDialog;
    }

}
