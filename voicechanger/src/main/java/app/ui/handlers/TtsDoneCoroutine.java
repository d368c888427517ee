/*
 * Coroutine body that runs when text-to-speech synthesis reports done. It stores the output file's
 * absolute path in AppState.currentAudioPath, logs the result, dismisses the fragment's dialog and
 * shuts down the tts engine. It then sets TextToSpeechFragment.ttsReady and navigates to the
 * effects screen. e makes a copy bound to a new continuation and c runs it at once with Unit;
 * there are no suspension points.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import app.fragments.BaseFragment;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import state.AppState;
import sb.p_2;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.TextToSpeechFragment$onViewCreated$7$1$1$1$onDone$1", f = "TextToSpeechFragment.kt", l = {}, m = "invokeSuspend")
public final class TtsDoneCoroutine extends ob.g_2 implements p_2 {
    public final File file;
    public final Object result;
    public final TextToSpeechFragment fragment;

    public TtsDoneCoroutine(File file, Object obj, TextToSpeechFragment textToSpeechFragment, Continuation<? super TtsDoneCoroutine> dVar) {
        super(dVar);
        this.file = file;
        this.result = obj;
        this.fragment = textToSpeechFragment;
    }

    @Override
    public final Continuation<Object> e(Object obj, Continuation<?> dVar) {
        return (Continuation<Object>) (Continuation) new TtsDoneCoroutine(this.file, this.result, this.fragment, (Continuation) dVar);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        TtsDoneCoroutine coroutine = (TtsDoneCoroutine) (Object) e((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        AppState.currentAudioPath = null;
        AppState.currentAudioPath = this.file.getAbsolutePath();
        // The result is whatever the synthesis step produced: null, an Integer status or Unit;
        // String.valueOf logs "null" for null.
        Log.i("TAG", String.valueOf(this.result));
        Dialog dialog = this.fragment.dialog;
        // When the dialog was never set, this throws after the path is already stored, so shutdown
        // and navigation do not happen.
        if (dialog == null) {
            tb.g_2.j("dialog");
            throw null;
        }
        dialog.dismiss();
        TextToSpeech textToSpeech = this.fragment.tts;
        if (textToSpeech != null) {
            // The engine is shut down, but the tts field still refers to it.
            textToSpeech.shutdown();
        }
        TextToSpeechFragment.ttsReady = true;
        // Navigation comes last, after the stored path and the ttsReady flag are set.
        BaseFragment.navigateTo(this.fragment, R.id.effectsFragment, new Integer(R.id.action_textToSpeechFragment_to_effectsFragment));
        return Unit.INSTANCE;
    }
}
