/*
 * Pushes the whole custom-effect setup from a CustomEffectsFragment into MainActivity as one task
 * object. CustomEffectsSecondarySeekListener builds it with a null completion right after writing
 * flangeDelay into the fragment, then passes it to a4.t_2.v along with a value built from
 * Dispatchers.getIO(). When g runs, it reads all 24 effect fields of the fragment and forwards
 * them in one addEffect call.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$22$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyCustomEffectSecondaryTask extends ob.g_2 implements sb.p_2 {
    // Typed as FragmentActivity but used only as a MainActivity; g casts it without a check.
    public final FragmentActivity activity;
    // Read only inside g, so addEffect gets the field values the fragment holds when g runs, not
    // when the task was built.
    public final CustomEffectsFragment fragment;

    public ApplyCustomEffectSecondaryTask(FragmentActivity activity, CustomEffectsFragment customEffectsFragment, kotlin.coroutines.Continuation<? super ApplyCustomEffectSecondaryTask> completion) {
        super(completion);
        this.activity = activity;
        this.fragment = customEffectsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> e(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Each call builds a fresh task bound to the given completion. c creates one and runs g at
        // once with Unit.INSTANCE as the result.
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new ApplyCustomEffectSecondaryTask(this.activity, this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        // If scope is not a CoroutineScope, this cast throws ClassCastException before any new
        // task exists.
        return ((ApplyCustomEffectSecondaryTask) (Object) e((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object result) {
        a4.t_2.D(result);
        // Any other activity type throws ClassCastException here. The listener that creates this
        // task builds it only after an instanceof MainActivity check.
        MainActivity mainActivity = (MainActivity) this.activity;
        CustomEffectsFragment fragment = this.fragment;
        // addEffect takes its arguments by position, so this order must match its parameter list.
        // Swapping two floats would compile but apply, for example, a decay value as a delay.
        mainActivity.addEffect(
                fragment.effectType, 
                fragment.echoDelay, 
                fragment.echoDecay, 
                fragment.echoMix, 
                fragment.pitchSemitones, 
                fragment.pitchFrameSize,
                fragment.distortionAmount, 
                fragment.highCutFrequency, 
                fragment.highCutResonance, 
                fragment.highCutGain, 
                fragment.tremoloDepth, 
                fragment.tremoloRate, 
                fragment.tremoloPhase, 
                fragment.flangeDelay, 
                fragment.flangeRate,
                fragment.flangeFeedback, 
                fragment.chorusDepth, 
                fragment.chorusRate, 
                fragment.chorusFeedback, 
                fragment.lowCutFrequency,
                fragment.lowCutResonance, 
                fragment.reverbRoomSize, 
                fragment.reverbDamping, 
                fragment.reverbWetLevel
        );
        // g returns Unit.INSTANCE straight after addEffect, so the task's result carries no data.
        return Unit.INSTANCE;
    }
}
