// R8 name (second renaming) of warkiz IndicatorSeekBar's SeekParams: the same as cb.f_2.
package cb;

public class SeekParams extends f_2 {
    /** R8 name of progressFloat (CustomEffectsPanListener reads it). */
    public float a;

    public SeekParams(com.warkiz.widget.SeekParams params) {
        super(params);
        a = params.progressFloat;
    }
}
