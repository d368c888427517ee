/*
 * Routes a row tap to one of two actions picked by an int mode that is fixed when the listener is
 * built. This lets one listener class serve both the floating track list and the voice list.
 * Target and payload are held as Object and cast again on every click. The index is the row
 * position captured when the listener was made.
 */
package app.adapter;

import android.speech.tts.Voice;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TrackRowBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by two adapters, chosen by mode. Mode 0 expects a TrackRowBinding
 * target and a FloatingIconAdapter payload. Any other mode expects a VoiceAdapter target and a
 * Voice payload. A mismatched pair throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Row position as it was at bind time. Only mode 0 reads it, and passes it on as the clicked
     * position.
     */
    public final int index;
    /**
     * 0 selects the track-row branch. Every other value, such as 1, falls through to the voice
     * branch.
     */
    public final int mode;
    public final Object payload;
    public final Object target;

    public ActionClickListener(int index, int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final TrackRowBinding trackRowBinding = (TrackRowBinding) target;
                FloatingIconAdapter adapter = (FloatingIconAdapter) payload;
                int position = index;
                // Throws at once if either cast value is null, before any view is read.
                Intrinsics.checkNotNullParameter(trackRowBinding, "$this_with");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Log.i("MyTestingTag", "onBindViewHolder: click " + trackRowBinding.titleView);
                FloatingIconAdapter.FloatingItemListener floatingItemListener = adapter.listener;
                // With no listener registered on the adapter, the tap is only logged.
                if (floatingItemListener != null) {
                    TextView textView = trackRowBinding.titleView;
                    Intrinsics.checkNotNullExpressionValue(textView, "counter");
                    TextView textView2 = trackRowBinding.durationView;
                    Intrinsics.checkNotNullExpressionValue(textView2, "floatingTrackName");
                    ConstraintLayout constraintLayout = trackRowBinding.rightLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutFloatingCounter");
                    // Passes the captured position along with the row's title view, duration view
                    // and right layout, so the listener can restyle this exact row.
                    floatingItemListener.onItemClicked(position, textView, textView2, constraintLayout);
                    return;
                }
                return;
            default:
                VoiceAdapter adapter2 = (VoiceAdapter) target;
                final Voice voice = (Voice) payload;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(voice, "$voice");
                // The voice's locale display name and its name are both stored on the adapter
                // before the redraw, so the rebind sees the new selection.
                String string = voice.getLocale().getDisplayName();
                Intrinsics.checkNotNullExpressionValue(string, "voice.locale.displayName");
                adapter2.sortKey = string;
                String lowerCase = voice.getName();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "voice.name");
                adapter2.filterText = lowerCase;
                adapter2.selectedVoice = voice;
                // Rebinds every row so the old selection loses its mark and this voice gains it.
                // The listener is told only after the adapter state is updated.
                adapter2.notifyDataSetChanged();
                VoiceAdapter.OnVoiceClickListener voiceClickListener = adapter2.listener;
                if (voiceClickListener != null) {
                    voiceClickListener.onVoiceSelected(voice);
                    return;
                }
                return;
        }
    }
}
