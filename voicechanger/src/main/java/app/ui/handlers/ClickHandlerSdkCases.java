package app.ui.handlers;

/**
 * The material ClearTextEndIconDelegate case that R8 merged into ClickHandler (its default
 * branch), moved aside here: only the decompiled library code reached it, so it stays out of the
 * build (excluded.txt).
 */
final class ClickHandlerSdkCases {
    public final void onClick(int id, Object target) {
        switch (id) {
            // Any id other than 0 to 4 treats target as a ClearTextDelegate. It clears the text
            // and refreshes the icon, and does nothing if no EditText is attached.
            default:
                ClearTextDelegate delegate = (ClearTextDelegate) this.target;
                EditText editText = delegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
                return;
        }
    }
}
