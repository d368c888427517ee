/*
 * Click listener whose mode decides the casts of first and second and the action taken. Mode 0
 * updates the feedback send button from a FeedbackFragment and its activity. Mode 1 dismisses a
 * bottom sheet and hands a HomeAppOptionsExitLoop for a HomeFragment, with the IO dispatcher, to
 * a4.t_2.v. Mode 2 clears a LanguageFragment's selection through its LanguageAdapter. Any other
 * mode hides the keyboard and dismisses a dialog for a SavedOutputFragment.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.View;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.FeedbackFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.LanguageFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import app.adapter.LanguageAdapter;
import app.binding.LanguageBinding;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;

public final class SwitchableClickListener implements View.OnClickListener {
    public final Object first;
    public final int mode;
    /**
     * first and second are untyped, and their expected types depend on mode; a wrong pairing
     * throws ClassCastException on click, not at construction.
     */
    public final Object second;

    public SwitchableClickListener(Object obj, int mode, Object obj2) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.first;
                int initialPosition = FeedbackFragment.initialPosition;
                tb.g_2.e("this$0", feedbackFragment);
                tb.g_2.e("$it2", (androidx.fragment.app.FragmentActivity) this.second);
                // With all nine boxes unchecked and no feedback text, the button is tinted and the
                // case ends. Every other case tints the button the same blue and also makes it
                // clickable, so only then is setClickable(true) applied.
                if (!feedbackFragment.getBinding().b.isChecked() && !feedbackFragment.getBinding().c.isChecked() && !feedbackFragment.getBinding().d.isChecked() && !feedbackFragment.getBinding().e.isChecked() && !feedbackFragment.getBinding().f.isChecked() && !feedbackFragment.getBinding().g.isChecked() && !feedbackFragment.getBinding().h.isChecked() && !feedbackFragment.getBinding().i.isChecked() && !feedbackFragment.getBinding().j.isChecked()) {
                    CharSequence text = feedbackFragment.getBinding().m.getText();
                    tb.g_2.d("binding.feedbackTextview.text", text);
                    if (!(text.length() > 0)) {
                        View sendButton = feedbackFragment.getBinding().l;
                        sendButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor((androidx.fragment.app.FragmentActivity) this.second, R.color.blue)));
                        break;
                    }
                }
                View sendButton = feedbackFragment.getBinding().l;
                sendButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor((androidx.fragment.app.FragmentActivity) this.second, R.color.blue)));
                feedbackFragment.getBinding().l.setClickable(true);
                break;
            case 1:
                com.google.android.material.bottomsheet.BottomSheetDialog okyDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.first;
                HomeFragment homeFragment = (HomeFragment) this.second;
                boolean isFromImport = HomeFragment.isFromImport;
                tb.g_2.e("$okyDialog", okyDialog);
                tb.g_2.e("this$0", homeFragment);
                // The sheet is dismissed before HomeAppOptionsExitLoop is handed on.
                okyDialog.dismiss();
                a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new HomeAppOptionsExitLoop(homeFragment, null), 3);
                break;
            case 2:
                LanguageFragment languageFragment = (LanguageFragment) this.first;
                LanguageAdapter adapter = (LanguageAdapter) this.second;
                int defaultIndex = LanguageFragment.defaultIndex;
                tb.g_2.e("this$0", languageFragment);
                tb.g_2.e("$adapter", adapter);
                LanguageBinding languageBinding = languageFragment.binding;
                tb.g_2.b(languageBinding);
                languageBinding.selectedImage.setImageResource(R.drawable.select_speak);
                // -1 lies below every row position, so no row index equals the stored selection.
                adapter.selectedPosition = -1;
                adapter.f();
                break;
            default:
                androidx.fragment.app.Fragment savedOutputFragment = (SavedOutputFragment) this.first;
                Dialog dialog = (Dialog) this.second;
                boolean wasPlaying = SavedOutputFragment.wasPlaying;
                tb.g_2.e("this$0", savedOutputFragment);
                tb.g_2.e("$dialog", dialog);
                // A null activity skips hiding the keyboard but still dismisses the dialog; a host
                // other than MainActivity makes the cast throw before dismiss.
                androidx.fragment.app.FragmentActivity activity = savedOutputFragment.getActivity();
                if (activity != null) {
                    ((MainActivity) activity).hideKeyboard();
                }
                dialog.dismiss();
                break;
        }
    }
}
