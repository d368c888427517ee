/*
 * Keeps one effect row's percentage label and stored progress in step with its seek bar, and
 * forwards the bar's value to the adapter's listener. Each instance is tied to one holder, binding
 * and item. Progress is written into the adapter's item list by the holder's current position,
 * while the label is scaled by the bound item's max.
 */
package app.adapter;

import android.widget.TextView;

import com.warkiz.widget.IndicatorSeekBar;

import seekbar.SeekListener;
import seekbar.SeekParams;

import model.EffectItem;

import app.binding.EffectItemBinding;

public final class SeekBarListener implements SeekListener {
    public final EffectAdapter3 adapter;
    public final EffectAdapter3.EffectHolder holder;
    public final EffectItemBinding binding;
    public final EffectItem item;

    public SeekBarListener(EffectAdapter3 adapter, EffectAdapter3.EffectHolder holder, EffectItemBinding binding, EffectItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void onProgressChanged(SeekParams seekParams) {
        // Null parameters are ignored. The item is looked up by the holder's live adapter position
        // rather than through the captured item.
        if (seekParams != null) {
            float progress = seekParams.progress;
            int position = this.holder.getAbsoluteAdapterPosition();
            ((EffectItem) ((EffectAdapter3) this.adapter).items.get(position)).progress = progress;
            ((TextView) this.binding.percentText).setText(((int) ((progress / this.item.max) * 100.0f)) + " %");
        }
    }

    /**
     * Reports the value at the moment a drag ends. Nothing is reported when no listener is set.
     */
    @Override
    public final void onStartTracking(IndicatorSeekBar seekBar) {
        // Nothing is sent without a listener; otherwise it gets the bar's float value, the row
        // position and the item's name.
        if (((EffectAdapter3) this.adapter).listener != null) {
            int position = this.holder.getAbsoluteAdapterPosition();
            ((EffectAdapter3.EffectSeekListener) ((EffectAdapter3) this.adapter).listener).onSeekChanged((float) ((IndicatorSeekBar) this.binding.seekBar).getProgressFloat(), position, this.item.name);
        }
    }

    /**
     * Starting a drag reports nothing; the value is reported when the drag ends.
     */
    @Override
    public final void onStopTracking() {
    }
}
