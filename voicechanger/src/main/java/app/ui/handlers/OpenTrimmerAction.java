package app.ui.handlers;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.os.Bundle;
import android.view.View;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import state.AppState;
import sb.Function0;
import tb.Lambda;
import kotlin.Unit;

/**
 * Edit action from the recording bottom sheet. It hands the path to the trimmer and navigates
 * there.
 */
public final class OpenTrimmerAction extends Lambda implements Function0 {
    public final SavedVoiceNotesFragment fragment;
    public final String path;
    public final BottomSheetDialog bottomSheet;

    public OpenTrimmerAction(SavedVoiceNotesFragment fragment, BottomSheetDialog bottomSheet, String path) {
        super(0);
        this.fragment = fragment;
        this.path = path;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object d() {
        this.fragment.logEvent("saved_fragment_recording_edit");
        // The path travels through the static AppState.currentAudioPath, not the bundle, so it must
        // be set before navigating.
        AppState.currentAudioPath = this.path;
        this.bottomSheet.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("isFragment", "Audio");
        // If the view is null the sheet is still dismissed, but no navigation happens.
        View view = this.fragment.getView();
        if (view != null) {
            androidx.navigation.q_2.a(view).f(R.id.action_savedFilesFragment_to_trimmerFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
