package app.floatingwidget;

/**
 * The material PasswordToggleEndIconDelegate case that R8 merged into ViewClickHandler (its default
 * branch), moved aside here: only the decompiled library code reached it, so it stays out of the
 * build (excluded.txt).
 */
final class ViewClickHandlerSdkCases {
    public final void onClick(View p0) {
        int length2 = 0;
        switch (this.type) {
            default:
                PasswordToggle passwordToggle = (PasswordToggle) obj;
                if (passwordToggle.editText != null) {
                    // The caret position is read before the transformation changes and put back
                    // afterwards, so the caret stays where the user left it. A negative value
                    // means there is no selection, and nothing is restored.
                    int selectionEnd = passwordToggle.editText.getSelectionEnd();
                    TextView textView = passwordToggle.editText;
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // length2 is 1 only while the text is masked. In that case the mask is
                        // removed; otherwise it is applied.
                        length2 = 1;
                    }
                    // Toggle between showing and hiding the password text
                    if (length2 != 0) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    passwordToggle.refresh();
                }
                break;
        }
    }
}
