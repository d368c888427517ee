/*
 * Lists recordings, one row per RecordingItem, showing name, date, size and, when the layout has
 * it, duration. Each RecordingHolder looks up its views once and routes row, play/pause and
 * options taps through its own onClick. That method picks the RecordingActionListener call by the
 * tapped view's id and passes the holder's current adapter position. Binding reads the static
 * AudioRecorderFragment.currentPlayingPosition, so after that value changes the affected rows need
 * rebinding for the highlight to move.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import model.RecordingItem;
import app.settings.ThrottledClickListener;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.ArrayList;

import kotlin.Unit;

public final class RecordingsAdapter extends RecyclerView.Adapter<RecordingsAdapter.RecordingHolder> {
    /** notifyItemChanged under R8's name, as the decompiled handlers call it. */
    public final void g(int position) { notifyItemChanged(position); }

    /**
     * Holds the list passed to the constructor itself, not a copy, so the caller's later changes
     * show once the adapter is notified.
     */
    public ArrayList items;

    public final Context context;

    public final RecordingActionListener listener;

    public static final class RecordingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView fileNameView;
        public TextView dateView;
        public TextView trackSizeView;
        public TextView trackDurationView;

        public ImageView optionsButton;
        public ImageView playPauseButton;

        /**
         * The adapter hands its own listener to every holder it creates, so all rows report to the
         * same object.
         */
        public RecordingActionListener actionListener;

        public RecordingHolder(View view, @NonNull RecordingActionListener listener) {
            super(view);
            View findViewById = view.findViewById(R.id.filename);
            fileNameView = (TextView)findViewById;
            View findViewById2 = view.findViewById(R.id.date);
            this.dateView = (TextView)findViewById2;
            View findViewById3 = view.findViewById(R.id.track_size);
            this.trackSizeView = (TextView)findViewById3;
            View findViewById4 = view.findViewById(R.id.rv_options);
            this.optionsButton = (ImageView)findViewById4;
            View findViewById5 = view.findViewById(R.id.rv_play_pause);
            this.playPauseButton = (ImageView)findViewById5;
            View findViewById6 = view.findViewById(R.id.track_duration);
            this.trackDurationView = (TextView)findViewById6;
            this.actionListener = listener;
            view.setOnClickListener(this);
            this.playPauseButton.setOnClickListener(this);
            View optionsBtn = this.optionsButton;
            // Throttled so that repeated taps within 600 ms open the options only once
            optionsBtn.setOnClickListener(new ThrottledClickListener(null, 600L, "", () -> {
                onClick(optionsButton);
                return Unit.INSTANCE;
            }));
        }
        @Override
        public void onClick(@NonNull View v) {
            int id = v.getId();
            // The play/pause check comes first; this path always passes false as the third
            // argument.
            if (id == this.playPauseButton.getId()) {
                this.actionListener.onPlayPauseClick(getAdapterPosition(), this.playPauseButton, false);
            } else if (id == this.itemView.getId()) {
                this.actionListener.onItemClick(getAdapterPosition());
            } else if (id == this.optionsButton.getId()) {
                RecordingActionListener actionListener = this.actionListener;
                int position = getAdapterPosition();
                actionListener.onOptionsClick(this.optionsButton, position);
            }

        }
    }

    /**
     * The listener parameter is an AudioRecorderFragment stored as a RecordingActionListener, so
     * that fragment implements the interface; context supplies the resources for the text colors.
     */
    public RecordingsAdapter(@NonNull FragmentActivity context, @NonNull ArrayList filters, @NonNull AudioRecorderFragment listener) {
        super();
        this.context = context;
        this.items = filters;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecordingHolder holder, int position) {
        holder.fileNameView.setText(((RecordingItem) items.get(position)).fileName);
        holder.dateView.setText(((RecordingItem) items.get(position)).dateText);
        holder.trackSizeView.setText(((RecordingItem) items.get(position)).size);
        TextView durationView = holder.trackDurationView;
        // findViewById returns null when the inflated layout has no view with that id, so the
        // duration is set only if the view exists.
        if (durationView != null) {
            durationView.setText(((RecordingItem) items.get(position)).duration);
        }

        // This line already clears the selected state on rows that are not playing, so the else
        // branch only has to reset the name color.
        holder.playPauseButton.setSelected(AudioRecorderFragment.currentPlayingPosition == position);
        if (AudioRecorderFragment.currentPlayingPosition == position) {
            holder.playPauseButton.setSelected(true);
            // The playing row's name turns blue; every other row uses the normal text color.
            holder.fileNameView.setTextColor(ResourcesCompat.getColor(this.context.getResources(), R.color.blue, (Resources.Theme)null));
        } else {
            holder.fileNameView.setTextColor(ResourcesCompat.getColor(this.context.getResources(), R.color.textcolor, (Resources.Theme)null));
        }

    }

    @Override
    public RecordingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_my_recordings_item, parent, false);
        return new RecordingHolder(view, this.listener);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is recycled only for the same position;
        // onCreateViewHolder ignores viewType.
        return position;
    }

    public interface RecordingActionListener {
        void onPlayPauseClick(int position, @NonNull View view, boolean flag);

        void onOptionsClick(@NonNull ImageView optionsButton, int position);

        void onItemClick(int position);
    }
}
