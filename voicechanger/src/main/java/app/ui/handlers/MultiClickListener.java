/*
 * Routes clicks from several screens through one listener, whose integer kind picks a branch in
 * onClick. Each branch casts the two stored objects to the types it needs. It then dismisses a
 * dialog, updates views, navigates, toggles the adapter selection or opens the store page. Some
 * branches read or write static state shared with other screens, such as the selected effect, the
 * pending refresh flag and the ad loading flag. Kinds 0 to 5 have their own branch, and every
 * other value falls to the dropdown branch.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.adapter.AppLanguageAdapter;
import app.adapter.SavedFilesAdapter;
import app.binding.ListBinding;
import app.fragments.BaseFragment;
import com.example.voicechangerv1.advertisement.AppOpenManager;
import com.example.voicechangerv1.ui.AppLanguageFragment;
import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.example.voicechangerv1.ui.EffectsFragment;
import com.example.voicechangerv1.ui.FeedbackFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import recorder.AudioRecorderController;
import androidx.core.content.ContextCompat;

/**
 * One click listener for several screens. kind picks the branch and fixes the types that first and
 * second must have; a mismatch throws ClassCastException on click.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and final, so one instance always runs the same branch. Values
     * outside 0 to 5 take the default branch.
     */
    public final int kind;
    /**
     * Their meaning depends on kind. For example, kind 1 expects a Dialog and an
     * AudioRecorderFragment, and the default branch expects a CardView and an AlertDialog.
     */
    public final Object first, second;

    /**
     * kind sits between the two objects in the argument list, so callers must pass the object
     * meant for first before it.
     */
    public MultiClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Holds 1 when the dropdown card is visible and 0 otherwise. Only the default branch sets
        // or reads it.
        int visible;
        switch (this.kind) {
            case 0:
                AppLanguageFragment fragment = (AppLanguageFragment) this.first;
                AppLanguageAdapter appLanguageAdapter = (AppLanguageAdapter) this.second;
                int languagePosition = AppLanguageFragment.initialPosition;
                tb.g_2.e("this$0", fragment);
                tb.g_2.e("$adapter", appLanguageAdapter);
                ListBinding listBinding = fragment.binding;
                tb.g_2.b(listBinding);
                listBinding.closeButton.setImageResource(R.drawable.select_speak);
                // -1 leaves no language selected, and the adapter is then refreshed.
                appLanguageAdapter.selectedPosition = -1;
                appLanguageAdapter.f();
                return;
            case 1:
                Dialog dialog = (Dialog) this.first;
                AudioRecorderFragment fragment2 = (AudioRecorderFragment) this.second;
                AudioRecorderController audioRecorderController = AudioRecorderFragment.sharedRecorder;
                tb.g_2.e("$dialog", dialog);
                tb.g_2.e("this$0", fragment2);
                // The dialog is dismissed and the active flag cleared before stopping, so both
                // hold even if stopping throws.
                dialog.dismiss();
                fragment2.isFragmentActive = false;
                // Stop failures are ignored so the screen is still left. A navigation failure is
                // ignored as well.
                try {
                    // The timer is stopped before the recorder. Both share one try block, so if
                    // stopping the timer throws, stopAudioRecording is skipped.
                    fragment2.stopRecordingTimer();
                    fragment2.stopAudioRecording();
                } catch (Exception unused) {
                }
                try {
                    g6.b_2.d(fragment2).i();
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 2:
                Dialog dialog2 = (Dialog) this.first;
                EffectsFragment fragment3 = (EffectsFragment) this.second;
                int effect = EffectsFragment.selectedEffect;
                tb.g_2.e("$dialog", dialog2);
                tb.g_2.e("this$0", fragment3);
                dialog2.dismiss();
                // Navigation passes the home destination id together with the effects-to-home
                // action id.
                BaseFragment.navigateTo(fragment3, R.id.homeFragment, R.id.action_effectsFragment_to_homeFragment);
                // Clearing the selection after navigating means the next visit starts with no
                // effect chosen.
                EffectsFragment.selectedEffect = -1;
                // Leaving the effects screen this way also resets the shared ad loading flag.
                AppOpenManager.isLoadingAd = false;
                return;
            case 3:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.first;
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.second;
                int feedbackPosition = FeedbackFragment.initialPosition;
                tb.g_2.e("this$0", feedbackFragment);
                tb.g_2.e("$it2", activity);
                // If no option is checked and the text is empty, this returns before setClickable,
                // so submit stays unclickable until there is input.
                if (!feedbackFragment.getBinding().option1.isChecked() && !feedbackFragment.getBinding().option2.isChecked() && !feedbackFragment.getBinding().option3.isChecked() && !feedbackFragment.getBinding().option4.isChecked() && !feedbackFragment.getBinding().option5.isChecked() && !feedbackFragment.getBinding().option6.isChecked() && !feedbackFragment.getBinding().option7.isChecked() && !feedbackFragment.getBinding().option8.isChecked() && !feedbackFragment.getBinding().option9.isChecked()) {
                    CharSequence feedbackText = feedbackFragment.getBinding().feedbackTextview.getText();
                    tb.g_2.d("binding.feedbackTextview.text", feedbackText);
                    // The text length is checked only when no option is checked.
                    if (feedbackText.length() == 0) {
                        feedbackFragment.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
                        return;
                    }
                }
                // Reached when any of the nine options is checked, or when none is checked but the
                // text is not empty. For example, option3 checked with empty text still makes
                // submit clickable.
                feedbackFragment.getBinding().submitButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.blue)));
                feedbackFragment.getBinding().submitButton.setClickable(true);
                return;
            case 4:
                androidx.appcompat.app.AlertDialog rateDialog = (androidx.appcompat.app.AlertDialog) this.first;
                HomeFragment homeFragment = (HomeFragment) this.second;
                boolean fromImport = HomeFragment.isFromImport;
                tb.g_2.e("$okyDialog", rateDialog);
                tb.g_2.e("this$0", homeFragment);
                try {
                    // A dismiss failure is only logged, so the store page still opens.
                    rateDialog.dismiss();
                } catch (Exception e) {
                    Log.i("TAG", "openRateUsDialog: ", e);
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + homeFragment.B0().getPackageName()));
                // Tries the market: URI first. If no activity handles it, falls back to the web
                // store page.
                try {
                    // Only ActivityNotFoundException triggers the web fallback. Any other
                    // exception from I0 propagates out of onClick.
                    homeFragment.I0(intent);
                    return;
                } catch (ActivityNotFoundException unused3) {
                    homeFragment.I0(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + homeFragment.B0().getPackageName())));
                    return;
                }
            case 5:
                SavedOutputFragment savedOutputFragment = (SavedOutputFragment) this.first;
                SavedFilesFragment savedFilesFragment = (SavedFilesFragment) this.second;
                boolean wasPlaying = SavedOutputFragment.wasPlaying;
                tb.g_2.e("this$0", savedOutputFragment);
                // The refresh flag is set on every click of this kind, before the adapter is read
                // at all.
                SavedVoiceNotesFragment.pendingRefresh = true;
                SavedFilesAdapter savedFilesAdapter = savedOutputFragment.adapter;
                Boolean bool = null;
                // A false flag selects all and a true flag clears the selection. Either way the
                // flag is flipped at the end.
                Boolean valueOf = savedFilesAdapter != null ? Boolean.valueOf(savedFilesAdapter.selectionActive) : null;
                tb.g_2.b(valueOf);
                // Trace: with selectionActive false, the adapter selects all, the icon shows
                // ic_unselectall and the flag becomes true. The next click clears the selection,
                // shows ic_select_all with the not_selected title and sets the flag back to false.
                if (!valueOf) {
                    StringBuilder builder = android.support.v4.media.a_2.g("onViewCreated:isSelectAllChecked is ");
                    SavedFilesAdapter savedFilesAdapter2 = savedOutputFragment.adapter;
                    if (savedFilesAdapter2 != null) {
                        bool = Boolean.valueOf(savedFilesAdapter2.selectionActive);
                    }
                    builder.append(bool);
                    builder.append(' ');
                    // Both branches log the value read before the flip, so a logged false is
                    // followed by selectAll and a logged true by clearSelection.
                    Log.i("isSelectAllChecked", builder.toString());
                    SavedFilesAdapter savedFilesAdapter3 = savedOutputFragment.adapter;
                    tb.g_2.b(savedFilesAdapter3);
                    savedFilesAdapter3.selectAll();
                    savedFilesFragment.getBinding().selectAllIcon.setImageResource(R.drawable.ic_unselectall);
                } else {
                    StringBuilder builder2 = android.support.v4.media.a_2.g("onViewCreated:isSelectAllChecked is ");
                    SavedFilesAdapter savedFilesAdapter4 = savedOutputFragment.adapter;
                    if (savedFilesAdapter4 != null) {
                        bool = Boolean.valueOf(savedFilesAdapter4.selectionActive);
                    }
                    builder2.append(bool);
                    builder2.append(' ');
                    Log.i("isSelectAllChecked", builder2.toString());
                    SavedFilesAdapter savedFilesAdapter5 = savedOutputFragment.adapter;
                    tb.g_2.b(savedFilesAdapter5);
                    savedFilesAdapter5.clearSelection();
                    savedFilesFragment.getBinding().selectAllIcon.setImageResource(R.drawable.ic_select_all);
                    savedFilesFragment.getBinding().titleText.setText(savedOutputFragment.getString(R.string.not_selected));
                }
                SavedFilesAdapter savedFilesAdapter6 = savedOutputFragment.adapter;
                tb.g_2.b(savedFilesAdapter6);
                SavedFilesAdapter savedFilesAdapter7 = savedOutputFragment.adapter;
                tb.g_2.b(savedFilesAdapter7);
                // The flip comes after the branch, so the branch acts on the old value.
                savedFilesAdapter6.selectionActive = true ^ savedFilesAdapter7.selectionActive;
                return;
            default:
                View cardView = (CardView) this.first;
                androidx.appcompat.app.AlertDialog genderDialog = (androidx.appcompat.app.AlertDialog) this.second;
                boolean ttsReady = TextToSpeechFragment.ttsReady;
                tb.g_2.e("$okyDialog", genderDialog);
                tb.g_2.d("spinnerGenderDropDown", cardView);
                // An open dropdown is hidden first, and only a click while it is hidden dismisses
                // the dialog.
                if (cardView.getVisibility() == View.VISIBLE) {
                    visible = 1;
                } else {
                    visible = 0;
                }
                if (visible != 0)
                    cardView.setVisibility(View.GONE);
                else genderDialog.dismiss();
        }
    }
}
