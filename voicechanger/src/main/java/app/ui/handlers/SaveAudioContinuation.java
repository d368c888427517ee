/*
 * Holds the suspended state of TrimmerFragment.saveTrimmedAudio between its two suspension points.
 * This includes the resume label, the last result and the locals the method saves across
 * suspension: the file name, the file and a caught exception.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.TrimmerFragment;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@ob.e_2(c = "com.example.voicechangerv1.ui.TrimmerFragment", f = "TrimmerFragment.kt", l = {730, 737}, m = "saveAudio")
public final class SaveAudioContinuation extends ContinuationImpl {
    public Object lastValue;
    public int label;
    public Object result;
    public final TrimmerFragment fragment;
    public String fileName;
    public File file;
    public Exception exception;

    public SaveAudioContinuation(TrimmerFragment trimmerFragment, Continuation<? super SaveAudioContinuation> dVar) {
        super((Continuation) dVar);
        this.fragment = trimmerFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells saveTrimmedAudio that this is a resumption. It then
        // continues from the stored label with the stored locals instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.saveTrimmedAudio(this);
    }
}
