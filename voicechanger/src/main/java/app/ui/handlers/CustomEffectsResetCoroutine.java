/*
 * Coroutine body that sends a reset set of effect values to MainActivity.addEffect. invoke hands
 * the scope and continuation to create, which builds a new instance holding the same activity and
 * fragment, and then runs that instance's body at once. The body casts the activity to
 * MainActivity without a check, so whoever launches it must pass that host or a ClassCastException
 * follows.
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

@DebugMetadata(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$resetAll$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class CustomEffectsResetCoroutine extends SuspendLambda implements Function2 {
    // Host that receives the reset values. Stored as a FragmentActivity and cast only when the
    // body runs.
    public final FragmentActivity activity;
    // Only effectType and echoMix are read from it, and both are read when the body runs, not at
    // launch.
    public final CustomEffectsFragment fragment;

    public CustomEffectsResetCoroutine(FragmentActivity fragmentActivity, CustomEffectsFragment customEffectsFragment, Continuation<? super CustomEffectsResetCoroutine> continuation) {
        super(continuation);
        this.activity = fragmentActivity;
        this.fragment = customEffectsFragment;
    }

    @Override // sb.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs a fresh copy's body at once and always returns Unit.
        CustomEffectsResetCoroutine coroutine = (CustomEffectsResetCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored. Copies differ only in their continuation.
        return (Continuation<Unit>) (Continuation) new CustomEffectsResetCoroutine(this.activity, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only effectType and echoMix keep the fragment's values. The other 22 arguments are
        // -9999, the value the toggles store when switched off.
        CoroutineUtils.checkResult(obj);
        ((MainActivity) this.activity).addEffect(this.fragment.effectType, -9999.0f, -9999.0f, this.fragment.echoMix, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f, -9999.0f);
        return Unit.INSTANCE;
    }
}
