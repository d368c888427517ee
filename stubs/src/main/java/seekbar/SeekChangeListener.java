// Decompiler names of warkiz IndicatorSeekBar's OnSeekChangeListener used by CustomEffects' slider listeners:
// onSeekParamsChanged(SeekParameters) = onSeeking, onStartTrackingTouch() = onStartTrackingTouch (R8 removed its
// unused argument); onStopTrackingTouch(IndicatorSeekBar) is the library's own.
package seekbar;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;

public interface SeekChangeListener extends OnSeekChangeListener {
    void onSeekParamsChanged(SeekParameters seekParams);

    void onStartTrackingTouch();

    @Override
    default void onSeeking(com.warkiz.widget.SeekParams seekParams) { onSeekParamsChanged(new SeekParameters(seekParams)); }

    @Override
    default void onStartTrackingTouch(IndicatorSeekBar seekBar) { onStartTrackingTouch(); }
}
