package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.visualizer.amplitude.AudioRecordView;

/**
 * Views of the recorder screen, plus the nested player bar binding.
 */
public final class RecorderBinding {
    public final @NonNull ConstraintLayout rootLayout, controlsLayout, bottomLayout;
    public final @NonNull ConstraintLayout root, musicPlayerLayout;
    public final @NonNull AudioRecordView waveformView;
    public final @NonNull PlayerBarBinding playerBar;
    public final @NonNull PlayerBarBinding musicPlayer, playerInfo, playerControls, playerLayout;
    public final @NonNull AppCompatButton startButton, stopButton;
    public final @NonNull Button saveButton;
    public final @NonNull AppCompatButton audioAddEffects, audioEditAudio;
    public final @NonNull Button saveAudio;
    public final @NonNull ImageView micIcon;
    @NonNull public final TextView timerText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView startRecordingId;

    /**
     * Parameters follow neither field order nor a grouping by role, so callers must match them by
     * position. The player bar is passed as a binding object, not as a view. Several views are kept
     * under two names: the recorder screen's and the handlers'.
     */
    public RecorderBinding(@NonNull ConstraintLayout r, @NonNull AppCompatButton s, @NonNull AppCompatButton st, @NonNull ConstraintLayout c, @NonNull PlayerBarBinding p, @NonNull ConstraintLayout b, @NonNull TextView t, @NonNull Button sv, @NonNull ImageView m, @NonNull TextView sT, @NonNull AudioRecordView w) {
        this.rootLayout = r;
        this.startButton = s;
        this.stopButton = st;
        this.root = r;
        this.audioAddEffects = s;
        this.audioEditAudio = st;
        this.controlsLayout = c;
        this.playerBar = p;
        this.musicPlayer = this.playerInfo = this.playerControls = this.playerLayout = p;
        this.bottomLayout = this.musicPlayerLayout = b;
        this.timerText = t;
        this.saveButton = sv;
        this.saveAudio = sv;
        this.micIcon = m;
        this.statusText = sT;
        this.startRecordingId = sT;
        this.waveformView = w;
    }
}
