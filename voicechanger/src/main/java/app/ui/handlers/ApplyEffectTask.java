/*
 * A coroutine body that sends the current effect settings of a CustomEffectsFragment to
 * MainActivity.addEffect in one call. e(...) makes a fresh task bound to a new completion, c(...)
 * builds that task and runs its body once, and g(...) does the work. SeekBarValueListener creates
 * it on each seek-bar release, so each release sends one full set of values.
 */
package app.ui.handlers;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$19$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyEffectTask extends ob.g_2 implements sb.p_2 {

    public final androidx.fragment.app.FragmentActivity activity;
    public final CustomEffectsFragment fragment;

    public ApplyEffectTask(androidx.fragment.app.FragmentActivity activity, CustomEffectsFragment fragment, kotlin.coroutines.Continuation<? super ApplyEffectTask> completion) {
        super(completion);
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> e(Object obj, kotlin.coroutines.Continuation<?> completion) {
        // A new instance is built rather than reusing this one, so each run gets its own
        // completion while sharing the same activity and fragment.
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new ApplyEffectTask(this.activity, this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override // sb.p_2
    public final Object c(Object obj, Object obj2) {
        // Builds a new task and runs it straight away with the unit value. The first argument must
        // be a CoroutineScope, or the cast throws.
        ApplyEffectTask task = (ApplyEffectTask) (Object) e((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = Unit.INSTANCE;
        task.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        // obj goes to a4.t_2.D before the work and is not used otherwise. The effect type and
        // twenty-three parameters are read from the fragment's fields at the moment g runs, so a
        // value changed later is sent only by a later task. The activity must be a MainActivity,
        // or the cast throws ClassCastException.
        a4.t_2.D(obj);
        ((MainActivity) this.activity).addEffect(this.fragment.effectType, this.fragment.echoDelay, this.fragment.echoDecay, this.fragment.echoMix, this.fragment.pitchSemitones, this.fragment.pitchFrameSize, this.fragment.distortionAmount, this.fragment.highCutFrequency, this.fragment.highCutResonance, this.fragment.highCutGain, this.fragment.tremoloDepth, this.fragment.tremoloRate, this.fragment.tremoloPhase, this.fragment.flangeDelay, this.fragment.flangeRate, this.fragment.flangeFeedback, this.fragment.chorusDepth, this.fragment.chorusRate, this.fragment.chorusFeedback, this.fragment.lowCutFrequency, this.fragment.lowCutResonance, this.fragment.reverbRoomSize, this.fragment.reverbDamping, this.fragment.reverbWetLevel);
        return Unit.INSTANCE;
    }
}
