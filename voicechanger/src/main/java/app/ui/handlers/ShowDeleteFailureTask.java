/*
 * A task object that shows a short "unable to delete audio" toast for a SavedOutputFragment. c
 * casts its arguments, e builds a fresh copy bound to the given completion, and g shows the toast
 * and returns Unit.INSTANCE. The fragment is the only state it holds.
 */
package app.ui.handlers;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.widget.Toast;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.SavedOutputFragment$deleteFiles$2", f = "SavedOutputFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowDeleteFailureTask extends ob.g_2 implements sb.p_2 {
    public final SavedOutputFragment fragment;

    public ShowDeleteFailureTask(SavedOutputFragment savedOutputFragment, Continuation<? super ShowDeleteFailureTask> completion) {
        super(completion);
        this.fragment = savedOutputFragment;
    }


    @Override
    public final Object g(Object result) {

        a4.t_2.D(result);
        // Both the toast's first argument and its text are taken from the fragment when g runs, so
        // the fragment must still be able to supply them at that point.
        Toast.makeText(this.fragment.D0(), this.fragment.Y(R.string.unable_to_delete_audio), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> e(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowDeleteFailureTask(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        // A scope that is not a CoroutineScope fails this cast. Otherwise the new copy's g runs
        // straight away with Unit.INSTANCE.
        return ((ShowDeleteFailureTask) (Object) e((CoroutineScope) scope, (Continuation) completion)).g(Unit.INSTANCE);
    }
}
