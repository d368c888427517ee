package app.ui.handlers;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import ads.interstitial.InterstitialHelper;

import state.AppState;
import kotlin.Unit;

/**
 * Handles the edit option for the selected saved file.
 */
public final class SavedEditAction extends tb.h_2 implements sb.a_2 {

    public final SavedOutputFragment fragment;
    public final String name;
    public final BottomSheetDialog sheet;

    public SavedEditAction(SavedOutputFragment fragment, BottomSheetDialog sheet, String name) {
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
        AppState.currentAudioPath = name;
        sheet.dismiss();
        // The interstitial and the navigation that follows it run only when the view is set. Otherwise
        // only the sheet closes.
        if (fragment.getView() != null) {
            InterstitialHelper.showAndLoadInterstitial(fragment.B0(), new InterstitialNavigationAction(fragment));
        }
        return Unit.INSTANCE;
    }
}
