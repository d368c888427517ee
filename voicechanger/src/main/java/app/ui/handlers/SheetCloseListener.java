package app.ui.handlers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The menu sheet's close row: HomeBottomSheetAction's name for DismissSheetClickListener, which it hands on to.
 */
public final class SheetCloseListener implements View.OnClickListener {
    public final DismissSheetClickListener listener;

    public SheetCloseListener(BottomSheetDialog dialog, int caseId) {
        this.listener = new DismissSheetClickListener(dialog, caseId);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
