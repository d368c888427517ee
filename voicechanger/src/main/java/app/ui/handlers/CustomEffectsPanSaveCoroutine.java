/*
 * Coroutine body launched from CustomEffectsPanListener that calls MainActivity.addEffect with all
 * twenty-four effect values read from the shared fragment. invoke obtains a new instance from
 * create, tied to the given continuation, and runs invokeSuspend straight through, because nothing
 * in it suspends. The values are read when the body runs on the IO thread, so a drag step written
 * before then is the one that gets saved.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;
import ads.interstitial.CoroutineUtils;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;

@DebugMetadata(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$27$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class CustomEffectsPanSaveCoroutine extends SuspendLambda implements Function2 {
    // Kept as FragmentActivity and cast to MainActivity only when run; this relies on the
    // instanceof check made by the launching listener.
    public final FragmentActivity activity;
    public final CustomEffectsFragment fragment;

    public CustomEffectsPanSaveCoroutine(FragmentActivity fragmentActivity, CustomEffectsFragment customEffectsFragment, Continuation<? super CustomEffectsPanSaveCoroutine> continuation) {
        super(continuation);
        this.activity = fragmentActivity;
        this.fragment = customEffectsFragment;
    }

    @Override // sb.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast here but never read, because create ignores its first
        // parameter.
        CustomEffectsPanSaveCoroutine coroutine = (CustomEffectsPanSaveCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both references into a fresh instance, so each run gets its own continuation but
        // shares the same fragment.
        return (Continuation<Unit>) (Continuation) new CustomEffectsPanSaveCoroutine(this.activity, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked first; the argument is Unit.INSTANCE when reached through invoke.
        CoroutineUtils.checkResult(obj);
        // Fields are passed by position in addEffect's order, from effectType through
        // reverbWetLevel. Any disabled section contributes -9999.0f, as set by the toggle
        // listeners.
        CustomEffectsFragment fragment = this.fragment;
        ((MainActivity) this.activity).addEffect(fragment.effectType, fragment.echoDelay, fragment.echoDecay, fragment.echoMix, fragment.pitchSemitones, fragment.pitchFrameSize, fragment.distortionAmount, fragment.highCutFrequency, fragment.highCutResonance, fragment.highCutGain, fragment.tremoloDepth, fragment.tremoloRate, fragment.tremoloPhase, fragment.flangeDelay, fragment.flangeRate, fragment.flangeFeedback, fragment.chorusDepth, fragment.chorusRate, fragment.chorusFeedback, fragment.lowCutFrequency, fragment.lowCutResonance, fragment.reverbRoomSize, fragment.reverbDamping, fragment.reverbWetLevel);
        return Unit.INSTANCE;
    }
}
