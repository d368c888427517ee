/*
 * Sends the effect settings held in a UseAudioFragment to MainActivity.addEffect as a coroutine
 * body. c calls e for a fresh instance bound to the given continuation, then runs g with Unit. g
 * reads the fragment fields at that moment, so values written before the start are included.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.UseAudioFragment;
import kotlin.Unit;

@ob.e_2(
        c = "com.example.voicechangerv1.ui.UseAudioFragment$initListeners$7$voiceInteraction$1$1",
        f = "UseAudioFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class VoiceAddEffectCoroutine extends ob.g_2 implements sb.p_2 {
    // Cast to MainActivity in g without a check.
    public final FragmentActivity activity;
    // Supplies elapsedSeconds and the 23 effectSlot fields passed to addEffect.
    public final UseAudioFragment fragment;

    // elapsedSeconds goes first; PlayPauseAction sets it to 1 on play and 0 on pause. The slots
    // follow in a non-numeric order (4, 5, 3, 1, 2, 9, 13, …), and moving one changes which
    // addEffect parameter it feeds.
    @Override
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        ((MainActivity) this.activity).addEffect(
                this.fragment.elapsedSeconds, this.fragment.effectSlot4, this.fragment.effectSlot5, this.fragment.effectSlot3,
                this.fragment.effectSlot1, this.fragment.effectSlot2, this.fragment.effectSlot9, this.fragment.effectSlot13,
                this.fragment.effectSlot14, this.fragment.effectSlot15, this.fragment.effectSlot16, this.fragment.effectSlot17,
                this.fragment.effectSlot18, this.fragment.effectSlot6, this.fragment.effectSlot7, this.fragment.effectSlot8,
                this.fragment.effectSlot10, this.fragment.effectSlot11, this.fragment.effectSlot12, this.fragment.effectSlot20,
                this.fragment.effectSlot19, this.fragment.effectSlot21, this.fragment.effectSlot22, this.fragment.effectSlot23
        );
        return Unit.INSTANCE;
    }

    // Returns a new instance with the same activity and fragment, bound to the supplied
    // continuation; the first argument is ignored.
    @Override
    public final Continuation<Object> e(Object obj, Continuation<?> continuation) {
        return (Continuation<Object>) (Continuation) new VoiceAddEffectCoroutine(this.activity, this.fragment, (Continuation) continuation);
    }

    // Casts its arguments to a CoroutineScope and a continuation, passes them to e, runs g, and
    // returns Unit whatever g yields.
    @Override
    public final Object c(Object obj, Object obj2) {
        VoiceAddEffectCoroutine voiceAddEffectCoroutine = (VoiceAddEffectCoroutine) (Object) e((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        voiceAddEffectCoroutine.g(unit);
        return unit;
    }

    // The continuation may be null when the caller creates the instance before launching it.
    public VoiceAddEffectCoroutine(FragmentActivity fragmentActivity, UseAudioFragment useAudioFragment, Continuation<? super VoiceAddEffectCoroutine> continuation) {
        super(continuation);
        this.activity = fragmentActivity;
        this.fragment = useAudioFragment;
    }
}
