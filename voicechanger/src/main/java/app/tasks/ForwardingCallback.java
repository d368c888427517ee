/*
 * Adapts one stored owner to two callback interfaces. g hands its argument unchanged to an sb.l_2
 * function. c handles the map returned by a storage permission request for HomeFragment. When read
 * or write access is missing and the fragment reports no rationale for at least one of them, c
 * inflates layout_permissions_dialog into an AlertDialog and shows it, with DismissDialogAction on
 * its cancel button and OpenAppSettingsLambda on its confirm button.
 */
package app.tasks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import views.ViewInitializer;
import app.ui.handlers.DismissDialogAction;
import app.ui.handlers.OpenAppSettingsLambda;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.SplashFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.Map;

/**
 * Implements two callback interfaces over one owner. Each method casts owner to a different type,
 * so only the method matching the owner's real type can be called without ClassCastException.
 */
public final class ForwardingCallback implements androidx.activity.result.b_2, androidx.lifecycle.s_2 {
    public final Object owner;

    public ForwardingCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void g(Object arg1) {
        sb.l_2 function = (sb.l_2) this.owner;
        SplashFragment.Companion splashState = SplashFragment.Companion;
        tb.g_2.e("$tmp0", function);
        function.b(arg1);
    }

    @Override
    public final void c(Object result) {
        final HomeFragment fragment = (HomeFragment) this.owner;
        Map map = (Map) result;
        boolean fromImport = HomeFragment.isFromImport;
        tb.g_2.e("this$0", fragment);

        // Check if either permission was not granted
        boolean permissionDenied = !tb.g_2.a(map.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) ||
                !tb.g_2.a(map.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE);

        // Example: READ maps to TRUE and WRITE maps to FALSE, so the request counts as denied and
        // the rationale checks below run. Only when both map to TRUE is nothing shown.
        if (permissionDenied) {
            boolean showReadRationale = fragment.shouldShowRationale("android.permission.READ_EXTERNAL_STORAGE");
            boolean showWriteRationale = fragment.shouldShowRationale("android.permission.WRITE_EXTERNAL_STORAGE");

            // The dialog appears if either permission has no rationale to show. When both
            // rationales are available, the method returns without a dialog.
            if (!showReadRationale || !showWriteRationale) {
                FragmentActivity hostActivity = fragment.getHostActivity();
                // A fragment with no host activity gets no dialog, because both the inflater and
                // the builder need that activity.
                if (hostActivity != null) {
                    // The host is cast to MainActivity, so hosting this fragment in any other
                    // activity throws ClassCastException here.
                    View dialogRootView = LayoutInflater.from((MainActivity) hostActivity)
                            .inflate(R.layout.layout_permissions_dialog, null);

                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(hostActivity);
                    builder.setView(dialogRootView);

                    final androidx.appcompat.app.AlertDialog customDialog = builder.create();
                    // Taps outside the dialog leave it open. Other cancel paths are left at their
                    // defaults, since setCancelable is not changed.
                    customDialog.setCanceledOnTouchOutside(false);

                    // Get dialog UI elements
                    View headingView = dialogRootView.findViewById(R.id.title_heading_tv);
                    CharSequence statementText = ((TextView) dialogRootView.findViewById(R.id.statement_tv)).getText();
                    CharSequence cancelLabelText = ((TextView) dialogRootView.findViewById(R.id.cancel_btn)).getText();
                    CharSequence confirmLabelText = ((TextView) dialogRootView.findViewById(R.id.confirm_btn)).getText();

                    View cancelButtonView = dialogRootView.findViewById(R.id.cancel_btn);
                    tb.g_2.d("mDialogView.findViewById\u2026extView>(R.id.cancel_btn)", cancelButtonView);

                    // Each button passes its own tag string to setClickAction, and both use the
                    // fragment's context. requireContext supplies that context only while the
                    // fragment is attached.
                    ViewInitializer.setClickAction(
                            cancelButtonView,
                            fragment.requireContext(),
                            "main_activity_rationale_dialog",
                            new DismissDialogAction(customDialog)
                    );

                    View confirmButtonView = dialogRootView.findViewById(R.id.confirm_btn);
                    tb.g_2.d("mDialogView.findViewById\u2026xtView>(R.id.confirm_btn)", confirmButtonView);

                    ViewInitializer.setClickAction(
                            confirmButtonView,
                            fragment.requireContext(),
                            "main_activity_rationale_dialog_dismiss",
                            new OpenAppSettingsLambda(customDialog, fragment)
                    );
                    // The dialog is shown only after both buttons have their click actions.
                    customDialog.show();
                }
            }
        }
    }
}
