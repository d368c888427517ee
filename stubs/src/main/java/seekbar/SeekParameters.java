// Decompiler name of warkiz IndicatorSeekBar's SeekParams used by CustomEffects' slider listeners
// (CustomEffectsSeekListener4, CustomEffectsVolumeListener): the same state; progress is the bar's float progress.
package seekbar;

public class SeekParameters extends com.warkiz.widget.SeekParams {
    public float progress;

    public SeekParameters(com.warkiz.widget.SeekParams params) {
        super(params.seekBar);
        progress = params.progressFloat;
        progressFloat = params.progressFloat;
        fromUser = params.fromUser;
    }
}
