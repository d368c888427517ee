/*
 * Coroutine body that sends every effect parameter held by CustomEffectsFragment to
 * MainActivity.addEffect in one call. SeekBarChangeListener launches it after writing
 * pitchSemitones, so the new pitch goes out together with the current echo, distortion, filter,
 * tremolo, flange, chorus and reverb values. invoke creates a fresh instance through create and
 * runs the body at once, since it has no suspension point.
 */
package app.ui.handlers;

import kotlinx.coroutines.CoroutineScope;
import ads.interstitial.CoroutineUtils;
import androidx.fragment.app.FragmentActivity;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;

@DebugMetadata(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$18$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class SeekBarEffectUpdateContinuation extends SuspendLambda implements Function2 {
    public final FragmentActivity activity;
    public final CustomEffectsFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // The cast relies on the launcher's instanceof MainActivity check. The fragment's fields
        // are read when the body runs, and their positional order decides which addEffect
        // parameter receives each value.
        CoroutineUtils.throwOnFailure(result);
        ((MainActivity) this.activity).addEffect(this.fragment.effectType, this.fragment.echoDelay, this.fragment.echoDecay, this.fragment.echoMix, this.fragment.pitchSemitones, this.fragment.pitchFrameSize, this.fragment.distortionAmount, this.fragment.highCutFrequency, this.fragment.highCutResonance, this.fragment.highCutGain, this.fragment.tremoloDepth, this.fragment.tremoloRate, this.fragment.tremoloPhase, this.fragment.flangeDelay, this.fragment.flangeRate, this.fragment.flangeFeedback, this.fragment.chorusDepth, this.fragment.chorusRate, this.fragment.chorusFeedback, this.fragment.lowCutFrequency, this.fragment.lowCutResonance, this.fragment.reverbRoomSize, this.fragment.reverbDamping, this.fragment.reverbWetLevel);
        return Unit.INSTANCE;
    }

    public SeekBarEffectUpdateContinuation(FragmentActivity activity, CustomEffectsFragment customEffectsFragment, Continuation<? super SeekBarEffectUpdateContinuation> completion) {
        super(completion);
        this.activity = activity;
        this.fragment = customEffectsFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        SeekBarEffectUpdateContinuation continuation = (SeekBarEffectUpdateContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The completion passed in becomes the new instance's continuation; the value argument is
        // unused.
        return (Continuation<Unit>) (Continuation) new SeekBarEffectUpdateContinuation(this.activity, this.fragment, (Continuation) completion);
    }
}
