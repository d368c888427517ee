/*
 * Only onStopTrackingTouch acts, so playback jumps once when the bar is released rather than on
 * each progress change; the integer progress is passed unchanged to MainActivity.seekPlayback.
 */
package app.ui.handlers;

import android.widget.SeekBar;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.EffectsFragment;

/**
 * Seeks playback to the position selected on the SeekBar.
 */
public final class SeekPlaybackListener implements SeekBar.OnSeekBarChangeListener {

    public final EffectsFragment fragment;

    public SeekPlaybackListener(EffectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Object activity = this.fragment.O();
        // Nothing happens unless fragment.O() returns a MainActivity; instanceof is already false
        // for null.
        if (activity != null && (activity instanceof MainActivity)) {
            Integer progress = seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null;
            tb.g_2.b(progress);
            ((MainActivity) activity).seekPlayback(progress.intValue());
        }
    }
}
