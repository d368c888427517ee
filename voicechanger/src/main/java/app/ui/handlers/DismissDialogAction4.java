/*
 * Wraps one alert dialog in a no-argument Kotlin function, so a caller closes it by invoking the
 * function, which always returns Unit.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dismisses the dialog without checking isShowing. DismissIfShowingAction is the guarded variant.
 */
public final class DismissDialogAction4 extends Lambda implements Function0 {
    public final Dialog dialog;

    public DismissDialogAction4(AlertDialog alertDialog) {
        // Arity 0 tells the Lambda base that this function takes no arguments.
        super(0);
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
