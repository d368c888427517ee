/*
 * Coroutine body that sends the whole effect state held on a CustomEffectsFragment to
 * MainActivity.addEffect in one call, not only the value that changed. EffectSeekBarListener3
 * builds it with a null continuation. The instance holds the activity and fragment, e copies them
 * into a fresh instance and g makes the call.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;

import kotlin.coroutines.Continuation;
import sb.p_2;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$25$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class AddEffectCoroutine extends ob.g_2 implements p_2 {
    // g casts this to MainActivity, so only a MainActivity may be passed; EffectSeekBarListener3
    // checks instanceof before building an instance.
    public final FragmentActivity activity;
    public final CustomEffectsFragment effectsFragment;

    public AddEffectCoroutine(FragmentActivity activity, CustomEffectsFragment customEffectsFragment, Continuation<? super AddEffectCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
        this.effectsFragment = customEffectsFragment;
    }

    @Override // ob.g_2
    public final Continuation<Object> e(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; the copy keeps the same activity and fragment and only
        // takes the given continuation.
        return (Continuation<Object>) (Continuation) new AddEffectCoroutine(this.activity, this.effectsFragment, (Continuation) continuation);
    }

    // The fragment fields are read when g runs, not at construction, so slider changes made in
    // between are what get sent; fields set to -9999.0f by EffectToggleListener pass through
    // unchanged.
    @Override // ob.g_2
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        ((MainActivity) this.activity).addEffect(this.effectsFragment.effectType, this.effectsFragment.echoDelay, this.effectsFragment.echoDecay, this.effectsFragment.echoMix, this.effectsFragment.pitchSemitones, this.effectsFragment.pitchFrameSize, this.effectsFragment.distortionAmount, this.effectsFragment.highCutFrequency, this.effectsFragment.highCutResonance, this.effectsFragment.highCutGain, this.effectsFragment.tremoloDepth, this.effectsFragment.tremoloRate, this.effectsFragment.tremoloPhase, this.effectsFragment.flangeDelay, this.effectsFragment.flangeRate, this.effectsFragment.flangeFeedback, this.effectsFragment.chorusDepth, this.effectsFragment.chorusRate, this.effectsFragment.chorusFeedback, this.effectsFragment.lowCutFrequency, this.effectsFragment.lowCutResonance, this.effectsFragment.reverbRoomSize, this.effectsFragment.reverbDamping, this.effectsFragment.reverbWetLevel);
        return Unit.INSTANCE;
    }

    @Override // sb.p_2
    public final Object c(Object obj, Object obj2) {
        // Builds a fresh instance through e and runs its body at once with Unit.INSTANCE.
        return ((AddEffectCoroutine) (Object) e(obj, (Continuation) obj2)).g(Unit.INSTANCE);
    }
}
