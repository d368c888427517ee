/*
 * Applies the effect settings held in a CustomEffectsFragment to MainActivity as a coroutine body.
 * EffectSeekBarListener4 builds one with a null continuation and launches it on the IO dispatcher.
 * c then calls e to make a fresh instance bound to the launch continuation and runs g on it with
 * Unit. g reads the fragment fields when it runs, so a value written into the fragment just before
 * the launch is included.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

@ob.e_2(
        c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$29$onStopTrackingTouch$1$1",
        f = "CustomEffectsFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AddEffectContinuation extends ob.g_2 implements sb.p_2 {
    // Cast to MainActivity in g without a check; the launching listener passes it only after an
    // instanceof MainActivity test.
    public final FragmentActivity activity;
    // Supplies every addEffect argument, read directly from its fields at the moment g runs.
    public final CustomEffectsFragment fragment;

    // Passes the 24 fragment fields to addEffect by position, effectType first and reverbWetLevel
    // last, then completes with Unit.
    @Override
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        ((MainActivity) this.activity).addEffect(
                this.fragment.effectType, this.fragment.echoDelay, this.fragment.echoDecay, this.fragment.echoMix,
                this.fragment.pitchSemitones, this.fragment.pitchFrameSize, this.fragment.distortionAmount,
                this.fragment.highCutFrequency, this.fragment.highCutResonance, this.fragment.highCutGain,
                this.fragment.tremoloDepth, this.fragment.tremoloRate, this.fragment.tremoloPhase,
                this.fragment.flangeDelay, this.fragment.flangeRate, this.fragment.flangeFeedback,
                this.fragment.chorusDepth, this.fragment.chorusRate, this.fragment.chorusFeedback,
                this.fragment.lowCutFrequency, this.fragment.lowCutResonance, this.fragment.reverbRoomSize,
                this.fragment.reverbDamping, this.fragment.reverbWetLevel
        );
        return Unit.INSTANCE;
    }

    // Builds a new instance with the same activity and fragment, bound to the given continuation;
    // the first argument is ignored.
    @Override
    public final kotlin.coroutines.Continuation<Object> e(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new AddEffectContinuation(this.activity, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    // Start entry: casts the first argument to CoroutineScope and the second to a continuation,
    // hands both to e, and runs g on the result. Returns Unit whatever g yields.
    @Override
    public final Object c(Object obj, Object obj2) {
        AddEffectContinuation addEffectContinuation = (AddEffectContinuation) (Object) e((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Object unit = Unit.INSTANCE;
        addEffectContinuation.g(unit);
        return unit;
    }

    // The continuation may be null, as when EffectSeekBarListener4 constructs it.
    public AddEffectContinuation(FragmentActivity fragmentActivity, CustomEffectsFragment customEffectsFragment, kotlin.coroutines.Continuation<? super AddEffectContinuation> continuation) {
        super(continuation);
        this.activity = fragmentActivity;
        this.fragment = customEffectsFragment;
    }
}
