package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * One row of item_custom_effect: name, percentage label and slider.
 */
public final class EffectItemBinding {
    public final ConstraintLayout root;
    public final TextView nameView, percentageView;
    public final IndicatorSeekBar seekBar;
    /** The percentage label under the name app.adapter.SeekBarListener uses. */
    public final TextView percentText;

    public EffectItemBinding(ConstraintLayout root, TextView name, TextView percentage, IndicatorSeekBar seekBar) {
        this.root = root;
        this.nameView = name;
        this.percentageView = percentage;
        this.percentText = percentage;
        this.seekBar = seekBar;
    }
}
