/*
 * Resets the saved-files header each time the pager settles on a page. onPageSelected selects the
 * matching tab and hides the select-all and delete controls along with both selection-cancel
 * views. It then shows myfilesBack and restores the saved_files title. It also clears the static
 * pendingRefresh flag, so no selection controls stay visible after a page change.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

public final class SavedFilesPageListener extends ViewPager2.OnPageChangeCallback {
    public final SavedFilesFragment fragment;

    @Override
    public final void onPageSelected(int position) {
        Log.i("page_selected", "onPageSelected: position0 is " + position);
        // The pager position is used directly as a tab index. The tab layout therefore needs one
        // tab per page for getTabAt to find the matching tab.
        this.fragment.getBinding().tabLayout.selectTab(this.fragment.getBinding().tabLayout.getTabAt(position), true);
        this.fragment.getBinding().selectAllIcon.setVisibility(View.GONE);
        this.fragment.getBinding().deleteSelected.setVisibility(View.GONE);
        this.fragment.getBinding().selectAllButton.setVisibility(View.GONE);
        this.fragment.getBinding().deleteSelectedButton.setVisibility(View.GONE);
        this.fragment.getBinding().titleText.setText(this.fragment.Y(R.string.saved_files));
        // pendingRefresh is static, so clearing it here affects every SavedVoiceNotesFragment.
        SavedVoiceNotesFragment.pendingRefresh = false;
        int savedTab = SavedFilesFragment.savedTabIndex;
        View myfilesBack1 = this.fragment.getBinding().cancelSelection;
        tb.g_2.d("binding.myfilesBack1", myfilesBack1);
        // Both cancel views are hidden and myfilesBack is shown, leaving the header with the back
        // control only.
        myfilesBack1.setVisibility(View.GONE);
        View myfilesBack2 = this.fragment.getBinding().closeSelectionButton;
        tb.g_2.d("binding.myfilesBack2", myfilesBack2);
        myfilesBack2.setVisibility(View.GONE);
        View myfilesBack = this.fragment.getBinding().myfilesBack;
        tb.g_2.d("binding.myfilesBack", myfilesBack);
        myfilesBack.setVisibility(View.VISIBLE);
        this.fragment.getClass();
    }

    public SavedFilesPageListener(SavedFilesFragment fragment) {
        this.fragment = fragment;
    }

}
