/*
 * Zero-argument callback that closes its AlertDialog, then returns Unit.
 */
package app.ui.handlers;

import android.app.Dialog;
import kotlin.Unit;

public final class DismissDialogAction3 extends tb.h_2 implements sb.a_2 {
    public final androidx.appcompat.app.AlertDialog dialog;

    @Override
    public final Object d() {
        Dialog dialog = this.dialog;
        // Skips a null dialog or one not showing, so calling this twice is harmless.
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction3(androidx.appcompat.app.AlertDialog alertDialog) {
        super(0);
        this.dialog = alertDialog;
    }
}
