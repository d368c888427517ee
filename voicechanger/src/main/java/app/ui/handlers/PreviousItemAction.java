/*
 * Steps the recorder fragment's selection back one row and restarts playback there. d() shares
 * state with the fragment through its selectedIndex, isPlaying, recordings and selectedView
 * fields, and through the static AudioRecorderFragment.currentPlayingPosition. Each of the four
 * branches follows the same order. It passes the old playing row to the adapter's g, then rewrites
 * the static position, then calls onPlayPauseClick with the target row and selectedView.
 * Exceptions on that last step are only logged, so selectedIndex stays changed even when playback
 * does not start.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import kotlin.Unit;

/**
 * Moves the recorder list selection one item back and wraps from the first item to the last. It
 * mirrors NextItemAction.
 */
public final class PreviousItemAction extends tb.h_2 implements sb.a_2 {
    /**
     * The only instance state; every value read or written comes from this fragment or its static
     * position field.
     */
    public final AudioRecorderFragment fragment;

    public PreviousItemAction(AudioRecorderFragment audioRecorderFragment) {
        super(0);
        this.fragment = audioRecorderFragment;
    }

    /**
     * Always returns Unit.INSTANCE, so callers see the move only through the fragment's changed
     * fields and the play call.
     */
    @Override
    public final Object d() {
        // With selectedIndex 0, 0 - 1 >= 0 is false, so control wraps to the last index.
        if (this.fragment.selectedIndex - 1 >= 0) {
            // The decrement happens before the branch, so the not-playing path below reads the new
            // value. With selectedIndex 3, row 2 is started.
            this.fragment.selectedIndex--;
            // While playing, the target comes from the old playing position, so playing position 3
            // moves to 2. When nothing is playing, selectedIndex is used instead.
            if (this.fragment.isPlaying) {
                int previousPosition = AudioRecorderFragment.currentPlayingPosition;
                app.adapter.RecordingsAdapter adapter = this.fragment.recordingsAdapter;
                if (adapter != null) {
                    adapter.g(previousPosition);
                }
                AudioRecorderFragment.currentPlayingPosition = -1;
                try {
                    AudioRecorderFragment audioRecorderFragment = this.fragment;
                    // If currentPlayingPosition was already -1, this yields -2.
                    int position = previousPosition - 1;
                    View tempPause = audioRecorderFragment.selectedView;
                    // A null selectedView makes j run and the null throw raise a
                    // NullPointerException. The catch below logs it, and onPlayPauseClick is
                    // skipped.
                    if (tempPause == null) {
                        tb.g_2.j("tempPause");
                        throw null;
                    }
                    audioRecorderFragment.onPlayPauseClick(position, tempPause, false);
                } catch (Exception e) {
                    Log.i("TAG", "initListeners: ", e);
                }
            } else {
                int previousPosition = AudioRecorderFragment.currentPlayingPosition;
                app.adapter.RecordingsAdapter adapter = this.fragment.recordingsAdapter;
                if (adapter != null) {
                    adapter.g(previousPosition);
                }
                AudioRecorderFragment.currentPlayingPosition = -1;
                try {
                    AudioRecorderFragment audioRecorderFragment = this.fragment;
                    // Unlike the playing branch, the target follows the selection rather than the
                    // old playing row.
                    int position = audioRecorderFragment.selectedIndex;
                    View tempPause = audioRecorderFragment.selectedView;
                    if (tempPause == null) {
                        tb.g_2.j("tempPause");
                        throw null;
                    }
                    audioRecorderFragment.onPlayPauseClick(position, tempPause, false);
                } catch (Exception e) {
                    Log.i("TAG", "initListeners: ", e);
                }
            }
        } else {
            // Wrap to the last item. For an empty list this sets selectedIndex to -1.
            this.fragment.selectedIndex = this.fragment.recordings.size() - 1;
            if (!this.fragment.isPlaying) {
                app.adapter.RecordingsAdapter adapter = this.fragment.recordingsAdapter;
                if (adapter != null) {
                    // The static is read only when an adapter exists, and it is overwritten right
                    // after either way.
                    int previousPosition = AudioRecorderFragment.currentPlayingPosition;
                    adapter.g(previousPosition);
                }
                // Unlike the playing branch, this path leaves currentPlayingPosition at the last
                // index instead of -1.
                AudioRecorderFragment.currentPlayingPosition = this.fragment.recordings.size() - 1;
                try {
                    AudioRecorderFragment audioRecorderFragment = this.fragment;
                    // Recomputed from the list, so it equals the selectedIndex just set. With 4
                    // recordings both are 3.
                    int lastIndex = audioRecorderFragment.recordings.size() - 1;
                    View tempPause = this.fragment.selectedView;
                    if (tempPause == null) {
                        tb.g_2.j("tempPause");
                        throw null;
                    }
                    audioRecorderFragment.onPlayPauseClick(lastIndex, tempPause, false);
                } catch (Exception e) {
                    Log.i("TAG", "initListeners: ", e);
                }
            } else {
                int previousPosition = AudioRecorderFragment.currentPlayingPosition;
                app.adapter.RecordingsAdapter adapter = this.fragment.recordingsAdapter;
                if (adapter != null) {
                    adapter.g(previousPosition);
                }
                // The playing wrap resets to -1, like both non-wrapping branches, before it starts
                // the last row.
                AudioRecorderFragment.currentPlayingPosition = -1;
                try {
                    AudioRecorderFragment audioRecorderFragment = this.fragment;
                    int lastIndex = audioRecorderFragment.recordings.size() - 1;
                    View tempPause = this.fragment.selectedView;
                    if (tempPause == null) {
                        tb.g_2.j("tempPause");
                        throw null;
                    }
                    audioRecorderFragment.onPlayPauseClick(lastIndex, tempPause, false);
                } catch (Exception e) {
                    Log.i("TAG", "initListeners: ", e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
