/*
 * Keeps a saved-files row's checkbox and the adapter's selection state in step. On each check
 * change it marks the row's AudioItem and adds or drops its position in selectedIndices. It then
 * stores the new selection count and reports the position to the listener.
 */
package app.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import model.AudioItem;

import java.util.ArrayList;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SavedFilesAdapter.SavedFileHolder holder;
    public final SavedFilesAdapter adapter;
    public final SavedFilesAdapter.SavedFileActionListener listener;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RecyclerView.ViewHolder viewHolder = holder;
        SavedFilesAdapter savedFilesAdapter = adapter;
        SavedFilesAdapter.SavedFileActionListener onNoteListener = listener;
        int i = viewHolder.getAdapterPosition();
        ((AudioItem) savedFilesAdapter.items.get(i)).selected = isChecked;
        if (isChecked) {
            if (!savedFilesAdapter.selectedIndices.contains(i)) {
                savedFilesAdapter.selectedIndices.add(i);
            }
        } else {
            // Integer.valueOf picks the remove(Object) overload, so the position is removed as a
            // value rather than used as an index into the list.
            savedFilesAdapter.selectedIndices.remove(Integer.valueOf(i));
            savedFilesAdapter.selectionActive = false;
        }

        ArrayList indices = savedFilesAdapter.selectedIndices;
        Integer count;
        if (indices != null) {
            count = indices.size();
        } else {
            count = null;
        }

        adapter.selectedPosition = count;
        // Called on both check and uncheck, so the listener can refresh its selection display
        // either way.
        onNoteListener.onItemLongClick(i);

    }

    public CheckChangeListener(SavedFilesAdapter.SavedFileHolder holder, SavedFilesAdapter adapter, SavedFilesAdapter.SavedFileActionListener listener) {
        super();
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }
}
