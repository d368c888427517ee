/*
 * Applies the custom-effects screen's current settings by passing the fragment's effect fields to
 * MainActivity.addEffect when the coroutine runs. EffectSeekListener launches it on the IO
 * dispatcher after the flange rate changes, so addEffect is called off the main thread. The fields
 * are read when g runs, not when the coroutine is created, so any change made between launch and
 * execution is what gets applied.
 */
package app.ui.handlers;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$23$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class EffectApplyCoroutine extends ob.g_2 implements sb.p_2 {
    // Kept as a FragmentActivity and narrowed to MainActivity only inside g.
    public final androidx.fragment.app.FragmentActivity activity;
    public final CustomEffectsFragment fragment;

    // The continuation is passed to the superclass. The activity and fragment are stored as given.
    public EffectApplyCoroutine(androidx.fragment.app.FragmentActivity fragmentActivity, CustomEffectsFragment customEffectsFragment, kotlin.coroutines.Continuation<? super EffectApplyCoroutine> continuation) {
        super(continuation);
        this.activity = fragmentActivity;
        this.fragment = customEffectsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> e(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start gets a fresh instance with the same activity and fragment. obj is not used.
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new EffectApplyCoroutine(this.activity, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    // Builds a fresh instance through e and runs its body with Unit, so each call starts from the
    // captured activity and fragment rather than from this object's state.
    @Override
    public final Object c(Object obj, Object obj2) {
        return ((EffectApplyCoroutine) (Object) e((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        // The cast assumes a MainActivity, which EffectSeekListener checks before launching.
        MainActivity mainActivity = (MainActivity) this.activity;
        CustomEffectsFragment customEffectsFragment = this.fragment;
        // Argument order must match addEffect's parameters exactly. Two same-typed arguments
        // swapped would still compile.
        mainActivity.addEffect(customEffectsFragment.effectType, customEffectsFragment.echoDelay, customEffectsFragment.echoDecay,
                customEffectsFragment.echoMix, customEffectsFragment.pitchSemitones, customEffectsFragment.pitchFrameSize,
                customEffectsFragment.distortionAmount, customEffectsFragment.highCutFrequency, customEffectsFragment.highCutResonance,
                customEffectsFragment.highCutGain, customEffectsFragment.tremoloDepth, customEffectsFragment.tremoloRate,
                customEffectsFragment.tremoloPhase, customEffectsFragment.flangeDelay, customEffectsFragment.flangeRate,
                customEffectsFragment.flangeFeedback, customEffectsFragment.chorusDepth, customEffectsFragment.chorusRate,
                customEffectsFragment.chorusFeedback, customEffectsFragment.lowCutFrequency, customEffectsFragment.lowCutResonance,
                customEffectsFragment.reverbRoomSize, customEffectsFragment.reverbDamping, customEffectsFragment.reverbWetLevel);
        // There is no suspension point, so the body finishes in one step and returns Unit as its
        // result.
        return Unit.INSTANCE;
    }
}
