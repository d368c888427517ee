/*
 * Record-button handler for the audio screen that toggles recording based on startRecordMain's
 * selected state. When the button is selected, it stops the wave recorder and recreates the
 * waveform. For a MainActivity host, it also shows a loading layout and starts the stop-and-save
 * coroutine on an IO-dispatcher scope. It then switches the UI to the playback controls. When the
 * button is not selected, it starts recording if hasAllPermissions returns true. Otherwise it
 * requests the permissions that fit the running Android version and observes permissionsGranted
 * through a PermissionResultHandler.
 */
package app.ui.handlers;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.UseAudioFragmentBinding;
import app.fragments.BaseFragment;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.UseAudioFragment;
import recorder.AudioRecorderController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tb.Intrinsics;

import java.util.TimerTask;
import kotlinx.coroutines.Dispatchers;

public final class UseAudioToggleRecordingAction extends Lambda<Unit> implements Function0<Unit> {
    public final UseAudioFragment fragment;

    public UseAudioToggleRecordingAction(UseAudioFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Set on every press, before either branch, whether recording starts or stops.
        this.fragment.isCustomizing = true;
        UseAudioFragmentBinding useAudioFragmentBinding = this.fragment.binding;
        // Each read of binding is checked, and a null binding ends in an exception rather than a
        // skipped UI step.
        if (useAudioFragmentBinding == null) {
            Intrinsics.j("binding");
            throw null;
        }
        if (useAudioFragmentBinding.startRecordMain.isSelected()) {
            UseAudioFragment useAudioFragment = this.fragment;
            AudioRecorderController audioRecorderController = useAudioFragment.waveRecorder;
            if (audioRecorderController == null) {
                Intrinsics.j("waveRecorder");
                throw null;
            }
            // The recorder is told to stop before the wave view is recreated, so the waveform is
            // reset only after the stop request.
            audioRecorderController.stopRequested = true;
            audioRecorderController.stopRecording();
            UseAudioFragmentBinding useAudioFragmentBinding2 = useAudioFragment.binding;
            if (useAudioFragmentBinding2 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            useAudioFragmentBinding2.wave.recreate();
            FragmentActivity activity = useAudioFragment.getActivity();
            // The instanceof check already excludes null. A host other than MainActivity skips the
            // loading view and the save, but still gets the playback UI below.
            if (activity != null && (activity instanceof MainActivity)) {
                UseAudioFragmentBinding useAudioFragmentBinding3 = useAudioFragment.binding;
                if (useAudioFragmentBinding3 == null) {
                    Intrinsics.j("binding");
                    throw null;
                }
                View view = useAudioFragmentBinding3.layoutLoading;
                Intrinsics.d("binding.layoutLoading", view);
                // Shown on the calling thread before the IO work starts; this handler never hides
                // it again.
                view.setVisibility(View.VISIBLE);
                kotlinx.coroutines.CoroutineScope createScope = k8.w0_2.d(Dispatchers.getIO());
                // The lambda ignores its scope argument and passes the completion continuation,
                // together with the activity and fragment, to stopRecordingSaveCoroutine.
                ads.interstitial.CoroutineUtils.launchCoroutine$default(createScope, null, (scope, completion) -> StopRecordingSaveCoroutineKt.stopRecordingSaveCoroutine(activity, useAudioFragment, (Continuation) completion), 3);
            }
            // Everything from here on runs right after the launch without waiting for the save, so
            // the UI can switch before the file is written.
            useAudioFragment.isRecording = false;
            UseAudioFragmentBinding useAudioFragmentBinding4 = useAudioFragment.binding;
            if (useAudioFragmentBinding4 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            useAudioFragmentBinding4.saveAudio.setEnabled(true);
            UseAudioFragmentBinding useAudioFragmentBinding5 = useAudioFragment.binding;
            if (useAudioFragmentBinding5 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            View root = useAudioFragmentBinding5.layoutAudioPlayer.getRoot();
            Intrinsics.d("binding.layoutAudioPlayer.root", root);
            // The player root, resetAudio and saveAudio become visible while the live wave view is
            // hidden, which swaps recording controls for playback controls.
            root.setVisibility(View.VISIBLE);
            UseAudioFragmentBinding useAudioFragmentBinding6 = useAudioFragment.binding;
            if (useAudioFragmentBinding6 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            View view2 = useAudioFragmentBinding6.resetAudio;
            Intrinsics.d("binding.resetAudio", view2);
            view2.setVisibility(View.VISIBLE);
            UseAudioFragmentBinding useAudioFragmentBinding7 = useAudioFragment.binding;
            if (useAudioFragmentBinding7 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            View view3 = useAudioFragmentBinding7.saveAudio;
            Intrinsics.d("binding.saveAudio", view3);
            view3.setVisibility(View.VISIBLE);
            UseAudioFragmentBinding useAudioFragmentBinding8 = useAudioFragment.binding;
            if (useAudioFragmentBinding8 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            View view4 = useAudioFragmentBinding8.wave;
            Intrinsics.d("binding.wave", view4);
            view4.setVisibility(View.GONE);
            UseAudioFragmentBinding useAudioFragmentBinding9 = useAudioFragment.binding;
            if (useAudioFragmentBinding9 == null) {
                Intrinsics.j("binding");
                throw null;
            }
            // Clearing the selected state makes the next press take the start path.
            useAudioFragmentBinding9.startRecordMain.setSelected(false);
            // Recording state is left as paused, with playbackPosition reset to 0.0 just below.
            useAudioFragment.isPaused = true;
            TimerTask timerTask = useAudioFragment.durationTask;
            // durationTask is null if no timer was started; cancelling it stops further runs of
            // that task.
            if (timerTask != null) {
                timerTask.cancel();
            }
            useAudioFragment.playbackPosition = 0.0d;
        } else if (this.fragment.hasAllPermissions()) {
            // All permissions are present, so recording starts at once through
            // UseAudioFragment.startRecording.
            UseAudioFragment.startRecording(this.fragment);
        } else {
            BaseFragment baseFragment = this.fragment;
            // Below API 33, storage access uses READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE;
            // from API 33 on it uses READ_MEDIA_AUDIO. RECORD_AUDIO is requested in both cases.
            if (Build.VERSION.SDK_INT < 33) {
                baseFragment.settingsResultLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"});
            } else {
                baseFragment.settingsResultLauncher.launch(new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.RECORD_AUDIO"});
            }
            UseAudioFragment useAudioFragment2 = this.fragment;
            // The observer is tied to the view lifecycle owner, so LiveData stops delivering to it
            // once that view is destroyed.
            useAudioFragment2.permissionsGranted.observe(useAudioFragment2.getViewLifecycleOwner(), new ForwardingObserver(new PermissionResultHandler(this.fragment), 0));
        }
        return Unit.INSTANCE;
    }
}
