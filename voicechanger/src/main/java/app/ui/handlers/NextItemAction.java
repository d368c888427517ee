/*
 * Moves AudioRecorderFragment playback to the next recording, wrapping to the first one after the
 * last. The path depends on whether selectedIndex is at the end and whether isPlaying is set. Each
 * path passes the previous position to the adapter's g, updates the shared static
 * currentPlayingPosition, and calls onPlayPauseClick with selectedView. Exceptions from that call
 * are caught and logged.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import kotlin.Unit;

public final class NextItemAction extends tb.h_2 implements sb.a_2 {
    public final AudioRecorderFragment fragment;

    public NextItemAction(AudioRecorderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Wraps at the end: with 3 recordings and selectedIndex 2, 2+1<3 is false, so
        // selectedIndex becomes 0.
        if (this.fragment.selectedIndex + 1 < this.fragment.recordings.size()) {
            this.fragment.selectedIndex++;
            if (!this.fragment.isPlaying) {
                int previousPosition = AudioRecorderFragment.currentPlayingPosition;
                app.adapter.RecordingsAdapter adapter = this.fragment.recordingsAdapter;
                if (adapter != null) {
                    adapter.g(previousPosition);
                }
                // The shared position is cleared to -1 before onPlayPauseClick runs with the new
                // selectedIndex.
                AudioRecorderFragment.currentPlayingPosition = -1;
                Log.i("POSITION", String.valueOf(this.fragment.selectedIndex));
                try {
                    AudioRecorderFragment audioRecorderFragment = this.fragment;
                    int position = audioRecorderFragment.selectedIndex;
                    View tempPause = audioRecorderFragment.selectedView;
                    // throw null sits inside the try, so its NullPointerException is caught and
                    // logged rather than ending the action.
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
                    // While playing, the next position comes from the old currentPlayingPosition,
                    // not from selectedIndex. For example, old position 2 plays item 3, and old
                    // position -1 plays item 0.
                    int position = previousPosition + 1;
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
            // After the last item, selection returns to the first recording.
            this.fragment.selectedIndex = 0;
            if (!this.fragment.isPlaying) {
                app.adapter.RecordingsAdapter adapter = this.fragment.recordingsAdapter;
                if (adapter != null) {
                    adapter.g(AudioRecorderFragment.currentPlayingPosition);
                }
                // Not playing: the shared position is set straight to 0 before playing item 0.
                AudioRecorderFragment.currentPlayingPosition = 0;
                try {
                    AudioRecorderFragment audioRecorderFragment = this.fragment;
                    View tempPause = audioRecorderFragment.selectedView;
                    if (tempPause == null) {
                        tb.g_2.j("tempPause");
                        throw null;
                    }
                    audioRecorderFragment.onPlayPauseClick(0, tempPause, false);
                } catch (Exception e) {
                    Log.i("ContentValues", "initListeners: ", e);
                }
            } else {
                int previousPosition = AudioRecorderFragment.currentPlayingPosition;
                app.adapter.RecordingsAdapter adapter = this.fragment.recordingsAdapter;
                if (adapter != null) {
                    adapter.g(previousPosition);
                }
                // While playing, both the old position and position 0 are passed to g, and the
                // shared position is then cleared to -1 before item 0 is played.
                app.adapter.RecordingsAdapter firstAdapter = this.fragment.recordingsAdapter;
                if (firstAdapter != null) {
                    firstAdapter.g(0);
                }
                AudioRecorderFragment.currentPlayingPosition = -1;
                try {
                    AudioRecorderFragment audioRecorderFragment = this.fragment;
                    View tempPause = audioRecorderFragment.selectedView;
                    if (tempPause == null) {
                        tb.g_2.j("tempPause");
                        throw null;
                    }
                    audioRecorderFragment.onPlayPauseClick(0, tempPause, false);
                } catch (Exception e) {
                    Log.i("TAG", "initListeners: ", e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
