// R8 name (second renaming) of warkiz IndicatorSeekBar's OnSeekChangeListener, with cb.SeekParams. Its implementers name
// the callbacks either way: a() = onStartTrackingTouch, b(SeekParams) or onSeeking(SeekParams) = onSeeking,
// c(IndicatorSeekBar) or onStopTrackingTouch = onStopTrackingTouch.
package cb;

import com.warkiz.widget.IndicatorSeekBar;

public interface OnSeekChangeListener extends com.warkiz.widget.OnSeekChangeListener {
    default void a() { }

    default void b(SeekParams seekParams) { onSeeking(seekParams); }

    default void onSeeking(SeekParams seekParams) { }

    default void c(IndicatorSeekBar seekBar) { }

    @Override
    default void onStartTrackingTouch(IndicatorSeekBar seekBar) { a(); }

    @Override
    default void onSeeking(com.warkiz.widget.SeekParams seekParams) { b(new SeekParams(seekParams)); }

    @Override
    default void onStopTrackingTouch(IndicatorSeekBar seekBar) { c(seekBar); }
}
