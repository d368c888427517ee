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


/**
 * One click listener shared by several screens. type picks the action, and target is the object
 * that action works on, cast to the class that action expects.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int type;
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
        // Any type outside 0 to 5 does nothing.
        switch (length) {
            case 0:
                FloatingWidgetService floatingWidgetService = (FloatingWidgetService) obj;
                WindowManager windowManager = FloatingWidgetService.windowManager;
                View view = FloatingWidgetService.floatingView;
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. The widget and tutorial leave
                // the layout and the dummy view shows in their place. Any of these views can be
                // null, so each is checked first.
                if (view != null) {
                    view.setVisibility(8);
                }
                View view2 = FloatingWidgetService.tutorialView;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
                View view3 = FloatingWidgetService.dummyView;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                // Loading the files runs as a coroutine on the main dispatcher, so this click
                // returns before the files arrive.
                CoroutineUtils.launch(k8.w0_2.d(dc.k_2.a), null, new GetFilesRoutine(floatingWidgetService, null), 3);
                break;
            case 1:
                CustomEffectsFragment customEffectsFragment = (CustomEffectsFragment) obj;
                int i = CustomEffectsFragment.DEFAULT_INDEX;
                customEffectsFragment.resetFlange();
                break;
            case 2:
                HomeFragment homeFragment = (HomeFragment) obj;
                boolean z = HomeFragment.isFromImport;
                // Without storage permission the click only asks for it, and the user has to tap
                // again after granting it.
                if (!homeFragment.hasStoragePermissions()) {
                    homeFragment.requestStoragePermissions();
                } else {
                    homeFragment.selectEffect("home_import_audio_button");
                    CoroutineUtils.launch(k8.w0_2.d(dc.k_2.a), null, new StopRecordingContinuation(homeFragment, null), 3);
                }
                break;
            case 3:
                PremiumFragment premiumFragment = (PremiumFragment) obj;
                int i1 = PremiumFragment.planIndex;
                premiumFragment.refresh();
                premiumFragment.getBinding().button.setEnabled(true);
                break;
            case 4:
                SavedFilesFragment savedFilesFragment = (SavedFilesFragment) obj;
                int i2 = SavedFilesFragment.savedTabIndex;
                Log.i("myfilesBack", "onViewCreated:inside SavedFilesFragment ");
                BaseFragment.navigateTo(savedFilesFragment, R.id.homeFragment, R.id.action_savedFilesFragment_to_homeFragment);
                break;
            case 5:
                Dialog dialog = (AlertDialog) obj;
                boolean z2 = SavedOutputFragment.wasPlaying;
                dialog.dismiss();
                break;
        }
    }
}
