package app.ui.handlers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import i6.EffectSelection;

public final class NavigateEffectsAction extends tb.h_2 implements sb.a_2 {
    public final String filePath;
    public final BottomSheetDialog sheet;
    public final SavedOutputFragment fragment;

    /**
     * Stores filePath in the static EffectSelection.selectedFilePath and dismisses the sheet
     * before checking fragment.N, so both happen even when navigation is skipped.
     */
    @Override
    public final Object d() {
        EffectSelection.selectedFilePath = this.filePath;
        this.sheet.dismiss();
        View view = this.fragment.N;
        // Navigation is skipped when fragment.N is null.
        if (view != null) {
            androidx.navigation.q_2.a(view).f(R.id.action_savedFilesFragment_to_effectsFragment, null, null);
        }
        return kb.g_2.a;
    }

    public NavigateEffectsAction(SavedOutputFragment fragment, BottomSheetDialog sheet, String filePath) {
        super(0);
        this.filePath = filePath;
        this.sheet = sheet;
        this.fragment = fragment;
    }

}
