/*
 * Lists audio items in the floating widget, each row showing a title and a date, and hands row
 * taps to a FloatingItemListener through ActionClickListener in mode 0. Row styling depends on
 * static fields in FloatingWidgetService: a row at the selected position keeps its look, and once
 * per enable it stores its views in the service. Rows that are neither selected nor last clicked
 * are reset to a hidden right layout and a black title. getDurationSeconds is a standalone helper
 * that reads a media file's length in whole seconds.
 */
package app.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.TrackRowBinding;
import model.AudioItem;
import com.example.voicechangerv1.service.FloatingWidgetService;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FloatingIconAdapter extends RecyclerView.Adapter {
    /**
     * Used for the colour lookup when a row is reset at bind.
     */
    public Context context;
    /**
     * Null until set; while it is null, ActionClickListener only logs taps.
     */
    public FloatingItemListener listener;
    /**
     * Rows in display order. Callers that change this list must notify the adapter themselves.
     */
    public ArrayList<AudioItem> items;

    public FloatingIconAdapter(FloatingWidgetService floatingWidgetService) {
        Intrinsics.checkNotNullParameter(floatingWidgetService, "context");
        this.context = floatingWidgetService;
        this.items = new ArrayList<>();
    }

    /**
     * Reads the duration metadata, which is in milliseconds, and converts it to seconds. A missing
     * or non-numeric value gives 0. The retriever is released in every case, and any failure
     * opening the path is rethrown unchanged through sneakyThrow.
     */
    public static int getDurationSeconds(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "filePath");
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
            mediaMetadataRetriever.setDataSource(str);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long j = 0;
            if (extractMetadata != null) {
                Long longOrNull = StringsKt.toLongOrNull(extractMetadata);
                if (longOrNull != null) {
                    j = longOrNull.longValue();
                }
            }
            // Integer division drops the fraction: 2500 ms gives 2, and 999 ms gives 0.
            return (int) (j / 1000);
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        FloatingIconViewHolder floatingIconViewHolder = (FloatingIconViewHolder) viewHolder;
        TrackRowBinding trackRowBinding = floatingIconViewHolder.binding;
        // The title goes into durationView and the date into subtitleView.
        trackRowBinding.durationView.setText(this.items.get(i).title);
        trackRowBinding.subtitleView.setText(this.items.get(i).date);
        this.items.get(i).getClass();
        // A row at the service's selected position is not reset. While isEnabled is set, the first
        // such bind stores this row's duration view and right layout in the service and then
        // clears the flag, so later rebinds don't replace them.
        if (FloatingWidgetService.selectedPosition == i) {
            if (FloatingWidgetService.isEnabled) {
                FloatingWidgetService.selectedTextView = trackRowBinding.durationView;
                FloatingWidgetService.selectedLayout = trackRowBinding.rightLayout;
                FloatingWidgetService.isEnabled = false;
            }
            Log.i("MyTestingTag", "onBindViewHolder: visible " + trackRowBinding.titleView);
        } else if (FloatingWidgetService.lastClickedPosition != i) {
            trackRowBinding.rightLayout.setVisibility(View.GONE);
            trackRowBinding.durationView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        }
        // Mode 0 with the binding as target and this adapter as payload, matching the casts
        // ActionClickListener makes.
        trackRowBinding.leftLayout.setOnClickListener(new ActionClickListener(i, 0, trackRowBinding, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.floating_icon, viewGroup, false);
        // i holds the id checked last, so when a child is missing the exception names that id. The
        // checks stop at the first missing view.
        int i = R.id.cardView3;
        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cardView3)) != null) {
            i = R.id.counter;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.counter);
            if (textView != null) {
                i = R.id.fl_track_dp;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.fl_track_dp)) != null) {
                    i = R.id.floating_date_time;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.floating_date_time);
                    if (textView2 != null) {
                        i = R.id.floating_track_name;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.floating_track_name);
                        if (textView3 != null) {
                            // The inflated root is itself a ConstraintLayout and fills two slots
                            // of the binding.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            i = R.id.layout_floating_counter;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_floating_counter);
                            if (constraintLayout2 != null) {
                                return new FloatingIconViewHolder(new TrackRowBinding(constraintLayout, textView, textView2, textView3, constraintLayout, constraintLayout2));
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Redraws the row at position in its idle look. */
    public final void resetItem(int position) {
        // Rebinding applies the selected or idle look from FloatingWidgetService's static fields
        // as they stand at that moment, so set those before calling.
        notifyItemChanged(position);
    }

    /** Redraws the row at position after its track ended. */
    public final void updateItem(int position) {
        notifyItemChanged(position);
    }

    /** Drops the rows when the service ends. */
    public final void release() {
        this.items.clear();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Wraps the binding; the binding's root becomes the holder's itemView.
     */
    public static final class FloatingIconViewHolder extends RecyclerView.ViewHolder {
        public final TrackRowBinding binding;

        public FloatingIconViewHolder(TrackRowBinding trackRowBinding) {
            super(trackRowBinding.root);
            this.binding = trackRowBinding;
        }
    }

    /**
     * Receives the row position plus the row's two text views and its right layout, so the row can
     * be restyled directly.
     */
    public interface FloatingItemListener {
        void onItemClicked(int i, TextView textView, TextView textView2, ConstraintLayout constraintLayout);
    }
}
