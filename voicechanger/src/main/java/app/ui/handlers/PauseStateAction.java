package app.ui.handlers;

import android.view.View;
import kotlin.Unit;

public final class PauseStateAction extends tb.h_2 implements sb.a_2 {
    public final SavedVoiceNotesFragment fragment;

    public PauseStateAction(SavedVoiceNotesFragment savedVoiceNotesFragment) {
        super(0);
        this.fragment = savedVoiceNotesFragment;
    }

    @Override
    public final Object d() {
        // Both branches toggle playback of playingIndex with the same arguments. They differ only
        // in the button state: selected when isPlaying is true. Nothing happens while playingIndex
        // is -1 or lower. A null tempPause throws.
        if (this.fragment.isPlaying) {
            if (this.fragment.playingIndex > -1) {
                this.fragment.getBinding().playerLayout.playPauseButton.setSelected(true);
                int index = this.fragment.playingIndex;
                View view = this.fragment.tempPause;
                if (view == null) {
                    tb.g_2.j("tempPause");
                    throw null;
                }
                this.fragment.onPlayPauseClick(index, view, false);
            }
        } else if (this.fragment.playingIndex > -1) {
            this.fragment.getBinding().playerLayout.playPauseButton.setSelected(false);
            int index = this.fragment.playingIndex;
            View view = this.fragment.tempPause;
            if (view == null) {
                tb.g_2.j("tempPause");
                throw null;
            }
            this.fragment.onPlayPauseClick(index, view, false);
        }
        return Unit.INSTANCE;
    }
}
