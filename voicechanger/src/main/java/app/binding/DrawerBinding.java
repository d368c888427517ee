package app.binding;

import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * Reverb panel of fragment_custom_effects: reset button, switch, settings layout, then the early
 * delay, late delay and decay bars.
 */
public final class DrawerBinding {
    public final ImageButton resetButton;
    public final SwitchCompat enableSwitch;
    public final ConstraintLayout layout;
    public final IndicatorSeekBar dampingSeek, wetLevelSeek, roomSizeSeek;

    public DrawerBinding(ImageButton reset, SwitchCompat s, ConstraintLayout l, IndicatorSeekBar early, IndicatorSeekBar late, IndicatorSeekBar decay) {
        this.resetButton = reset;
        this.enableSwitch = s;
        this.layout = l;
        this.dampingSeek = early;
        this.wetLevelSeek = late;
        this.roomSizeSeek = decay;
    }
}
