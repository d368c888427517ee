/*
 * Coroutine body launched when the tremolo phase slider is released. It reads every custom effect
 * parameter from the fragment and passes them all in one call to MainActivity.addEffect. create
 * builds a fresh instance per launch with the same activity and fragment. invoke builds one and
 * runs its body to completion at once. The fields are read when the body runs, so any edit made to
 * them before that point is included.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import ads.interstitial.CoroutineUtils;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$34$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class SeekStopCoroutine extends SuspendLambda implements Function2 {
    // Must be a MainActivity, because invokeSuspend casts it without a check.
    public final FragmentActivity $tempActivity;
    public final CustomEffectsFragment $customFragment;

    public SeekStopCoroutine(FragmentActivity activity, CustomEffectsFragment customFragment, Continuation<? super SeekStopCoroutine> continuation) {
        super(continuation);
        this.$tempActivity = activity;
        this.$customFragment = customFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both captured references into a new instance bound to the given continuation, so
        // each launch has its own state.
        return (Continuation<Unit>) (Continuation) new SeekStopCoroutine(this.$tempActivity, this.$customFragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs invokeSuspend directly and returns Unit. The body makes no suspending calls, so it
        // finishes within this call.
        SeekStopCoroutine coroutine = (SeekStopCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Arguments go in the order effect type, echo, pitch, distortion, high-cut, tremolo,
        // flange, chorus, low-cut, reverb. They must follow addEffect's parameter order, because
        // two swapped values of the same type would still compile.
        CoroutineUtils.throwOnFailure(obj);
        ((MainActivity) this.$tempActivity).addEffect(this.$customFragment.effectType, this.$customFragment.echoDelay, this.$customFragment.echoDecay, this.$customFragment.echoMix, this.$customFragment.pitchSemitones, this.$customFragment.pitchFrameSize, this.$customFragment.distortionAmount, this.$customFragment.highCutFrequency, this.$customFragment.highCutResonance, this.$customFragment.highCutGain, this.$customFragment.tremoloDepth, this.$customFragment.tremoloRate, this.$customFragment.tremoloPhase, this.$customFragment.flangeDelay, this.$customFragment.flangeRate, this.$customFragment.flangeFeedback, this.$customFragment.chorusDepth, this.$customFragment.chorusRate, this.$customFragment.chorusFeedback, this.$customFragment.lowCutFrequency, this.$customFragment.lowCutResonance, this.$customFragment.reverbRoomSize, this.$customFragment.reverbDamping, this.$customFragment.reverbWetLevel);
        return Unit.INSTANCE;
    }
}
