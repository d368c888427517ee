// Decompiler names of warkiz IndicatorSeekBar's OnSeekChangeListener used by app.adapter.SeekBarListener:
// onProgressChanged(SeekParams) = onSeeking; R8 kept the IndicatorSeekBar argument of onStopTrackingTouch and
// removed the unused one of onStartTrackingTouch, and the names were given the other way round:
// onStartTracking(IndicatorSeekBar) = onStopTrackingTouch, onStopTracking() = onStartTrackingTouch.
package seekbar;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;

public interface SeekListener extends OnSeekChangeListener {
    void onProgressChanged(SeekParams seekParams);

    void onStartTracking(IndicatorSeekBar seekBar);

    void onStopTracking();

    @Override
    default void onSeeking(com.warkiz.widget.SeekParams seekParams) { onProgressChanged(seekParams == null ? null : new SeekParams(seekParams)); }

    @Override
    default void onStartTrackingTouch(IndicatorSeekBar seekBar) { onStopTracking(); }

    @Override
    default void onStopTrackingTouch(IndicatorSeekBar seekBar) { onStartTracking(seekBar); }
}
