/*
 * Holds a panel's reset button, enable switch, layout and single seek bar, and returns three of
 * them through getters.
 */
package app.binding;

import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

public final class SwitchPanelBinding {
    public final ConstraintLayout layout;
    public final ImageButton button;
    public final SwitchCompat switchView;
    public final IndicatorSeekBar seekBar;

    /**
     * Order is button, switch, layout, seek bar.
     */
    public SwitchPanelBinding(ImageButton b, SwitchCompat s, ConstraintLayout l, IndicatorSeekBar seek) {
        this.button = b;
        this.switchView = s;
        this.seekBar = seek;
        this.layout = l;
    }

    // High-pass panel names.
    public ImageButton getResetButton() { return button; }
    public SwitchCompat getEnableSwitch() { return switchView; }
    /**
     * The panel's only seek bar is read as its resonance control.
     */
    public IndicatorSeekBar getResonanceSeek() { return seekBar; }
}
