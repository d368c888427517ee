// R8 name of warkiz IndicatorSeekBar's SeekParams (library not served): the same state, copied from the one the bar reports.
package cb;

public class f_2 extends com.warkiz.widget.SeekParams {
    public f_2(com.warkiz.widget.SeekParams params) {
        super(params.seekBar);
        progress = params.progress;
        progressFloat = params.progressFloat;
        fromUser = params.fromUser;
    }
}
