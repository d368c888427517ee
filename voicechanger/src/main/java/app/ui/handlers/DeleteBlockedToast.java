/*
 * Coroutine body that shows a short toast saying a file cannot be deleted while audio is playing.
 * e() builds a fresh copy bound to the same fragment, c() builds one through e() and runs its body
 * at once with Unit, and g() does the work. Nothing is suspended, so the body finishes in a single
 * call.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.widget.Toast;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.AudioRecorderFragment$showDeleteDialog$1$2$1", f = "AudioRecorderFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteBlockedToast extends ob.g_2 implements sb.p_2 {

    public final AudioRecorderFragment fragment;

    public DeleteBlockedToast(
            AudioRecorderFragment fragment,
            Continuation<? super DeleteBlockedToast> completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Object> e(
            Object value,
            Continuation<?> completion) {
        return (Continuation<Object>) (Continuation) new DeleteBlockedToast(fragment, (Continuation) completion);
    }

    @Override
    public final Object c(
            Object scope,
            Object completion) {
        DeleteBlockedToast toast = (DeleteBlockedToast) e(scope, (Continuation) completion);
        Object unit = Unit.INSTANCE;
        toast.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object result) {
        // Passes the incoming result to a4.t_2.D before the body's own work.
        a4.t_2.D(result);
        Context ctx = fragment.O();
        // When O() gives null no toast is shown, and Unit is still returned.
        if (ctx != null) {
            // The toast uses the application context rather than the fragment's context, while the
            // text comes from the fragment's Y.
            Toast.makeText(
                    ctx.getApplicationContext(),
                    fragment.Y(R.string.cannot_delete_file_while_audio_is_playing),
                    Toast.LENGTH_SHORT
            ).show();
        }
        return Unit.INSTANCE;
    }
}
