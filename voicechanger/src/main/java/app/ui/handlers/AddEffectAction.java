/*
 * A no-argument callback whose d() starts adding an effect to a saved recording. It calls
 * fragment.selectEffect with a fixed key, stores name in AppState.currentAudioPath, dismisses the
 * bottom sheet, and then moves from the saved-files screen to the effects screen.
 */
package app.ui.handlers;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;

import state.AppState;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

public final class AddEffectAction extends tb.h_2 implements sb.a_2 {

    public final String name;
    public final BottomSheetDialog okyDialog;
    public final SavedVoiceNotesFragment fragment;

    public AddEffectAction(SavedVoiceNotesFragment fragment, BottomSheetDialog okyDialog, String name) {
        super(0);
        this.fragment = fragment;
        this.name = name;
        this.okyDialog = okyDialog;
    }

    @Override // sb.a_2
    public final Object d() {
        this.fragment.selectEffect("saved_fragment_recording_add_effect");
        // The path is written before the view check below, so it is stored even when navigation is
        // skipped.
        AppState.currentAudioPath = this.name;
        this.okyDialog.dismiss();
        View view = this.fragment.getView();
        // If the view is null, navigation is skipped, but the selection and the dismissal above have
        // already happened.
        if (view != null) {
            androidx.navigation.q_2.a(view).f(R.id.action_savedFilesFragment_to_effectsFragment, null, null);
        }
        return Unit.INSTANCE;
    }
}
