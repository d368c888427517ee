/*
 * Zero-argument action that calls resetRecording on the held fragment and returns Unit.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.UseAudioFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action that only calls resetRecording on the fragment.
 */
public final class UseAudioResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final UseAudioFragment fragment;

    public UseAudioResetAction(UseAudioFragment useAudioFragment) {
        super(0);
        this.fragment = useAudioFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        UseAudioFragment useAudioFragment = this.fragment;
        // This static value is read but never used. Only resetRecording affects the result.
        int i = UseAudioFragment.INITIAL_ZERO;
        useAudioFragment.resetRecording();
        return Unit.INSTANCE;
    }
}
