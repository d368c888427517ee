/*
 * Dismisses the wrapped dialog when invoked, but only while it is showing, so invoking it on an
 * already closed dialog does nothing.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;

import functions.Function0;
import kotlin.Unit;
import runtime.Lambda;

public final class DismissIfShowingAction extends Lambda implements Function0 {
    public final Dialog dialog;

    public DismissIfShowingAction(AlertDialog alertDialog) {
        super(0);
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
