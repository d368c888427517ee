/*
 * Handles clicks for four dialogs or screens, picked by actionId. Each branch casts fragment,
 * extra and activity to the types it expects. Action 0 launches reset and stop coroutines for a
 * CustomEffectsFragment and closes its dialog. Action 1 hands a VIEW intent for a web page to I0
 * on HomeFragment and closes a bottom sheet. Action 2 saves the language chosen in a
 * LanguageAdapter and navigates to homeFragment. Any other id closes a save dialog, calls
 * stopSave, passes R.id.homeFragment to j and calls requestInAppReview. The second constructor
 * fixes actionId to 3, which lands in the default branch.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.LanguageFragment;
import com.example.voicechangerv1.ui.UseAudioFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.CoroutineUtils;
import app.adapter.LanguageAdapter;
import app.fragments.BaseFragment;
import model.LanguageItem;
import app.settings.LocaleContextWrapper;
import app.settings.VoiceChangerPrefs;
import kotlinx.coroutines.Dispatchers;

public final class DialogClickListener2 implements View.OnClickListener {
    // Selects which of the merged click handlers runs.
    public final int actionId;
    /**
     * The type of extra depends on actionId: a Dialog for 0 and the default, a BottomSheetDialog
     * for 1, a LanguageAdapter for 2. A mismatch throws ClassCastException in onClick.
     */
    public final Object extra;
    public final androidx.fragment.app.FragmentActivity activity;
    /**
     * Cast in onClick to CustomEffectsFragment, HomeFragment, LanguageFragment or
     * UseAudioFragment, according to actionId.
     */
    public final BaseFragment fragment;

    /**
     * Stores the four values unchecked. The caller must pair actionId with matching fragment,
     * extra and activity types, because onClick casts them without instanceof tests.
     */
    public DialogClickListener2(BaseFragment fragment, Object extra, androidx.fragment.app.FragmentActivity activity, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.extra = extra;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                CustomEffectsFragment effectsFragment = (CustomEffectsFragment) this.fragment;
                Dialog dialog = (Dialog) this.extra;
                androidx.fragment.app.FragmentActivity context = this.activity;
                int defaultState = CustomEffectsFragment.DEFAULT_INDEX;
                tb.g_2.e("this$0", effectsFragment);
                tb.g_2.e("$dialog", dialog);
                tb.g_2.e("$context", context);
                androidx.fragment.app.FragmentActivity it2 = effectsFragment.getActivity();
                if (it2 instanceof MainActivity) {
                    // The reset coroutine runs only when getActivity() is a MainActivity. The stop
                    // coroutine on the next line is launched in every case, and it uses the
                    // activity given to the constructor rather than getActivity().
                    CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, new CustomEffectsResetCoroutine(it2, effectsFragment, null), 3);
                }
                // Each time the lambda is invoked it creates a new SureDialogStopCoroutine and
                // runs its invokeSuspend with the completion it receives.
                CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, (scope, completion) -> new SureDialogStopCoroutine(context, effectsFragment).invokeSuspend((kotlin.coroutines.Continuation) completion), 3);
                // Only a dialog that is still showing is dismissed; both paths then return.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                com.google.android.material.bottomsheet.BottomSheetDialog okyDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                androidx.fragment.app.FragmentActivity homeContext = this.activity;
                boolean staticFlag = HomeFragment.isFromImport;
                tb.g_2.e("this$0", homeFragment);
                tb.g_2.e("$okyDialog", okyDialog);
                tb.g_2.e("$context", homeContext);
                try {
                    // Any exception from I0 is caught, and AppOptionsToastCoroutine is then
                    // launched with Dispatchers.getMain().
                    homeFragment.I0(new Intent("android.intent.action.VIEW", Uri.parse("https://apps.example/privacy-policy.html")));
                } catch (Exception e) {
                    CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getMain()), null, new AppOptionsToastCoroutine(homeFragment, homeContext, null), 3);
                }
                // The bottom sheet is dismissed whether or not I0 threw.
                okyDialog.dismiss();
                break;
            case 2:
                LanguageFragment languageFragment = (LanguageFragment) this.fragment;
                LanguageAdapter adapter = (LanguageAdapter) this.extra;
                Activity mainActivity = (MainActivity) this.activity;
                int defaultIndex = LanguageFragment.defaultIndex;
                tb.g_2.e("this$0", languageFragment);
                tb.g_2.e("$adapter", adapter);
                tb.g_2.e("$mainActivity", mainActivity);
                androidx.fragment.app.FragmentActivity languageActivity = languageFragment.getActivity();
                // When getActivity() is null this branch breaks with nothing saved and no navigation.
                if (languageActivity != null) {
                    // A selectedPosition of -1 means no language was chosen. Only the splash count is
                    // set, and the stored language stays as it was.
                    if (adapter.selectedPosition != -1) {
                        VoiceChangerPrefs prefs = languageFragment.myPreferences;
                        if (prefs == null) {
                            // myPreferences must be set before a click. When it is null, g_2.j is
                            // called and then throw null raises a NullPointerException, so nothing
                            // further is saved.
                            tb.g_2.j("myPreferences");
                            throw null;
                        }
                        // The splash count is written before the language fields, so it is stored
                        // even if a later step throws.
                        prefs.setSplashCount(1);
                        // The item at selectedPosition supplies the name stored under langName,
                        // and the code stored under CHANGE_LANGUAGE and passed to setLocale.
                        Object obj = adapter.languages.get(adapter.selectedPosition);
                        tb.g_2.d("adapter.getList()[adapter.isSelected]", obj);
                        LanguageItem languageItem = (LanguageItem) obj;
                        VoiceChangerPrefs prefs2 = languageFragment.myPreferences;
                        if (prefs2 == null) {
                            tb.g_2.j("myPreferences");
                            throw null;
                        }
                        prefs2.setString("langName", languageItem.name);
                        VoiceChangerPrefs voiceChangerPrefs = languageFragment.myPreferences;
                        if (voiceChangerPrefs == null) {
                            tb.g_2.j("myPreferences");
                            throw null;
                        }
                        voiceChangerPrefs.setString("CHANGE_LANGUAGE", languageItem.code);
                        // The order is: prefs written, setLocale on the result of getActivity(),
                        // navigateTo, and last recreate on the activity given to the constructor.
                        LocaleContextWrapper.setLocale(languageActivity, languageItem.code);
                        BaseFragment.navigateTo(languageFragment, R.id.homeFragment, R.id.action_languageFragment_to_homeFragment);
                        mainActivity.recreate();
                        return;
                    }
                    VoiceChangerPrefs prefs3 = languageFragment.myPreferences;
                    if (prefs3 == null) {
                        tb.g_2.j("myPreferences");
                        throw null;
                    }
                    prefs3.setSplashCount(1);
                    BaseFragment.navigateTo(languageFragment, R.id.homeFragment, R.id.action_languageFragment_to_homeFragment);
                    return;
                }
                break;
            default:
                Dialog saveDialog = (Dialog) this.extra;
                androidx.fragment.app.FragmentActivity saveActivity = this.activity;
                UseAudioFragment useAudioFragment = (UseAudioFragment) this.fragment;
                int defaultZero = UseAudioFragment.INITIAL_ZERO;
                tb.g_2.e("$dialog", saveDialog);
                tb.g_2.e("$it2", saveActivity);
                tb.g_2.e("this$0", useAudioFragment);
                // The dialog is dismissed before stopSave. The cast to MainActivity throws if the
                // constructor's activity is of any other type.
                saveDialog.dismiss();
                ((MainActivity) saveActivity).stopSave();
                g6.b_2.d(useAudioFragment).j(R.id.homeFragment, false);
                useAudioFragment.requestInAppReview();
                return;
        }
    }

    /**
     * Builds the listener for a UseAudioFragment save dialog. The id 3 is not one of the cases 0
     * to 2, so onClick takes the default branch.
     */
    public DialogClickListener2(AlertDialog dialog, androidx.fragment.app.FragmentActivity activity, UseAudioFragment useAudioFragment) {
        this.actionId = 3;
        this.extra = dialog;
        this.activity = activity;
        this.fragment = useAudioFragment;
    }
}
