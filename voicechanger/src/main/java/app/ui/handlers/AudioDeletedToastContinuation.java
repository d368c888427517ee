/*
 * Coroutine body that shows a short "audio deleted" toast for an AudioRecorderFragment after a
 * recording has been removed. ConfirmDeleteAction launches it right after deleteRecording returns.
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once with Unit. The
 * body has no suspension point, so all of the work happens inside that one call.
 */
package app.ui.handlers;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.widget.Toast;

import ads.interstitial.CoroutineUtils;
import com.example.voicechangerv1.ui.AudioRecorderFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ob.DebugMetadata;
import ob.SuspendLambda;
import sb.Function2;

@DebugMetadata(c = "com.example.voicechangerv1.ui.AudioRecorderFragment$showDeleteDialog$1$2$2", f = "AudioRecorderFragment.kt", l = {}, m = "invokeSuspend")
public final class AudioDeletedToastContinuation extends SuspendLambda implements Function2 {
    // Holds the fragment whose activity and strings the toast needs; create copies this reference
    // into every new instance.
    public final AudioRecorderFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        Context context = this.fragment.getActivity();
        // When the fragment is detached, getActivity returns null, so no toast is shown, but the
        // coroutine still completes with Unit.
        if (context != null) {
            AudioRecorderFragment recorderFragment = this.fragment;
            // getString needs the fragment attached, and the null check above ensures it. The
            // toast uses the application context rather than the activity.
            Toast.makeText(context.getApplicationContext(), recorderFragment.getString(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.string.audio_deleted), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    public AudioDeletedToastContinuation(AudioRecorderFragment audioRecorderFragment, Continuation<? super AudioDeletedToastContinuation> completion) {
        super(completion);
        this.fragment = audioRecorderFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // create returns a new instance bound to completion, and the body runs on that copy rather
        // than on the instance invoke was called on.
        AudioDeletedToastContinuation continuation = (AudioDeletedToastContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AudioDeletedToastContinuation(this.fragment, (Continuation) completion);
    }
}
