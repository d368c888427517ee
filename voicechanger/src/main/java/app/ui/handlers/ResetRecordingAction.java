/*
 * Puts the recorder screen back to its idle state. It hides the recording controls, clears the
 * waveform and resets the shared recorder. It deletes the file at AppState.currentAudioPath,
 * cancels the timer and zeroes the elapsed time. It then restores the "tap to start" layout and
 * clears the recording flags.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.io.File;
import java.util.TimerTask;

import recorder.AudioRecorderController;
import state.AppState;
import kotlin.Unit;

public final class ResetRecordingAction extends tb.h_2 implements sb.a_2 {

    public final AudioRecorderFragment fragment;

    public ResetRecordingAction(AudioRecorderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        fragment.getBinding().controlsLayout.setVisibility(View.GONE);
        fragment.getBinding().waveformView.recreate();
        // The recorder is static and shared, so this reset affects every AudioRecorderFragment
        // instance.
        AudioRecorderController audioRecorderController = AudioRecorderFragment.sharedRecorder;
        if (audioRecorderController != null) {
            audioRecorderController.reset();
        }
        fragment.getBinding().micIcon.setSelected(false);
        fragment.getBinding().timerText.setVisibility(View.INVISIBLE);
        fragment.getBinding().saveAudio.setVisibility(View.INVISIBLE);
        // String.valueOf turns a null path into the text "null", so a missing path only checks a
        // file by that name.
        File file = new File(String.valueOf(AppState.currentAudioPath));
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            // a failed delete is ignored
        }
        // Cancelling stops the periodic task, so it cannot overwrite the "00 : 00 : 00" text set
        // below.
        TimerTask timerTask = fragment.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        fragment.elapsedSeconds = 0.0d;
        TextView timerText = fragment.timerText;
        if (timerText != null) {
            timerText.setText("00 : 00 : 00");
            // These flags are restored so the next tap on the start control begins a new recording
            // rather than continuing the old one.
            fragment.canStartRecording = true;
            fragment.isRecording = false;
            View musicPlayerLayout = fragment.getBinding().musicPlayerLayout;
            tb.g_2.d("binding.musicPlayerLayout", musicPlayerLayout);
            musicPlayerLayout.setVisibility(View.GONE);
            View audioRecorderBottomBar = fragment.getBinding().controlsLayout;
            tb.g_2.d("binding.audioRecorderBottomBar", audioRecorderBottomBar);
            audioRecorderBottomBar.setVisibility(View.GONE);
            View startRecordingId = fragment.getBinding().startRecordingId;
            tb.g_2.d("binding.startRecordingId", startRecordingId);
            startRecordingId.setVisibility(View.VISIBLE);
            this.fragment.getBinding().waveformView.setVisibility(View.GONE);
            this.fragment.getBinding().startRecordingId.setText(this.fragment.getString(R.string.tap_to_start_recording));
            this.fragment.startRecordingRequested = false;
        } else {
            // Reached only when timerText was never bound; throw null raises a
            // NullPointerException.
            tb.g_2.j("timerText");
            throw null;
        }
        return Unit.INSTANCE;
    }

}
