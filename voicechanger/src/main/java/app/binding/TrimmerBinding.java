/*
 * Holds the trimmer screen's twelve views as final fields, filled once by the constructor with no
 * lookups or null checks of its own.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.voicechangerv1.audioeditor.MarkerView;
import com.example.voicechangerv1.audioeditor.WaveformView;

/**
 * Views of fragment_trimmer: the waveform with its two markers, the time labels and the controls.
 */
public final class TrimmerBinding {
    public final @NonNull ConstraintLayout root;
    public final @NonNull TextView endTime, startTime, trimLabel, trimmerBack;
    public final @NonNull MarkerView endMarker, startMarker;
    public final @NonNull AppCompatButton trimmerDone, trimmerReset;
    public final @NonNull ImageView trimmerPause, trimmerPlay;
    public final @NonNull WaveformView waveform;

    /**
     * Arguments come end-first, in the order FragmentViewInjector looks the views up.
     */
    public TrimmerBinding(@NonNull ConstraintLayout r, @NonNull TextView et, @NonNull MarkerView em, @NonNull TextView st, @NonNull MarkerView sm, @NonNull TextView tv, @NonNull TextView b, @NonNull AppCompatButton d, @NonNull ImageView pa, @NonNull ImageView pl, @NonNull AppCompatButton rs, @NonNull WaveformView w) {
        // Several arguments share a type (four TextViews, two MarkerViews, two buttons, two
        // ImageViews), so a swapped pair still compiles and silently binds the wrong view; the
        // caller's order must follow this parameter list.
        this.root = r;
        this.endTime = et;
        this.endMarker = em;
        this.startTime = st;
        this.startMarker = sm;
        this.trimLabel = tv;
        this.trimmerBack = b;
        this.trimmerDone = d;
        // pa goes to trimmerPause and pl to trimmerPlay; both are ImageViews, so only their
        // position tells them apart.
        this.trimmerPause = pa;
        this.trimmerPlay = pl;
        this.trimmerReset = rs;
        this.waveform = w;
    }
}
