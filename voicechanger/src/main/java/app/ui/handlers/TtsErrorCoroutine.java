/*
 * Reports a failure to the user: it shows a short toast through the host activity's application
 * context, then dismisses the fragment's progress dialog. e() builds a fresh copy bound to a new
 * continuation. c() builds that copy and runs its body g() straight away with Unit, and g() does
 * the UI work. The fragment's dialog field must be assigned before g() runs.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sb.p_2;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.TextToSpeechFragment$onViewCreated$7$1$1$1$onError$1$1", f = "TextToSpeechFragment.kt", l = {}, m = "invokeSuspend")
public final class TtsErrorCoroutine extends ob.g_2 implements p_2 {
    public final FragmentActivity host;
    public final TextToSpeechFragment fragment;

    public TtsErrorCoroutine(FragmentActivity activity, TextToSpeechFragment textToSpeechFragment, Continuation<? super TtsErrorCoroutine> dVar) {
        super(dVar);
        this.host = activity;
        this.fragment = textToSpeechFragment;
    }

    @Override
    public final Continuation<Object> e(Object obj, Continuation<?> dVar) {
        // The new instance carries over the same activity and fragment references, so every copy
        // acts on the same screen.
        return (Continuation<Object>) (Continuation) new TtsErrorCoroutine(this.host, this.fragment, (Continuation) dVar);
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        TtsErrorCoroutine coroutine = (TtsErrorCoroutine) (Object) e((CoroutineScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        // g() runs right away here, and c() returns Unit whatever g() itself returns.
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        // The application context shows the toast. The message is null when the fragment has no
        // context.
        Context applicationContext = this.host.getApplicationContext();
        Context context = this.fragment.Q();
        Toast.makeText(applicationContext, context != null ? context.getString(R.string.something_went_wrong) : null, Toast.LENGTH_SHORT).show();
        Dialog dialog = this.fragment.dialog;
        // The progress dialog must already be set, otherwise this throws.
        if (dialog == null) {
            tb.g_2.j("dialog");
            throw null;
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
