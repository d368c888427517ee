/*
 * Coroutine body that shows a short toast with the unable_to_delete_audio message for the saved
 * voice notes screen. invoke hands the scope and continuation to create, which builds a fresh
 * instance holding the same fragment, then runs its body at once. The body never suspends, so Unit
 * is returned. The context and the message are both taken from the fragment when the body runs,
 * not at launch.
 */
package app.ui.handlers;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import ads.interstitial.CoroutineUtils;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;

@DebugMetadata(c = "com.example.voicechangerv1.ui.SavedVoiceNotesFragment$deleteFiles$2", f = "SavedVoiceNotesFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteFailedToastCoroutine extends SuspendLambda implements Function2 {
    public final SavedVoiceNotesFragment fragment;

    public DeleteFailedToastCoroutine(SavedVoiceNotesFragment savedVoiceNotesFragment, Continuation<? super DeleteFailedToastCoroutine> continuation) {
        super(continuation);
        this.fragment = savedVoiceNotesFragment;
    }

    @Override // sb.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs a fresh copy's body at once and always returns Unit.
        DeleteFailedToastCoroutine coroutine = (DeleteFailedToastCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored. Copies differ only in their continuation.
        return (Continuation<Unit>) (Continuation) new DeleteFailedToastCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Toast.makeText needs a Looper on the calling thread, so this body has to run on the main
        // thread or on another Looper thread.
        CoroutineUtils.checkResult(obj);
        // requireContext throws IllegalStateException if the fragment is detached when this runs.
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.unable_to_delete_audio), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
