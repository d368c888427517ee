/*
 * Holds the pitch panel's views in final fields that the constructor sets once and nothing here
 * changes.
 */
package app.binding;

import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Pitch panel of fragment_custom_effects: reset button, switch, settings layout, then the value
 * and window bars.
 */
public final class FooterBinding {
    public final ImageButton resetButton;
    public final SwitchCompat enableSwitch;
    public final ConstraintLayout layout;
    /**
     * The value bar is stored as semitonesSeek and the window bar as frameSizeSeek.
     */
    public final IndicatorSeekBar semitonesSeek, frameSizeSeek;

    /**
     * Each argument is stored as given, with no null checks.
     */
    public FooterBinding(ImageButton reset, SwitchCompat s, ConstraintLayout l, IndicatorSeekBar value, IndicatorSeekBar window) {
        this.resetButton = reset;
        this.enableSwitch = s;
        this.layout = l;
        this.semitonesSeek = value;
        this.frameSizeSeek = window;
    }
}
