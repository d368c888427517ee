/*
 * Routes a click to one of five handlers chosen by action, with listener and payload holding the
 * two objects that handler needs. Action 0 dismisses a dialog and calls j with the home fragment
 * id. Action 1 sets the feedback submit button tint. Action 2 dismisses a bottom sheet and hands
 * HomeAppOptionsExitLoopLang, with a scope on Dispatchers.getIO(), to a4.t_2.v. Action 3 clears
 * the language selection. Action 4 either resets the saved-files selection or navigates home. Any
 * other value closes the trimmer dialog and navigates home.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LanguageAdapter;
import app.adapter.SavedFilesAdapter;
import app.binding.LanguageBinding;
import app.fragments.BaseFragment;
import com.example.voicechangerv1.advertisement.AppOpenManager;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.EffectsFragment;
import com.example.voicechangerv1.ui.FeedbackFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.LanguageFragment;
import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.example.voicechangerv1.ui.TrimmerFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;

// Shared click listener; action selects which screen's handler runs.
public final class ClickActionListener2 implements View.OnClickListener {
   /**
    * Values 0 to 4 pick their own branch; every other value, negative ones included, falls to the
    * trimmer branch.
    */
   public final int action;
   /**
    * Each branch casts this to Dialog, FeedbackFragment, BottomSheetDialog, LanguageFragment or
    * SavedVoiceNotesFragment, so a wrong pairing with action fails with ClassCastException only at
    * click time.
    */
   public final View.OnCreateContextMenuListener listener;
   public final Object payload;

   public void onClick(View view) {
      switch(this.action) {
      case 0: {
         Dialog dialog = (Dialog)this.listener;
         CustomEffectsFragment customEffects = (CustomEffectsFragment)this.payload;
         int defaultIndex = CustomEffectsFragment.DEFAULT_INDEX;
         tb.g_2.e("$dialog", dialog);
         tb.g_2.e("this$0", customEffects);
         // The dismiss happens only when the dialog is showing, but the call that follows runs
         // either way.
         if (dialog.isShowing()) {
            dialog.dismiss();
         }

         g6.b_2.d(customEffects).j(R.id.homeFragment, false);
         return;
      }
      case 1: {
         FeedbackFragment feedback = (FeedbackFragment)this.listener;
         FragmentActivity activity = (FragmentActivity)this.payload;
         int initialPosition = FeedbackFragment.initialPosition;
         tb.g_2.e("this$0", feedback);
         tb.g_2.e("$it2", activity);
         // True only when all nine checkboxes are unchecked; the feedback text then decides which
         // return is reached.
         if (!feedback.getBinding().checkBox1.isChecked() && !feedback.getBinding().checkBox2.isChecked() && !feedback.getBinding().checkBox3.isChecked() && !feedback.getBinding().checkBox4.isChecked() && !feedback.getBinding().checkBox5.isChecked() && !feedback.getBinding().checkBox6.isChecked() && !feedback.getBinding().checkBox7.isChecked() && !feedback.getBinding().checkBox8.isChecked() && !feedback.getBinding().checkBox9.isChecked()) {
            CharSequence text = feedback.getBinding().feedbackTextview.getText();
            tb.g_2.d("binding.feedbackTextview.text", text);
            boolean hasText;
            // Any non-empty text counts, so text made only of spaces gives hasText true.
            if (text.length() > 0) {
               hasText = true;
            } else {
               hasText = false;
            }

            if (!hasText) {
               View emptyButton = feedback.getBinding().submitButton;
               emptyButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
               return;
            }
         }

         // Reached when at least one checkbox is checked or the feedback text is non-empty.
         View submitButton = feedback.getBinding().submitButton;
         submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
         return;
      }
      case 2: {
         com.google.android.material.bottomsheet.BottomSheetDialog okyDialog = (com.google.android.material.bottomsheet.BottomSheetDialog)this.listener;
         HomeFragment home = (HomeFragment)this.payload;
         boolean isFromImport = HomeFragment.isFromImport;
         tb.g_2.e("$okyDialog", okyDialog);
         tb.g_2.e("this$0", home);
         okyDialog.dismiss();
         // The sheet is dismissed before the work is handed off, so it closes even if that work is
         // slow.
         a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new HomeAppOptionsExitLoopLang(home, null), 3);
         return;
      }
      case 3: {
         LanguageFragment language = (LanguageFragment)this.listener;
         LanguageAdapter adapter = (LanguageAdapter)this.payload;
         int defaultIndex = LanguageFragment.defaultIndex;
         tb.g_2.e("this$0", language);
         tb.g_2.e("$adapter", adapter);
         LanguageBinding binding = language.binding;
         tb.g_2.b(binding);
         binding.selectedImage.setImageResource(R.drawable.select_speak);
         // -1 matches no list position, so no language row counts as selected while selectedImage
         // shows select_speak.
         adapter.selectedPosition = -1;
         adapter.f();
         return;
      }
      case 4: {
         SavedVoiceNotesFragment notesFragment = (SavedVoiceNotesFragment)this.listener;
         SavedFilesFragment savedFiles = (SavedFilesFragment)this.payload;
         boolean pendingRefresh = SavedVoiceNotesFragment.pendingRefresh;
         tb.g_2.e("this$0", notesFragment);
         Log.i("myfilesback", "onViewCreated: inside SavedVoiceNoteFragment ");
         // pendingRefresh is static and shared by all instances. Clearing it first means the next
         // back click takes the navigate-home path instead of resetting again.
         if (SavedVoiceNotesFragment.pendingRefresh) {
            SavedVoiceNotesFragment.pendingRefresh = false;
            SavedFilesAdapter filesAdapter = notesFragment.adapter;
            // adapter and savedFiles are each checked for null before use, so a missing one just
            // skips its steps.
            if (filesAdapter != null) {
               filesAdapter.clearSelection();
            }

            app.adapter.SavedFilesAdapter listAdapter = notesFragment.adapter;
            if (listAdapter != null) {
               listAdapter.f();
            }

            TextView title;
            if (savedFiles != null) {
               title = savedFiles.getBinding().titleText;
            } else {
               title = null;
            }

            if (title != null) {
               // Puts the title back to the saved_files string once the selection is cleared.
               title.setText(notesFragment.Y(R.string.saved_files));
            }

            View selectionOptions;
            if (savedFiles != null) {
               selectionOptions = savedFiles.getBinding().selectAllButton;
            } else {
               selectionOptions = null;
            }

            if (selectionOptions != null) {
               // GONE hides the options and frees their layout space.
               selectionOptions.setVisibility(View.GONE);
            }

            View selectionHeader;
            if (savedFiles != null) {
               selectionHeader = savedFiles.getBinding().deleteSelectedButton;
            } else {
               selectionHeader = null;
            }

            if (selectionHeader != null) {
               selectionHeader.setVisibility(View.GONE);
            }
         } else {
            // With no pending selection to clear, the click leaves the saved files screen for
            // home.
            BaseFragment.navigateTo(notesFragment, R.id.homeFragment, R.id.action_savedFilesFragment_to_homeFragment);
         }

         return;
      }
      default: {
         Dialog dialog = (Dialog)this.listener;
         TrimmerFragment trimmer = (TrimmerFragment)this.payload;
         int defaultValue = TrimmerFragment.defaultValue;
         tb.g_2.e("$dialog", dialog);
         tb.g_2.e("this$0", trimmer);
         // Static state shared with EffectsFragment and AppOpenManager is reset before leaving:
         // selectedEffect becomes -1 and isLoadingAd becomes false.
         dialog.dismiss();
         EffectsFragment.selectedEffect = -1;
         AppOpenManager.isLoadingAd = false;

         // Any exception from navigation is swallowed, so the click still ends with the dialog
         // closed and both flags reset.
         try {
            BaseFragment.navigateTo(trimmer, R.id.homeFragment, R.id.action_trimmerFragment_to_homeFragment);
         } catch (Exception ignored) {
         }

         return;
      }
      }
   }

   /**
    * The parameter order is listener, payload, action, unlike the field order.
    */
   public ClickActionListener2(View.OnCreateContextMenuListener listener, Object payload, int action) {
      this.action = action;
      this.listener = listener;
      this.payload = payload;
   }
}
