/*
 * Holds the echo panel's five views as plain final fields, set once by the constructor; nothing is
 * looked up or checked for null here.
 */
package app.binding;

import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Echo panel of fragment_custom_effects: reset button, switch, settings layout, then the delay
 * and feedback bars.
 */
public final class SettingsPanelBinding {
    public final ImageButton resetButton;
    public final SwitchCompat enableSwitch;
    public final ConstraintLayout layout;
    public final IndicatorSeekBar delaySeek, decaySeek;

    /**
     * Arguments are taken in order, and the last one, the feedback bar, is stored as decaySeek.
     */
    public SettingsPanelBinding(ImageButton reset, SwitchCompat s, ConstraintLayout l, IndicatorSeekBar delay, IndicatorSeekBar feedback) {
        this.resetButton = reset;
        this.enableSwitch = s;
        this.layout = l;
        this.delaySeek = delay;
        this.decaySeek = feedback;
    }
}
