package app.ui.handlers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import state.AppState;
import kotlin.Unit;

public final class NavigateEffectsAction extends tb.h_2 implements sb.a_2 {
    public final String filePath;
    public final BottomSheetDialog sheet;
    public final SavedOutputFragment fragment;

    /**
     * Stores filePath in the static AppState.currentAudioPath and dismisses the sheet
     * before checking fragment.getView(), so both happen even when navigation is skipped.
     */
    @Override
    public final Object d() {
        AppState.currentAudioPath = this.filePath;
        this.sheet.dismiss();
        View view = this.fragment.getView();
        // Navigation is skipped when fragment.getView() is null.
        if (view != null) {
            androidx.navigation.q_2.a(view).f(R.id.action_savedFilesFragment_to_effectsFragment, null, null);
        }
        return Unit.INSTANCE;
    }

    public NavigateEffectsAction(SavedOutputFragment fragment, BottomSheetDialog sheet, String filePath) {
        super(0);
        this.filePath = filePath;
        this.sheet = sheet;
        this.fragment = fragment;
    }

}
