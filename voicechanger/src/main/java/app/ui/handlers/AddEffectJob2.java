/*
 * Passes the full set of effect values from a CustomEffectsFragment to MainActivity.addEffect,
 * from effectType through reverbWetLevel. EffectSeekBarListener22 creates it with a null
 * continuation after it updates reverbWetLevel, and hands it to a4.t_2.v with a scope built from
 * Dispatchers.getIO(). c makes a new copy through e, keeping the activity and fragment, and calls
 * g on it with Unit.INSTANCE. g reads each field at the moment it runs, so the values sent are the
 * ones current then, not the ones current when the job was created.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$39$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class AddEffectJob2 extends ob.g_2 implements sb.p_2 {
    public final FragmentActivity activity;
    public final CustomEffectsFragment fragment;

    @Override
    public final kotlin.coroutines.Continuation<Object> e(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The copy shares this instance's activity and fragment. Only the continuation is new.
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new AddEffectJob2(this.activity, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but is not otherwise used. g is invoked on
        // the new copy, not on this object.
        AddEffectJob2 job = (AddEffectJob2) (Object) e((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = Unit.INSTANCE;
        job.g(unit);
        return unit;
    }

    public AddEffectJob2(FragmentActivity fragmentActivity, CustomEffectsFragment customEffectsFragment, kotlin.coroutines.Continuation<? super AddEffectJob2> continuation) {
        super(continuation);
        this.activity = fragmentActivity;
        this.fragment = customEffectsFragment;
    }

    @Override
    public final Object g(Object object) {
        a4.t_2.D(object);
        // The cast fails with ClassCastException unless the activity is a MainActivity.
        // EffectSeekBarListener22 tests instanceof before it constructs this job.
        MainActivity mainActivity = (MainActivity) this.activity;
        CustomEffectsFragment fragment = this.fragment;
        // The arguments are matched to addEffect by position only. Reordering two fields of the
        // same type would compile and silently send one setting in place of another.
        mainActivity.addEffect(fragment.effectType, fragment.echoDelay, fragment.echoDecay, fragment.echoMix, fragment.pitchSemitones, fragment.pitchFrameSize, fragment.distortionAmount, fragment.highCutFrequency, fragment.highCutResonance, fragment.highCutGain, fragment.tremoloDepth, fragment.tremoloRate, fragment.tremoloPhase, fragment.flangeDelay, fragment.flangeRate, fragment.flangeFeedback, fragment.chorusDepth, fragment.chorusRate, fragment.chorusFeedback, fragment.lowCutFrequency, fragment.lowCutResonance, fragment.reverbRoomSize, fragment.reverbDamping, fragment.reverbWetLevel);
        return Unit.INSTANCE;
    }

}
