package app.ui.handlers;

import kotlinx.coroutines.CoroutineScope;
import android.widget.Toast;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import kotlin.coroutines.Continuation;
import sb.p_2;
import kotlin.Unit;

/**
 * Shows the "audio deleted" toast. The annotation names SavedVoiceNotesFragment.deleteFiles as the
 * enclosing Kotlin lambda.
 */
@ob.e_2(c = "com.example.voicechangerv1.ui.SavedVoiceNotesFragment$deleteFiles$1$1", f = "SavedVoiceNotesFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteToastCoroutine extends ob.g_2 implements p_2 {
    public final SavedVoiceNotesFragment notesFragment;

    public DeleteToastCoroutine(SavedVoiceNotesFragment savedVoiceNotesFragment, Continuation<? super DeleteToastCoroutine> continuation) {
        super(continuation);
        this.notesFragment = savedVoiceNotesFragment;
    }

    @Override // ob.g_2
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteToastCoroutine(this.notesFragment, (Continuation) continuation);
    }

    @Override // ob.g_2
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        // Toast.makeText needs a thread with a Looper, so this body has to run on the main thread.
        Toast.makeText(this.notesFragment.D0(), this.notesFragment.Y(R.string.audio_deleted), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override // sb.p_2
    public final Object c(Object obj, Object obj2) {
        // Creates a new instance through e and runs its body immediately with Unit.INSTANCE.
        DeleteToastCoroutine coroutine = (DeleteToastCoroutine) (Object) e((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }
}
