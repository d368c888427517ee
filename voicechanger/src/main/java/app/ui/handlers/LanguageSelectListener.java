/*
 * Click handler for the language screen's confirm button. When a row is selected in
 * AppLanguageAdapter, it stores that LanguageItem's name and code in VoiceChangerPrefs, applies
 * the code as the activity locale, navigates home and recreates MainActivity. With no selection,
 * it only navigates home, through a different navigation action.
 */
package app.ui.handlers;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.adapter.AppLanguageAdapter;
import app.fragments.BaseFragment;
import model.LanguageItem;
import app.settings.LocaleContextWrapper;
import app.settings.VoiceChangerPrefs;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.AppLanguageFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import tb.Intrinsics;

public final class LanguageSelectListener implements View.OnClickListener {
    public final AppLanguageFragment fragment;
    public final AppLanguageAdapter adapter;
    public final MainActivity mainActivity;

    public LanguageSelectListener(AppLanguageFragment appLanguageFragment, AppLanguageAdapter languageAdapter, MainActivity mainActivity) {
        this.fragment = appLanguageFragment;
        this.adapter = languageAdapter;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        AppLanguageFragment appLanguageFragment = this.fragment;
        AppLanguageAdapter languageAdapter = this.adapter;
        Activity mainActivity = this.mainActivity;
        int initialPosition = AppLanguageFragment.initialPosition;
        Intrinsics.e("this$0", appLanguageFragment);
        Intrinsics.e("$adapter", languageAdapter);
        Intrinsics.e("$mainActivity", mainActivity);
        FragmentActivity activity = appLanguageFragment.getActivity();
        // A detached fragment has no activity, so the click is ignored.
        if (activity != null) {
            appLanguageFragment.selectEffect("Change language button clicked");
            int selectedPosition = languageAdapter.selectedPosition;
            // -1 is the adapter's no-selection value; any other index must lie inside
            // adapter.list, or get throws.
            if (selectedPosition != -1) {
                Object obj = languageAdapter.list.get(selectedPosition);
                Intrinsics.d("adapter.getList()[adapter.isSelected]", obj);
                LanguageItem languageItem = (LanguageItem) obj;
                // myPreferences is a late-initialised field; reading it while unset throws an
                // exception naming it before anything is saved.
                VoiceChangerPrefs preferences = appLanguageFragment.myPreferences;
                if (preferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }
                preferences.setString("langName", languageItem.name);
                VoiceChangerPrefs preferences2 = appLanguageFragment.myPreferences;
                if (preferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }
                // The code is stored under CHANGE_LANGUAGE and the display name under langName,
                // and both are written before the locale is changed.
                preferences2.setString("CHANGE_LANGUAGE", languageItem.code);
                LocaleContextWrapper.setLocale(activity, languageItem.code);
                BaseFragment.navigateTo(appLanguageFragment, R.id.homeFragment, R.id.action_languageFragment_to_homeFragment);
                // recreate rebuilds the activity, so its views are created again after the locale
                // change.
                mainActivity.recreate();
            } else {
                BaseFragment.navigateTo(appLanguageFragment, R.id.homeFragment, R.id.action_appLanguageFragment_to_homeFragment);
            }
        }
    }
}
