/*
 * Continuation for TrimmerFragment.loadSoundFile. It keeps that function's state across its
 * suspension points and, when resumed, passes control back to it.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.TrimmerFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ob.DebugMetadata;

@DebugMetadata(c = "com.example.voicechangerv1.ui.TrimmerFragment", f = "TrimmerFragment.kt", l = {287, 314, 320}, m = "loadFromFile")
public final class TrimmerLoadFromFileContinuation extends ContinuationImpl {
    // Holds values that loadSoundFile keeps across a suspension. label records the point to resume
    // from.
    public Object pending;
    public Object result;
    public int label;
    public final TrimmerFragment fragment;

    public TrimmerLoadFromFileContinuation(TrimmerFragment trimmerFragment, Continuation<? super TrimmerLoadFromFileContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = trimmerFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored first, so loadSoundFile can read it after re-entry.
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits. loadSoundFile is then re-entered
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadSoundFile(this);
    }
}
