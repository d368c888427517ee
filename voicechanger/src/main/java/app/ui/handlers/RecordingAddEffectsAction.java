/*
 * Click action on the recorder screen. It records an event through logEvent, stops the current
 * recording, clears the pending start-recording request and moves to the effects screen.
 */
package app.ui.handlers;

import app.fragments.BaseFragment;
import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecordingAddEffectsAction extends Lambda implements Function0 {
    public final AudioRecorderFragment $this_customClick;

    public RecordingAddEffectsAction(AudioRecorderFragment audioRecorderFragment) {
        super(0);
        this.$this_customClick = audioRecorderFragment;
    }

    @Override
    public final Object invoke() {
        this.$this_customClick.logEvent("recording_fragment_add_effects");
        // Stopped before navigating, so the recording is not left running behind the effects
        // screen.
        this.$this_customClick.stopAudioRecording();
        AudioRecorderFragment audioRecorderFragment = this.$this_customClick;
        audioRecorderFragment.startRecordingRequested = false;
        // Passes both the effects destination id and the action id from the recorder to
        // BaseFragment.navigateTo.
        BaseFragment.navigateTo(audioRecorderFragment, R.id.effectsFragment, R.id.action_audioRecorderFragment_to_effectsFragment);
        return Unit.INSTANCE;
    }
}
