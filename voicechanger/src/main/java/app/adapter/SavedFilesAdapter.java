/*
 * Lists saved audio files as AudioItem rows and supports a multi-select mode. Selection is kept
 * twice, as each item's selected flag and as positions in selectedIndices; CheckChangeListener,
 * clearSelection and selectAll update both. A long press turns on the static
 * SavedVoiceNotesFragment.pendingRefresh and rebinds every row. Seeing that flag, onBindViewHolder
 * swaps each real row's options label for a checkbox. Placeholder rows marked dummy stay out of
 * selection and option taps, and clearSelection and selectAll also set the static
 * SavedOutputFragment.wasPlaying.
 */
package app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import model.AudioItem;
import app.settings.ThrottledClickListener;
import app.ui.handlers.SavedOutputFragment;
import app.ui.handlers.SavedVoiceNotesFragment;

import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

public final class SavedFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** notifyItemChanged / notifyDataSetChanged under R8's names, as the decompiled handlers call them. */
    public final void g(int position) { notifyItemChanged(position); }

    public final void f() { notifyDataSetChanged(); }



    /**
     * Owned by the adapter; replaceItems copies into it rather than swapping the list.
     */
    public ArrayList<AudioItem> items = new ArrayList<>();
    public final SavedFileActionListener listener;
    /**
     * Row positions of selected items, kept free of duplicates by the contains checks before each
     * add.
     */
    public ArrayList selectedIndices;

    /**
     * Written by CheckChangeListener with the number of selected positions after each check
     * change.
     */
    public int selectedPosition;
    /**
     * Set to false by CheckChangeListener whenever a box is unchecked.
     */
    public boolean selectionActive;
    /**
     * -1 until the first long press, then the position last long-pressed.
     */
    public int longPressPosition;

    public void clearSelection() {
        ArrayList selected = this.selectedIndices;
        Collection destination = (new ArrayList());

        // removeItem shrinks items without adjusting selectedIndices, so stored positions can lie
        // past the end, and only in-range ones touch items. With three items and indices [1, 4],
        // only item 1 is cleared, then the whole index list is emptied.
        for(Object element : selected) {
            int it = (Integer)element;
            boolean inRange;
            if (it >= 0 && it < this.items.size()) {
                inRange = true;
            } else {
                inRange = false;
            }

            if (inRange) {
                destination.add(element);
            }
        }

        for (Object o : (ArrayList<?>) destination) {
            int index = (int) o;
            ((AudioItem) this.items.get(index)).selected = false;
        }

        this.selectedIndices.clear();
        // Rebinds all rows so every visible checkbox shows the cleared state.
        notifyDataSetChanged();
        SavedOutputFragment.wasPlaying = false;
    }

    /**
     * The list must be a different object from items, since items is cleared before the copy.
     */
    public void replaceItems(@NonNull ArrayList<AudioItem> list) {
        this.items.clear();
        ArrayList<AudioItem> currentItems = this.items;
        currentItems.addAll(list);
        this.notifyDataSetChanged();
    }

    public final void removeItem(int position) {
        // Out-of-range positions are ignored; notifyItemRemoved lets RecyclerView shift the
        // following rows.
        if (position >= 0 && position < this.items.size()) {
            this.items.remove(position);
            notifyItemRemoved(position);
        }

    }

    public final void selectAll() {
        // Rebuilt from empty so the result is exactly 0 to size-1 in order; an empty list leaves
        // no selection.
        this.selectedIndices.clear();
        int s = this.items.size();

        for(int i = 0; i < s; ++i) {
            ((AudioItem)this.items.get(i)).selected = true;
            this.selectedIndices.add(i);
        }

        this.notifyDataSetChanged();
        SavedOutputFragment.wasPlaying = true;
    }


    public SavedFilesAdapter(@NonNull FragmentActivity fragmentManager, @NonNull SavedFileActionListener listener) {
        this.listener = listener;
        selectedIndices = new ArrayList();
        longPressPosition = -1;
    }

    /**
     * An inner class, so its handlers reach the adapter's items and selectedIndices directly.
     */
    public final class SavedFileHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView fileNameView;
        public TextView dateView;
        public TextView trackSizeView;
        public TextView optionsView;
        public ImageView playPauseButton;
        public TextView dummyView;

        public CheckBox checkBox;
        public SavedFileActionListener listener;

        public boolean longPressed;

        public SavedFileHolder(View view, @NonNull SavedFileActionListener listener) {
            super(view);
            View findViewById = view.findViewById(R.id.filename2);
            this.fileNameView = (TextView)findViewById;
            View findViewById2 = view.findViewById(R.id.date2);
            this.dateView = (TextView)findViewById2;
            View findViewById3 = view.findViewById(R.id.track_size2);
            this.trackSizeView = (TextView)findViewById3;
            View findViewById4 = view.findViewById(R.id.options);

            this.optionsView = (TextView)findViewById4;
            View findViewById5 = view.findViewById(R.id.holder_recordings_checkbox);
            this.checkBox = (CheckBox)findViewById5;
            View findViewById6 = view.findViewById(R.id.rv2_play_pause);
            this.playPauseButton = (ImageView)findViewById6;
            View findViewById7 = view.findViewById(R.id.dummy);
            this.dummyView = (TextView)findViewById7;
            this.listener = listener;

            final SavedFilesAdapter adapter = SavedFilesAdapter.this;
            View optionText = optionsView;

            // Throttled so that repeated taps within 600 ms open the options only once
            optionText.setOnClickListener(new ThrottledClickListener(null, 600L, "", () -> {
                onClick(optionsView);
                return Unit.INSTANCE;
            }));

            // Attached before any bind, so the setChecked calls in onBindViewHolder and
            // onLongClick also run CheckChangeListener whenever they change the box's state.
            this.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, adapter, listener));
            this.playPauseButton.setOnClickListener(this);


            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v) {
            int id = v.getId();

            if (id == this.optionsView.getId()) {
                // Option taps on placeholder rows are dropped.
                if (!SavedFilesAdapter.this.items.get(this.getAdapterPosition()).dummy) {
                    this.listener.onOptionsClick(this.getAdapterPosition());
                }

            } else if (id == this.playPauseButton.getId()) {
                this.listener.onPlayPauseClick(this.getAdapterPosition(), this.playPauseButton, false);

            } else if (!this.longPressed) {
                // Only the first row click after a bind reaches onItemClick. onItemClick's
                // notifyItemChanged rebinds the row, and onBindViewHolder clears longPressed.
                this.listener.onItemClick(this.getAdapterPosition(), this.playPauseButton);
                this.longPressed = true;
            }
        }

        @Override
        public boolean onLongClick(@NonNull View v) {
            int position = this.getAdapterPosition();

            boolean dummyVisible;
            // Placeholder rows are recognised by dummyView's visibility, which onBindViewHolder
            // sets from the item's dummy flag.
            if (this.dummyView.getVisibility() == View.VISIBLE) {
                dummyVisible = true;
            } else {
                dummyVisible = false;
            }

            // Placeholder rows cannot be selected
            if (!dummyVisible) {
                SavedFilesAdapter adapter = SavedFilesAdapter.this;
                adapter.longPressPosition = position;
                // Turns on selection mode for every later bind, which then shows checkboxes
                // instead of the options label.
                SavedVoiceNotesFragment.pendingRefresh = true;
                this.checkBox.setChecked(SavedFilesAdapter.this.items.get(position).selected);
                if (!SavedFilesAdapter.this.selectedIndices.contains(SavedFilesAdapter.this.longPressPosition)) {
                    SavedFilesAdapter.this.selectedIndices.add(SavedFilesAdapter.this.longPressPosition);
                }

                // The rebind ticks the pressed row's box because its position is now in
                // selectedIndices. When the box was unchecked, that setChecked(true) runs
                // CheckChangeListener, which sets the item's selected flag.
                adapter.notifyDataSetChanged();
                this.listener.onItemLongClick(SavedFilesAdapter.this.longPressPosition);
            }

            // Returning true consumes the long press.
            return true;
        }
    }

    public interface SavedFileActionListener {
        void onPlayPauseClick(int position, @NonNull View view, boolean flag);

        void onOptionsClick(int position);

        void onItemClick(int position, @NonNull ImageView playPauseButton);

        void onItemLongClick(int position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SavedFileHolder holder = (SavedFileHolder) viewHolder;
        holder.longPressed = false;

        // Placeholder rows show dummyView, hide the checkbox and display a fixed "1 KB" size.
        if (items.get(i).dummy) {
            Log.i("DUMMY", "onBindViewHolder:0 ");

            holder.dummyView.setVisibility(View.VISIBLE);
            // If the box was checked, this runs CheckChangeListener, which drops the position from
            // selectedIndices and clears the item's flag.
            holder.checkBox.setChecked(false);
            holder.checkBox.setVisibility(View.GONE);

            holder.fileNameView.setText(items.get(i).title);
            holder.dateView.setText(items.get(i).date);
            holder.trackSizeView.setText("1 KB");

        } else {
            holder.dummyView.setVisibility(View.GONE);
            holder.fileNameView.setText(items.get(i).title);
            holder.dateView.setText(items.get(i).date);
            holder.trackSizeView.setText(items.get(i).size);

        }
        // The play/pause button is selected only on the row whose position equals the static
        // SavedFilesFragment.savedTabIndex.
        holder.playPauseButton.setSelected(SavedFilesFragment.savedTabIndex == i);

        // In selection mode, real rows show a checkbox ticked from selectedIndices. Otherwise, and
        // always for dummy rows, the options label shows and the checkbox is hidden.
        if (SavedVoiceNotesFragment.pendingRefresh && !items.get(i).dummy) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(selectedIndices.contains(i));
            holder.optionsView.setVisibility(View.GONE);
        } else {
            holder.optionsView.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_my_recordings_item2, parent, false);

        return new SavedFileHolder(view, this.listener);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are reused only for their own position.
        return position;
    }
}
