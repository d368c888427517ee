/*
 * Runs when the recorder's pause control fires. It reports the "audio_recorder_fragment_pause" key
 * through selectEffect, then sets the pause button's selected state from the fragment's isPlaying
 * flag. It then asks the fragment to toggle playback of the currently selected item. The fragment
 * owns every value read here (isPlaying, selectedIndex, selectedView); this action only reads
 * them.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AudioRecorderPauseAction extends Lambda implements Function0 {
    public final AudioRecorderFragment fragment;

    public AudioRecorderPauseAction(AudioRecorderFragment audioRecorderFragment) {
        super(0);
        this.fragment = audioRecorderFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.selectEffect("audio_recorder_fragment_pause");
        // Selected is true while playing and false otherwise; both branches then make the same
        // onPlayPauseClick call, so only the button state differs between them.
        if (this.fragment.isPlaying) {
            this.fragment.getBinding().playerControls.pauseButton.setSelected(true);
            try {
                AudioRecorderFragment audioRecorderFragment = this.fragment;
                int intValue = audioRecorderFragment.selectedIndex;
                View view = this.fragment.selectedView;
                View view2 = null;
                if (view != null) {
                    view2 = view;
                } else {
                    // selectedView starts null. If it is unset this throws, and the catch below logs
                    // it, so only the button's selected state changes.
                    Intrinsics.throwUninitializedPropertyAccessException("tempPause");
                    throw null;
                }
                // Both branches pass the same index, view and false flag, and exceptions thrown
                // inside onPlayPauseClick land in the same handler as the missing-view case.
                audioRecorderFragment.onPlayPauseClick(intValue, view2, false);
            } catch (Exception e) {
                Log.i("TAG", "initListeners: ", e);
            }
        } else {
            this.fragment.getBinding().playerControls.pauseButton.setSelected(false);
            try {
                AudioRecorderFragment audioRecorderFragment2 = this.fragment;
                int intValue2 = audioRecorderFragment2.selectedIndex;
                View view3 = this.fragment.selectedView;
                View view4 = null;
                if (view3 != null) {
                    view4 = view3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tempPause");
                    throw null;
                }
                audioRecorderFragment2.onPlayPauseClick(intValue2, view4, false);
            } catch (Exception e) {
                Log.i("TAG", "initListeners: ", e);
            }
        }
        // Unit is returned because this runs as a no-argument Kotlin function.
        return Unit.INSTANCE;
    }
}
