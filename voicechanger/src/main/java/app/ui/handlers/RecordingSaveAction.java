/*
 * Handles the recording screen's save action. It stops the shared recorder if one exists, disables
 * and hides the recording controls, and shows the playback controls. It then launches a background
 * coroutine that reloads the recordings for this fragment.
 */
package app.ui.handlers;

import android.view.View;

import ads.interstitial.CoroutineUtils;
import collections.ArraysKt;
import dispatch.Dispatchers;

import com.example.voicechangerv1.ui.AudioRecorderFragment;

import recorder.AudioRecorderController;
import kotlin.Unit;

public final class RecordingSaveAction extends tb.h_2 implements sb.a_2 {
    public final AudioRecorderFragment fragment;

    public RecordingSaveAction(AudioRecorderFragment audioRecorderFragment) {
        super(0);
        this.fragment = audioRecorderFragment;
    }

    @Override
    public final Object d() {
        this.fragment.selectEffect("recording_fragment_save_btn");
        // The shared recorder may be null, and then stopping is skipped. The controls are still
        // disabled and hidden below.
        AudioRecorderController audioRecorderController = AudioRecorderFragment.sharedRecorder;
        if (audioRecorderController != null) {
            audioRecorderController.stop();
        }
        // Disabling saveAudio before hiding it means a repeated tap cannot run d a second time.
        this.fragment.getBinding().micIcon.setEnabled(false);
        this.fragment.getBinding().timerText.setEnabled(false);
        this.fragment.getBinding().saveAudio.setEnabled(false);
        View view = this.fragment.getBinding().saveAudio;
        tb.g_2.d("binding.saveAudio", view);
        view.setVisibility(View.GONE);
        View view2 = this.fragment.getBinding().timerText;
        tb.g_2.d("binding.resetAudio", view2);
        view2.setVisibility(View.GONE);
        this.fragment.getBinding().controlsLayout.setVisibility(View.VISIBLE);
        // The reload is launched last, on the background dispatcher, so it starts only after the
        // recorder stop and every control change above have been made.
        CoroutineUtils.launch(ArraysKt.scopeOf(Dispatchers.background), null, (scope, cont) -> RecordingsLoaderKt.loadRecordings(this.fragment, (kotlin.coroutines.Continuation) cont), 3);
        boolean wasPlaying = SavedOutputFragment.wasPlaying;
        return Unit.INSTANCE;
    }
}
