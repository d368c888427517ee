/*
 * Holds a panel's reset button, enable switch, layout and three IndicatorSeekBars, with getters
 * that give each seek bar two effect-specific names.
 */
package app.binding;

import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

public final class SeekPanelBinding {
    public final ConstraintLayout layout;
    public final ImageButton button;
    /**
     * These are the fourth, fifth and sixth constructor arguments, in that order.
     */
    public final IndicatorSeekBar bassSeekBar, trebleSeekBar, reverbSeekBar;
    public final SwitchCompat switchView;

    /**
     * Order is button, switch, layout, then the three seek bars; the layout comes third, not
     * first.
     */
    public SeekPanelBinding(ImageButton b, SwitchCompat s, ConstraintLayout l, IndicatorSeekBar bass, IndicatorSeekBar treb, IndicatorSeekBar reverb) {
        this.bassSeekBar = bass;
        this.trebleSeekBar = treb;
        this.reverbSeekBar = reverb;
        this.button = b;
        this.layout = l;
        this.switchView = s;
    }

    // Flange panel (depth, mix, rate) and normalize panel (amplification, fade, threshold) names.
    public ImageButton getResetButton() { return button; }
    public SwitchCompat getEnableSwitch() { return switchView; }
    /**
     * Delay and frequency both return trebleSeekBar, the fifth argument.
     */
    public IndicatorSeekBar getDelaySeek() { return trebleSeekBar; }
    /**
     * Rate and gain both return bassSeekBar, the fourth argument.
     */
    public IndicatorSeekBar getRateSeek() { return bassSeekBar; }
    /**
     * Feedback and resonance both return reverbSeekBar, the sixth argument, so they read the same
     * view.
     */
    public IndicatorSeekBar getFeedbackSeek() { return reverbSeekBar; }
    public IndicatorSeekBar getFrequencySeek() { return trebleSeekBar; }
    public IndicatorSeekBar getGainSeek() { return bassSeekBar; }
    public IndicatorSeekBar getResonanceSeek() { return reverbSeekBar; }
}
