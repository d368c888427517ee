/*
 * Holds an effects screen's six views (root, ad frame, label, action button, controls layout and
 * seek bar) and exposes four of them under the screen's names.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SeekBarBinding {
    public final @NonNull ConstraintLayout root, controlsLayout;
    public final @NonNull FrameLayout frame;
    public final @NonNull TextView labelText;
    public final @NonNull AppCompatButton actionButton;
    /**
     * This is the framework SeekBar, unlike the IndicatorSeekBar used by the panel bindings.
     */
    public final @NonNull SeekBar seekBar;

    /**
     * Arguments run root, frame, label, button, controls layout, seek bar. The two
     * ConstraintLayouts are first and fifth, so swapping them compiles.
     */
    public SeekBarBinding(@NonNull ConstraintLayout r, @NonNull FrameLayout f, @NonNull TextView l, @NonNull AppCompatButton b, @NonNull ConstraintLayout c, @NonNull SeekBar s) {
        this.root = r;
        this.frame = f;
        this.labelText = l;
        this.actionButton = b;
        this.controlsLayout = c;
        this.seekBar = s;
    }

    // The names the effects screen reads these views under.
    public TextView getEffectsBack() { return labelText; }
    /**
     * The cancel control is the action button.
     */
    public AppCompatButton getEffectsCancel() { return actionButton; }
    /**
     * The ad slot and its parent are the frame and the controls layout, the second and fifth
     * arguments.
     */
    public FrameLayout getAdmobNativeContainer() { return frame; }
    public ConstraintLayout getParentNativeContainer() { return controlsLayout; }
}
