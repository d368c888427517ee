// R8 name of warkiz IndicatorSeekBar's OnSeekChangeListener (library not served): a() = onStartTrackingTouch (its unused
// argument removed), b(f_2) = onSeeking, c(IndicatorSeekBar) = onStopTrackingTouch.
package cb;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public interface e_2 extends OnSeekChangeListener {
    void a();

    void b(f_2 seekParams);

    void c(IndicatorSeekBar seekBar);

    @Override
    default void onStartTrackingTouch(IndicatorSeekBar seekBar) { a(); }

    @Override
    default void onSeeking(SeekParams seekParams) { b(new f_2(seekParams)); }

    @Override
    default void onStopTrackingTouch(IndicatorSeekBar seekBar) { c(seekBar); }
}
