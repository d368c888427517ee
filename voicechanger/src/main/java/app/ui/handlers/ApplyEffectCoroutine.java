/*
 * Runs one effect update as a coroutine body: it reads every effect parameter currently held in a
 * CustomEffectsFragment and passes them all to MainActivity.addEffect. EffectSeekBarListener
 * launches it on the IO dispatcher after a slider is released, so the fragment fields must already
 * hold the new value by the time it runs.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;

import ads.interstitial.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;

@DebugMetadata(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$20$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyEffectCoroutine extends ob.g_2 implements sb.p_2 {
    public final FragmentActivity activity;
    public final CustomEffectsFragment fragment;

    public ApplyEffectCoroutine(FragmentActivity fragmentActivity, CustomEffectsFragment customEffectsFragment, Continuation<? super ApplyEffectCoroutine> continuation) {
        super(continuation);
        activity = fragmentActivity;
        fragment = customEffectsFragment;
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        // Builds a fresh copy bound to the given continuation, carrying over the same activity and
        // fragment; the obj argument is not used.
        return (Continuation<Unit>) (Continuation) new ApplyEffectCoroutine(activity, fragment, (Continuation) continuation);
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        // Creates that bound copy and runs its body at once with Unit as input, returning whatever
        // g returns.
        return ((ApplyEffectCoroutine) (Object) e(scope, (Continuation) continuation)).g(Unit.INSTANCE);
    }

    @Override
    public final Object g(Object obj) {
        // Fragment fields are read when this runs, not at launch, so a value changed again before
        // then is picked up. The cast below relies on the launcher's instanceof MainActivity
        // check.
        CoroutineUtils.throwOnFailure(obj);
        ((MainActivity) activity).addEffect(fragment.effectType, fragment.echoDelay, fragment.echoDecay, fragment.echoMix, fragment.pitchSemitones, fragment.pitchFrameSize, fragment.distortionAmount, fragment.highCutFrequency, fragment.highCutResonance, fragment.highCutGain, fragment.tremoloDepth, fragment.tremoloRate, fragment.tremoloPhase, fragment.flangeDelay, fragment.flangeRate, fragment.flangeFeedback, fragment.chorusDepth, fragment.chorusRate, fragment.chorusFeedback, fragment.lowCutFrequency, fragment.lowCutResonance, fragment.reverbRoomSize, fragment.reverbDamping, fragment.reverbWetLevel);
        return Unit.INSTANCE;
    }
}
