/*
 * Receives a progress Number and passes it to UseAudioFragment's waveform view while isRecording
 * is true; otherwise the call does nothing.
 */
package app.ui.handlers;

import app.binding.UseAudioFragmentBinding;
import com.example.voicechangerv1.ui.UseAudioFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tb.Intrinsics;

public final class ProgressUpdateAction extends Lambda implements Function1 {
    public final UseAudioFragment fragment;

    public ProgressUpdateAction(UseAudioFragment useAudioFragment) {
        super(1);
        this.fragment = useAudioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // intValue truncates, so 42.7 becomes 42; an argument that is not a Number throws
        // ClassCastException.
        int progress = ((Number) obj).intValue();
        UseAudioFragment useAudioFragment = this.fragment;
        if (useAudioFragment.isRecording) {
            UseAudioFragmentBinding binding = useAudioFragment.binding;
            // An unset binding throws only while recording, because the check sits inside the
            // isRecording branch.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.wave.update(progress);
        }
        return Unit.INSTANCE;
    }
}
