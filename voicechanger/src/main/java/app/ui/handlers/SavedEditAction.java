package app.ui.handlers;

import ads.interstitial.InterstitialHelper;

import state.EditorState;

/**
 * Handles the edit option for the selected saved file.
 */
public final class SavedEditAction extends tb.h_2 implements sb.a_2 {

    public final SavedOutputFragment fragment;
    public final String name;
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public SavedEditAction(SavedOutputFragment fragment, com.google.android.material.bottomsheet.b_2 sheet, String name) {
        super(0);
        this.fragment = fragment;
        this.name = name;
        this.sheet = sheet;
    }

    @Override
    public final Object d() {
        SavedOutputFragment fragment = this.fragment;
        fragment.selectEffect("saved_fragment_saved_edit");
        // The selected file is stored globally before the sheet closes, so the next screen can
        // read it.
        EditorState.selectedFile = name;
        sheet.dismiss();
        // The interstitial and the navigation that follows it run only when N is set. Otherwise
        // only the sheet closes.
        if (fragment.N != null) {
            InterstitialHelper.showAndLoadInterstitial(fragment.B0(), new InterstitialNavigationAction(fragment));
        }
        return kb.g_2.a;
    }
}
