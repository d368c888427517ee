/*
 * Holds one effect panel's image button, enable switch, layout and single seek bar, found
 * beforehand by the caller. The distortion-panel getters below return three of these same fields;
 * the layout has no such getter.
 */
package app.binding;

import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

public final class PanelBinding {
    public final ConstraintLayout layout;
    public final ImageButton button;
    public final SwitchCompat switchView;
    public final IndicatorSeekBar seekBar;

    /**
     * Arguments come as button, switch, layout, seek bar; none is checked for null.
     */
    public PanelBinding(ImageButton b, SwitchCompat s, ConstraintLayout l, IndicatorSeekBar seek) {
        this.seekBar = seek;
        this.button = b;
        this.switchView = s;
        this.layout = l;
    }

    // Distortion panel names.
    public ImageButton getResetButton() { return button; }
    public SwitchCompat getEnableSwitch() { return switchView; }
    /**
     * The panel has only one seek bar, so this getter returns the only slider there is.
     */
    public IndicatorSeekBar getAmountSeek() { return seekBar; }
}
