package app.ui.handlers;

public final class DismissDialogAction2 extends tb.h_2 implements sb.a_2 {

    public final androidx.appcompat.app.b_2 dialogCustomEffectsDialog;

    public DismissDialogAction2(androidx.appcompat.app.b_2 dialog) {
        super(0);
        this.dialogCustomEffectsDialog = dialog;
    }

    @Override // sb.a_2
    public final Object d() {
        androidx.appcompat.app.b_2 dialog = this.dialogCustomEffectsDialog;
        // The isShowing guard means a dialog that is already closed is left untouched.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        return kb.g_2.a;
    }
}
