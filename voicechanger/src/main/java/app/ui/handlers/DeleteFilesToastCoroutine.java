/*
 * Shows the audio_deleted string as a short toast for SavedOutputFragment. invoke calls create to
 * make a fresh copy, then runs invokeSuspend on that copy with Unit, which shows the toast through
 * the stored fragment.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;

/**
 * Shows the audio-deleted toast for SavedOutputFragment's delete flow. The body runs once and
 * never suspends.
 */
@DebugMetadata(c = "com.example.voicechangerv1.ui.SavedOutputFragment$deleteFiles$1$1", f = "SavedOutputFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteFilesToastCoroutine extends SuspendLambda implements Function2 {
    // create hands this fragment to every copy it makes, so each run shows its toast through the
    // same fragment.
    public final SavedOutputFragment fragment;

    public DeleteFilesToastCoroutine(SavedOutputFragment savedOutputFragment, Continuation<? super DeleteFilesToastCoroutine> continuation) {
        super(continuation);
        fragment = savedOutputFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // invoke gets its copy from here, so each call runs its body on a new instance.
        return (Continuation<Unit>) (Continuation) new DeleteFilesToastCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy bound to the continuation runs its body immediately with Unit.
        DeleteFilesToastCoroutine coroutine = (DeleteFilesToastCoroutine) (Object) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is passed to throwOnFailure before the toast is built.
        CoroutineUtils.throwOnFailure(obj);
        Toast.makeText(fragment.D0(), fragment.Y(R.string.audio_deleted), Toast.LENGTH_SHORT).show();
        // Unit is returned at once because nothing above suspends.
        return Unit.INSTANCE;
    }
}
