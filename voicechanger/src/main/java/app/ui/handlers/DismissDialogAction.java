/*
 * Wraps an AlertDialog in a no-argument action that closes it and returns Unit.
 */
package app.ui.handlers;

import android.app.Dialog;
import kotlin.Unit;

public final class DismissDialogAction extends tb.h_2 implements sb.a_2 {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissDialogAction(androidx.appcompat.app.AlertDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object d() {
        Dialog d = this.dialog;
        // A null or already hidden dialog is left untouched, so repeated calls do nothing.
        if (d != null && d.isShowing()) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
