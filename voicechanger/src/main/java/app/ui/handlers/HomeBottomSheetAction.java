/*
 * When invoked, builds and shows the home menu bottom sheet. It records an event through logEvent,
 * inflates and styles the sheet, and attaches a listener to each menu row. It also sets the
 * dark-mode switch from stored preferences. Each call creates a new sheet, and nothing happens
 * when the fragment has no activity.
 */
package app.ui.handlers;

import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import app.settings.VoiceChangerPrefs;
import com.example.voicechangerv1.ui.HomeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import styling.WindowStyler;

public final class HomeBottomSheetAction extends Lambda implements Function0 {
    public final HomeFragment $this_collectLatest;

    public HomeBottomSheetAction(HomeFragment homeFragment) {
        super(0);
        this.$this_collectLatest = homeFragment;
    }

    @Override
    public final Object invoke() {
        this.$this_collectLatest.logEvent("Menu_on_create");
        HomeFragment homeFragment = this.$this_collectLatest;
        FragmentActivity activity = homeFragment.getActivity();
        // getActivity is null when the fragment is detached. In that case no sheet is built and
        // Unit is still returned.
        if (activity != null) {
            BottomSheetDialog sheetDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
            sheetDialog.setContentView(R.layout.layout_home_bottom_sheet);
            // A tap outside the sheet closes it.
            sheetDialog.setCanceledOnTouchOutside(true);
            Window window = sheetDialog.getWindow();
            if (window != null) {
                WindowStyler.styleWindow(0, window);
            }
            // findViewById on the dialog returns null for an id that is not in the layout. Each
            // row is wired under its own null check, so a missing row is skipped instead of
            // crashing.
            TextView textView = (TextView) sheetDialog.findViewById(R.id.sheet_share_app);
            TextView textView2 = (TextView) sheetDialog.findViewById(R.id.sheet_rate_us);
            TextView textView3 = (TextView) sheetDialog.findViewById(R.id.sheet_feedback);
            TextView textView4 = (TextView) sheetDialog.findViewById(R.id.sheet_privacy_policy);
            TextView textView5 = (TextView) sheetDialog.findViewById(R.id.sheet_close);
            SwitchCompat switchCompat = (SwitchCompat) sheetDialog.findViewById(R.id.switch_change_mode);
            TextView textView6 = (TextView) sheetDialog.findViewById(R.id.sheet_AppLangugae);
            if (textView != null) {
                // Each row gets its own listener instance that keeps references to the fragment
                // and, for most rows, to this sheet.
                textView.setOnClickListener(new MultiClickListener2(homeFragment, 2, sheetDialog));
            }
            if (textView2 != null) {
                textView2.setOnClickListener(new ClickActionListener(homeFragment, sheetDialog, 1));
            }
            if (textView3 != null) {
                textView3.setOnClickListener(new SwitchableClickListener(sheetDialog, 1, homeFragment));
            }
            if (textView6 != null) {
                textView6.setOnClickListener(new ClickActionListener2(sheetDialog, homeFragment, 2));
            }
            if (textView4 != null) {
                textView4.setOnClickListener(new DialogClickListener2(homeFragment, sheetDialog, activity, 1));
            }
            if (switchCompat != null) {
                VoiceChangerPrefs voiceChangerPrefs = homeFragment.preferences;
                // Reading preferences before it is set throws UninitializedPropertyAccessException
                // naming "preferences". The throw that follows is never reached, because that call
                // always throws.
                if (voiceChangerPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // The checked state is set before the listener is attached below. That order keeps
                // this initial setChecked from firing EffectToggleListener.
                switchCompat.setChecked(voiceChangerPrefs.isDarkModeOn());
            }
            if (switchCompat != null) {
                switchCompat.setOnCheckedChangeListener(new EffectToggleListener(homeFragment, 2));
            }
            if (textView5 != null) {
                // The close row gets a listener bound to this sheet.
                textView5.setOnClickListener(new SheetCloseListener(sheetDialog, 0));
            }
            // Shown only after every row and the switch are wired, so no row is visible without
            // its handler.
            sheetDialog.show();
        }
        return Unit.INSTANCE;
    }
}
