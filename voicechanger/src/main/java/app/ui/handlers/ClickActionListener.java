/*
 * Routes a view click to one of four screen behaviours, chosen by an integer fixed at
 * construction: enabling the feedback submit button, the rate-us menu entry, leaving selection
 * mode in the saved files list, and toggling select-all there. The host fragment and the extra
 * object are stored as general types and cast inside each branch, so a pairing that does not match
 * type fails with ClassCastException at click time, not at construction. The two saved-file
 * branches share the static SavedVoiceNotesFragment.pendingRefresh flag and the fragment's
 * adapter, so what one branch writes decides what the next click does.
 */
package app.ui.handlers;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SavedFilesAdapter;
import app.fragments.BaseFragment;
import com.example.voicechangerv1.ui.FeedbackFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.core.content.ContextCompat;

/**
 * Click handler shared by several screens. type picks the branch, and navController and arg must
 * match it: 0 FeedbackFragment and activity, 1 HomeFragment and bottom sheet, 2 SavedVoiceNotesFragment
 * and a SavedFilesFragment that may be null, any other SavedVoiceNotesFragment and
 * SavedFilesFragment.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment navController;
    public final Object arg;

    public ClickActionListener(BaseFragment baseFragment, Object arg, int type) {
        this.type = type;
        this.navController = baseFragment;
        this.arg = arg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.navController;
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.arg;
                int initialPosition = FeedbackFragment.initialPosition;
                tb.g_2.e("this$0", feedbackFragment);
                tb.g_2.e("$it2", activity);
                // With no box ticked and empty text, only the tint is set and the method returns
                // before setClickable. Any ticked box or any text also reaches setClickable(true).
                if (!feedbackFragment.getBinding().checkBox1.isChecked() && !feedbackFragment.getBinding().checkBox2.isChecked() && !feedbackFragment.getBinding().checkBox3.isChecked() && !feedbackFragment.getBinding().checkBox4.isChecked() && !feedbackFragment.getBinding().checkBox5.isChecked() && !feedbackFragment.getBinding().checkBox6.isChecked() && !feedbackFragment.getBinding().checkBox7.isChecked() && !feedbackFragment.getBinding().checkBox8.isChecked() && !feedbackFragment.getBinding().checkBox9.isChecked()) {
                    CharSequence text = feedbackFragment.getBinding().feedbackTextview.getText();
                    tb.g_2.d("binding.feedbackTextview.text", text);
                    if (!(text.length() > 0)) {
                        feedbackFragment.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
                        return;
                    }
                }
                feedbackFragment.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
                feedbackFragment.getBinding().submitButton.setClickable(true);
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.navController;
                com.google.android.material.bottomsheet.BottomSheetDialog okyDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.arg;
                boolean isFromImport = HomeFragment.isFromImport;
                tb.g_2.e("this$0", homeFragment);
                tb.g_2.e("$okyDialog", okyDialog);
                // The event name goes to selectEffect and the rate-us dialog is shown before the
                // sheet that held the entry is dismissed.
                homeFragment.selectEffect("Menu_Rateus_clicked");
                homeFragment.showRateUsDialog();
                okyDialog.dismiss();
                return;
            case 2:
                SavedVoiceNotesFragment savedAudioFragment = (SavedVoiceNotesFragment) this.navController;
                SavedFilesFragment savedFilesFragment = (SavedFilesFragment) this.arg;
                boolean selectionMode = SavedVoiceNotesFragment.pendingRefresh;
                tb.g_2.e("this$0", savedAudioFragment);
                // With the flag false the click acts as back and navigates home. With it true the
                // click only leaves selection mode and stays on this screen.
                if (!SavedVoiceNotesFragment.pendingRefresh) {
                    BaseFragment.navigateTo(savedAudioFragment, R.id.homeFragment, R.id.action_savedFilesFragment_to_homeFragment);
                    return;
                }
                // Clearing the flag first means a second click on the same view navigates home.
                SavedVoiceNotesFragment.pendingRefresh = false;
                SavedFilesAdapter savedFilesAdapter = savedAudioFragment.adapter;
                // Both adapter calls are skipped when the fragment has no adapter yet.
                if (savedFilesAdapter != null) {
                    savedFilesAdapter.clearSelection();
                }
                app.adapter.SavedFilesAdapter recyclerAdapter = savedAudioFragment.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.f();
                }
                // savedFilesFragment may be null here, so each view lookup yields null and its
                // update is skipped. Otherwise the title goes back to the saved files string and
                // the select-all and delete buttons are hidden.
                TextView titleText = savedFilesFragment != null ? savedFilesFragment.getBinding().titleText : null;
                if (titleText != null) {
                    titleText.setText(savedAudioFragment.Y(R.string.saved_files));
                }
                View selectionLayout = savedFilesFragment != null ? savedFilesFragment.getBinding().selectAllButton : null;
                if (selectionLayout != null) {
                    selectionLayout.setVisibility(View.GONE);
                }
                TextView selectionCountText = savedFilesFragment != null ? savedFilesFragment.getBinding().deleteSelectedButton : null;
                // Returning on a null delete button only skips the final hide, since nothing
                // follows it.
                if (selectionCountText == null) {
                    return;
                }
                selectionCountText.setVisibility(View.GONE);
                return;
            default:
                SavedVoiceNotesFragment savedVoiceNotesFragment = (SavedVoiceNotesFragment) this.navController;
                SavedFilesFragment hostFragment = (SavedFilesFragment) this.arg;
                boolean refreshFlag = SavedVoiceNotesFragment.pendingRefresh;
                tb.g_2.e("this$0", savedVoiceNotesFragment);
                // Setting the flag here marks selection mode, so the later test of it in this
                // branch always passes and select-all always shows the unselect-all icon.
                SavedVoiceNotesFragment.pendingRefresh = true;
                SavedFilesAdapter currentAdapter = savedVoiceNotesFragment.adapter;
                // The adapter must exist here: a null adapter makes selectionActive null, and
                // booleanValue() below would throw NullPointerException.
                Boolean selectionActive = currentAdapter != null ? Boolean.valueOf(currentAdapter.selectionActive) : null;
                tb.g_2.b(selectionActive);
                // Not active: every item is selected. Active: the selection is cleared, the
                // select-all icon comes back and the title shows the not-selected string.
                if (!selectionActive.booleanValue()) {
                    SavedFilesAdapter selectingAdapter = savedVoiceNotesFragment.adapter;
                    tb.g_2.b(selectingAdapter);
                    selectingAdapter.selectAll();
                    if (SavedVoiceNotesFragment.pendingRefresh) {
                        hostFragment.getBinding().selectAllButton.setImageResource(R.drawable.ic_unselectall);
                    }
                } else {
                    SavedFilesAdapter clearingAdapter = savedVoiceNotesFragment.adapter;
                    tb.g_2.b(clearingAdapter);
                    clearingAdapter.clearSelection();
                    hostFragment.getBinding().selectAllButton.setImageResource(R.drawable.ic_select_all);
                    hostFragment.getBinding().titleText.setText(savedVoiceNotesFragment.Y(R.string.not_selected));
                }
                SavedFilesAdapter toggledAdapter = savedVoiceNotesFragment.adapter;
                tb.g_2.b(toggledAdapter);
                SavedFilesAdapter sourceAdapter = savedVoiceNotesFragment.adapter;
                tb.g_2.b(sourceAdapter);
                // Both names refer to the same adapter, so this flips selectionActive: false after
                // select-all becomes true, and true after clearing becomes false. The next click
                // therefore takes the other branch.
                toggledAdapter.selectionActive = !sourceAdapter.selectionActive;
                return;
        }
    }
}
