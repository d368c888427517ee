/*
 * One click listener type serves four unrelated actions, and caseId picks the branch. caseId also
 * fixes the runtime types expected in the untyped first and second fields. Each branch casts both
 * fields, so a listener built with a caseId that does not match the objects passed throws
 * ClassCastException on click. Nothing is kept between clicks; each branch reads fresh state from
 * the fragment or activity it holds.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import app.adapter.AppLanguageAdapter;
import app.binding.ListBinding;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.AppLanguageFragment;
import com.example.voicechangerv1.ui.FeedbackFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.core.content.ContextCompat;

/**
 * Click listener whose action is chosen by {@code caseId}: resets the language selection,
 * updates the feedback submit button, shares the app, or hides the keyboard and closes a dialog.
 */
public final class MultiClickListener2 implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select the language, feedback and share branches; any other value selects
     * the keyboard-and-dialog branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, caseId, second): first is a fragment or activity, and second is an
     * adapter, activity or dialog, depending on caseId.
     */
    public MultiClickListener2(Object obj, int caseId, Object obj2) {
        this.caseId = caseId;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                AppLanguageFragment languageFragment = (AppLanguageFragment) this.first;
                AppLanguageAdapter adapter = (AppLanguageAdapter) this.second;

                tb.g_2.e("this$0", languageFragment);
                tb.g_2.e("$adapter", adapter);
                ListBinding listBinding = languageFragment.listBinding;
                tb.g_2.b(listBinding);
                // The default-language icon and the adapter's selection are changed together;
                // selectedPosition -1 is a value that no list index takes.
                listBinding.defaultLanguageIcon.setImageResource(R.drawable.select_speak);
                adapter.selectedPosition = -1;
                adapter.f();
                break;

            case 1:
                FeedbackFragment fragment = (FeedbackFragment) this.first;
                androidx.fragment.app.FragmentActivity it2 = (androidx.fragment.app.FragmentActivity) this.second;

                tb.g_2.e("this$0", fragment);
                tb.g_2.e("$it2", it2);

                // isDissatisfied is true when at least one of the nine options is checked; the ||
                // chain stops reading options at the first checked one.
                boolean isDissatisfied = fragment.getBinding().feedbackOption1.isChecked()
                        || fragment.getBinding().feedbackOption2.isChecked()
                        || fragment.getBinding().feedbackOption3.isChecked()
                        || fragment.getBinding().feedbackOption4.isChecked()
                        || fragment.getBinding().feedbackOption5.isChecked()
                        || fragment.getBinding().feedbackOption6.isChecked()
                        || fragment.getBinding().feedbackOption7.isChecked()
                        || fragment.getBinding().feedbackOption8.isChecked()
                        || fragment.getBinding().feedbackOption9.isChecked();

                // When no option is checked and the text box is empty, only the tint is set and
                // setClickable(true) is skipped; otherwise the button is tinted and also made
                // clickable.
                if (!isDissatisfied
                        && fragment.getBinding().feedbackTextview.getText().length() <= 0) {
                    fragment.getBinding().submitButton
                            .setBackgroundTintList(
                                    ColorStateList.valueOf(ContextCompat.getColor(it2, R.color.blue)));
                    break;
                }
                fragment.getBinding().submitButton
                        .setBackgroundTintList(
                                ColorStateList.valueOf(ContextCompat.getColor(it2, R.color.blue)));
                fragment.getBinding().submitButton.setClickable(true);
                break;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.first;
                com.google.android.material.bottomsheet.BottomSheetDialog okyDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.second;
                tb.g_2.e("this$0", homeFragment);
                tb.g_2.e("$okyDialog", okyDialog);
                homeFragment.selectEffect("Menu_share_clicked");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The share message ends with the package name read from homeFragment.B0(),
                // appended right after the id= query parameter of the store address.
                StringBuilder shareText = android.support.v4.media.a_2.g("Add awesome effects to your voice using: https://play.google.com/store/apps/details?id=");
                shareText.append(homeFragment.B0().getPackageName());
                intent.putExtra("android.intent.extra.TEXT", shareText.toString());
                intent.setType("text/plain");
                homeFragment.I0(intent);
                // The sheet is dismissed only after homeFragment.I0 returns, so if handing off the
                // intent throws, the sheet stays open.
                okyDialog.dismiss();
                break;
            default:
                // In this branch first must be a MainActivity, since hideKeyboard is called on it
                // before the dialog is dismissed.
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.first;
                Dialog dialog = (Dialog) this.second;
                tb.g_2.e("$it2", activity);
                tb.g_2.e("$dialog", dialog);
                ((MainActivity) activity).hideKeyboard();
                dialog.dismiss();
                break;
        }
    }
}
