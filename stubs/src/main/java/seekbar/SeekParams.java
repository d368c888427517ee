// Decompiler name of warkiz IndicatorSeekBar's SeekParams used by app.adapter.SeekBarListener: the same state,
// copied from the one the bar reports; progress is the bar's float progress (the field the sliders read).
package seekbar;

public class SeekParams extends com.warkiz.widget.SeekParams {
    public float progress;

    public SeekParams(com.warkiz.widget.SeekParams params) {
        super(params.seekBar);
        progress = params.progressFloat;
        progressFloat = params.progressFloat;
        fromUser = params.fromUser;
    }
}
