/*
 * A single click listener used by several screens. type picks the action, and target is cast to
 * the object that action needs. Type 0 hides the floating widget and tutorial, shows the dummy
 * view and launches GetFilesRoutine. Type 1 resets the flange effect, 2 imports audio after a
 * storage-permission check, 3 refreshes the premium screen and re-enables its button, 4 goes from
 * saved files back home and 5 dismisses an alert dialog. Any other value toggles whether a
 * password field is masked. A target whose class doesn't match the chosen branch throws
 * ClassCastException.
 */
package app.floatingwidget;

import ads.interstitial.CoroutineUtils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.fragments.BaseFragment;
import app.ui.handlers.SavedOutputFragment;
import app.ui.handlers.StopRecordingContinuation;

import com.example.voicechangerv1.service.FloatingWidgetService;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.PremiumFragment;
import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import dispatchers.CoroutineDispatchers;

import scopes.CoroutineScopes;

import textfield.PasswordToggle;


public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0 to 5 fall through to the password toggle.
     */
    public final int type;
    /**
     * Cast separately in each branch, so it must match the type given with it.
     */
    public final Object target;

    public ViewClickHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View p0) {
        int length = this.type;
        Object obj = this.target;
        int length2 = 0;
        switch (length) {
            case 0:
                FloatingWidgetService floatingWidgetService = (FloatingWidgetService) obj;
                WindowManager windowManager = FloatingWidgetService.windowManager;
                View view = FloatingWidgetService.floatingView;
                // The widget and tutorial leave
                // the layout and the dummy view shows in their place. Any of these views can be
                // null, so each is checked first.
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                View view2 = FloatingWidgetService.tutorialView;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                View view3 = FloatingWidgetService.dummyView;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                // Runs GetFilesRoutine for this service in a new scope on the main dispatcher.
                CoroutineUtils.launch(CoroutineScopes.create(CoroutineDispatchers.Main), null, new GetFilesRoutine(floatingWidgetService, null), 3);
                break;
            case 1:
                CustomEffectsFragment customEffectsFragment = (CustomEffectsFragment) obj;
                int i = CustomEffectsFragment.DEFAULT_INDEX;
                customEffectsFragment.resetFlange();
                break;
            case 2:
                HomeFragment homeFragment = (HomeFragment) obj;
                boolean z = HomeFragment.isFromImport;
                // Without permission, this click only requests it and imports nothing.
                if (!homeFragment.hasStoragePermissions()) {
                    homeFragment.requestStoragePermissions();
                } else {
                    // The import is recorded under this key before the coroutine runs.
                    homeFragment.selectEffect("home_import_audio_button");
                    CoroutineUtils.launch(CoroutineScopes.create(CoroutineDispatchers.Main), null, new StopRecordingContinuation(homeFragment, null), 3);
                }
                break;
            case 3:
                PremiumFragment premiumFragment = (PremiumFragment) obj;
                int i1 = PremiumFragment.planIndex;
                premiumFragment.refresh();
                // The button is re-enabled after the refresh.
                premiumFragment.getBinding().button.setEnabled(true);
                break;
            case 4:
                SavedFilesFragment savedFilesFragment = (SavedFilesFragment) obj;
                int i2 = SavedFilesFragment.savedTabIndex;
                Log.i("myfilesBack", "onViewCreated:inside SavedFilesFragment ");
                // Goes to the home destination through the saved-files-to-home action.
                BaseFragment.navigateTo(savedFilesFragment, R.id.homeFragment, R.id.action_savedFilesFragment_to_homeFragment);
                break;
            case 5:
                Dialog dialog = (AlertDialog) obj;
                boolean z2 = SavedOutputFragment.wasPlaying;
                dialog.dismiss();
                break;
            default:
                PasswordToggle passwordToggle = (PasswordToggle) obj;
                if (passwordToggle.editText != null) {
                    // The cursor position is saved before the transformation change and restored
                    // afterwards. A negative value means there is no selection, and nothing is
                    // restored.
                    int selectionEnd = passwordToggle.editText.getSelectionEnd();
                    TextView textView = passwordToggle.editText;
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // length2 is reused as a flag, where 1 means the text is currently masked.
                        length2 = 1;
                    }
                    // Toggle between showing and hiding the password text
                    if (length2 != 0) {
                        // A null transformation shows plain text. The else branch applies masking.
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    // Called only after both the transformation and the cursor have been updated.
                    passwordToggle.refresh();
                }
                break;
        }
    }
}
