/*
 * Holds an effect panel's reset button, enable switch, layout and three seek bars. Getters named
 * for effect controls read fields stored under play, pitch, speed and volume names.
 */
package app.binding;

import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

public final class ToolbarBinding {
    public final ImageButton playButton;
    public final ConstraintLayout root;
    public final IndicatorSeekBar pitchSeekBar, speedSeekBar, volumeSeekBar;
    public final SwitchCompat toggleSwitch;

    /**
     * The seek bars arrive as the fourth to sixth arguments and go to volume, pitch and speed, in
     * that order.
     */
    public ToolbarBinding(ImageButton p, SwitchCompat t, ConstraintLayout r, IndicatorSeekBar v, IndicatorSeekBar pit, IndicatorSeekBar s) {
        this.volumeSeekBar = v;
        this.pitchSeekBar = pit;
        this.speedSeekBar = s;
        this.playButton = p;
        this.root = r;
        this.toggleSwitch = t;
    }

    // Chorus panel (depth, mix, rate) and tremolo panel (frequency, skew, spread) names.
    public ImageButton getResetButton() { return playButton; }
    public SwitchCompat getEnableSwitch() { return toggleSwitch; }
    /**
     * Depth reads pitchSeekBar, the fifth argument.
     */
    public IndicatorSeekBar getDepthSeek() { return pitchSeekBar; }
    /**
     * Rate reads volumeSeekBar, the fourth argument.
     */
    public IndicatorSeekBar getRateSeek() { return volumeSeekBar; }
    /**
     * Feedback and phase both return speedSeekBar, the sixth argument, so they read the same view.
     */
    public IndicatorSeekBar getFeedbackSeek() { return speedSeekBar; }
    public IndicatorSeekBar getPhaseSeek() { return speedSeekBar; }
}
