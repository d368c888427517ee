/*
 * Closes an AlertDialog when d() is called, checking isShowing() first so that a dialog already
 * closed is left alone; the result is Unit either way.
 */
package app.ui.handlers;

import kotlin.Unit;

public final class DismissDialogAction2 extends tb.h_2 implements sb.a_2 {

    public final androidx.appcompat.app.AlertDialog dialogCustomEffectsDialog;

    public DismissDialogAction2(androidx.appcompat.app.AlertDialog dialog) {
        super(0);
        this.dialogCustomEffectsDialog = dialog;
    }

    @Override // sb.a_2
    public final Object d() {
        androidx.appcompat.app.AlertDialog dialog = this.dialogCustomEffectsDialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
