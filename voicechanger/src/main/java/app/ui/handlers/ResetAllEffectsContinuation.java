/*
 * Coroutine body that passes UseAudioFragment's values to MainActivity.addEffect as part of
 * resetting all effects. Only elapsedSeconds and effectSlot3 come from the fragment, and every
 * other slot gets -9999.0f. invoke builds a fresh instance through create and runs the body at
 * once, since it never suspends.
 */
package app.ui.handlers;

import kotlinx.coroutines.CoroutineScope;
import ads.interstitial.CoroutineUtils;
import androidx.fragment.app.FragmentActivity;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.UseAudioFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;

@DebugMetadata(c = "com.example.voicechangerv1.ui.UseAudioFragment$resetAll$1$1", f = "UseAudioFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetAllEffectsContinuation extends SuspendLambda implements Function2 {
    public final FragmentActivity activity;
    public final UseAudioFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        // The activity must be a MainActivity, or the cast throws. The fragment values fill the
        // first and fourth positions, where SeekBarEffectUpdateContinuation passes effectType and
        // echoMix.
        CoroutineUtils.throwOnFailure(result);

        ((MainActivity) this.activity).addEffect(this.fragment.elapsedSeconds, -9999.0f, -9999.0f, this.fragment.effectSlot3, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f);
        return Unit.INSTANCE;
    }

    public ResetAllEffectsContinuation(FragmentActivity activity, UseAudioFragment useAudioFragment, Continuation<? super ResetAllEffectsContinuation> completion) {
        super(completion);
        this.activity = activity;
        this.fragment = useAudioFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        ResetAllEffectsContinuation continuation = (ResetAllEffectsContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Passes both the activity and the fragment into the copy, so the fragment's values are
        // read when the body runs, not when the copy is created.
        return (Continuation<Unit>) (Continuation) new ResetAllEffectsContinuation(this.activity, this.fragment, (Continuation) completion);
    }
}
