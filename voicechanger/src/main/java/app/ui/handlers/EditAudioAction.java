/*
 * Click action on the recorder screen that opens the trimmer. It records the event name through
 * logEvent and marks the fragment inactive. It also clears the pending start-recording request,
 * then navigates with a bundle tagged "Audio".
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditAudioAction extends Lambda implements Function0 {
    public final AudioRecorderFragment $this_customClick;
    public final View $view;

    public EditAudioAction(AudioRecorderFragment audioRecorderFragment, View view) {
        super(0);
        this.$this_customClick = audioRecorderFragment;
        this.$view = view;
    }

    @Override
    public final Object invoke() {
        this.$this_customClick.logEvent("recording_fragment_edit_audio");
        this.$this_customClick.isFragmentActive = false;
        Bundle bundle = new Bundle();
        // The trimmer destination receives this string under the key "isFragment" as its
        // navigation argument.
        bundle.putString("isFragment", "Audio");
        this.$this_customClick.startRecordingRequested = false;
        // The controller is found from the clicked view. That view must sit inside a NavHost's
        // hierarchy, or findNavController throws IllegalStateException.
        Navigation.findNavController(this.$view).navigate(R.id.action_audioRecorderFragment_to_trimmerFragment, bundle, null);
        return Unit.INSTANCE;
    }
}
