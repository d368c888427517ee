package app.binding;

import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

public final class SeekPanelBinding {
    public final ConstraintLayout layout;
    public final ImageButton button;
    public final IndicatorSeekBar bassSeekBar, trebleSeekBar, reverbSeekBar;
    public final SwitchCompat switchView;

    /**
     * The bass, treble and reverb seek bars come after button, switch and layout; callers must
     * keep this order.
     */
    public SeekPanelBinding(ImageButton b, SwitchCompat s, ConstraintLayout l, IndicatorSeekBar bass, IndicatorSeekBar treb, IndicatorSeekBar reverb) {
        this.bassSeekBar = bass;
        this.trebleSeekBar = treb;
        this.reverbSeekBar = reverb;
        this.button = b;
        this.layout = l;
        this.switchView = s;
    }
}
