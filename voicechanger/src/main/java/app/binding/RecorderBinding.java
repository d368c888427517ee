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
    public final @NonNull AudioRecordView waveformView;
    public final @NonNull PlayerBarBinding playerBar;
    public final @NonNull AppCompatButton startButton, stopButton;
    public final @NonNull Button saveButton;
    public final @NonNull ImageView micIcon;
    @NonNull public final TextView timerText;
    @NonNull public final TextView statusText;

    /**
     * Parameters follow neither field order nor a grouping by role, so callers must match them by
     * position. The player bar is passed as a binding object, not as a view.
     */
    public RecorderBinding(@NonNull ConstraintLayout r, @NonNull AppCompatButton s, @NonNull AppCompatButton st, @NonNull ConstraintLayout c, @NonNull PlayerBarBinding p, @NonNull ConstraintLayout b, @NonNull TextView t, @NonNull Button sv, @NonNull ImageView m, @NonNull TextView sT, @NonNull AudioRecordView w) {
        this.rootLayout = r;
        this.startButton = s;
        this.stopButton = st;
        this.controlsLayout = c;
        this.playerBar = p;
        this.bottomLayout = b;
        this.timerText = t;
        this.saveButton = sv;
        this.micIcon = m;
        this.statusText = sT;
        this.waveformView = w;
    }
}
