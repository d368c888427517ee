package app.adapter;

import android.view.View;

/**
 * ShowVoicesDialogAction's name for ClickDispatcher (the .kt) with its five arguments; it hands the click on to it.
 */
public final class AdapterClickDispatcher implements View.OnClickListener {
    public final ClickDispatcher dispatcher;

    public AdapterClickDispatcher(Object owner, Object target, Object view, Object extra, int branch) {
        this.dispatcher = new ClickDispatcher(owner, target, view, extra, branch);
    }

    @Override
    public final void onClick(View v) {
        dispatcher.onClick(v);
    }
}
