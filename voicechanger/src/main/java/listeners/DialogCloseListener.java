package listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.handlers.DialogClickListener;

/**
 * The saved dialog's close button on the use-effect screen, under the name the screen uses: it is
 * app.ui.handlers.DialogClickListener with the same three arguments (dialog, fragment, kind).
 */
public final class DialogCloseListener implements View.OnClickListener {
    private final DialogClickListener listener;

    public DialogCloseListener(Dialog dialog, Object fragment, int kind) {
        this.listener = new DialogClickListener(dialog, fragment, kind);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
