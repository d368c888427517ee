/*
 * Both branches of onClick pass the held dialog to tb.g_2.e with a label and then dismiss it, so
 * caseId changes only that label, not the outcome of the click.
 */
package app.ui.handlers;

import android.view.View;

/**
 * Dismisses a bottom sheet dialog on click.
 */
public final class DismissSheetClickListener implements View.OnClickListener {
    public final int caseId;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public DismissSheetClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // caseId 0 uses the label $okyDialog; any other value, negatives included, falls to the
        // default branch with $bottonNav.
        switch (this.caseId) {
            case 0:
                com.google.android.material.bottomsheet.BottomSheetDialog okyDialog = this.dialog;
                tb.g_2.e("$okyDialog", okyDialog);
                okyDialog.dismiss();
                break;
            default:
                com.google.android.material.bottomsheet.BottomSheetDialog bottonNav = this.dialog;
                tb.g_2.e("$bottonNav", bottonNav);
                bottonNav.dismiss();
                break;
        }
    }
}
