package app.tasks;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui.extensions.ViewExtensions;
import app.ui.handlers.DismissDialogAction;
import app.ui.handlers.OpenAppSettingsLambda;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.SplashFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import i9.h0;

import java.io.File;
import java.util.Map;

/**
 * Implements several callback interfaces over one owner. Each method casts owner to a different
 * type, so only the method matching the owner's real type can be called without
 * ClassCastException.
 */
public final class ForwardingCallback implements n.a_2, androidx.activity.result.b_2,
        com.google.android.material.tabs.d.b_2, androidx.lifecycle.s_2, c5.b_2.a_2, z6.a_2 {
    public final Object owner;

    public ForwardingCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object arg1) {
        g1.y_2 outerInstance = (g1.y_2) this.owner;
        k1.a_2 cursor = (k1.a_2) arg1;
        outerInstance.a();
        k1.a_2 activeCursor = outerInstance.c.b0();
        outerInstance.d.c(activeCursor);
        // Exactly one of Q() or j() runs, depending on J(). The result is always null.
        if (activeCursor.J()) {
            activeCursor.Q();
            return null;
        } else {
            activeCursor.j();
            return null;
        }
    }
    @Override
    public final Object e() {return ((b5.c_2) this.owner).f();}

    @Override
    public final void g(Object arg1) {
        sb.l_2 function = (sb.l_2) this.owner;
        b4.f_2 splashState = SplashFragment.sharedState;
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

        // The branch is entered when either storage permission is not reported as granted.
        if (permissionDenied) {
            boolean showReadRationale = fragment.shouldShowRationale("android.permission.READ_EXTERNAL_STORAGE");
            boolean showWriteRationale = fragment.shouldShowRationale("android.permission.WRITE_EXTERNAL_STORAGE");

            // The dialog is built only when at least one rationale check returns false. If both
            // return true, nothing happens here.
            if (!showReadRationale || !showWriteRationale) {
                FragmentActivity hostActivity = fragment.getHostActivity();
                // With no host activity, no dialog is built.
                if (hostActivity != null) {
                    View dialogRootView = LayoutInflater.from((MainActivity) hostActivity)
                            .inflate(R.layout.layout_permissions_dialog, null);

                    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(hostActivity);
                    builder.a.p = dialogRootView;

                    final androidx.appcompat.app.b_2 customDialog = builder.b();
                    // Touches outside the dialog do not cancel it.
                    customDialog.setCanceledOnTouchOutside(false);

                    // Get dialog UI elements
                    View headingView = dialogRootView.findViewById(R.id.title_heading_tv);
                    CharSequence statementText = ((TextView) dialogRootView.findViewById(R.id.statement_tv)).getText();
                    CharSequence cancelLabelText = ((TextView) dialogRootView.findViewById(R.id.cancel_btn)).getText();
                    CharSequence confirmLabelText = ((TextView) dialogRootView.findViewById(R.id.confirm_btn)).getText();

                    View cancelButtonView = dialogRootView.findViewById(R.id.cancel_btn);
                    tb.g_2.d("mDialogView.findViewById\u2026extView>(R.id.cancel_btn)", cancelButtonView);

                    // Cancel only dismisses the dialog. Each button reports its click under its
                    // own event name.
                    ViewExtensions.setEventClickListener(
                            cancelButtonView,
                            fragment.getLifecycleOwner(),
                            "main_activity_rationale_dialog",
                            new DismissDialogAction(customDialog),
                            4
                    );

                    View confirmButtonView = dialogRootView.findViewById(R.id.confirm_btn);
                    tb.g_2.d("mDialogView.findViewById\u2026xtView>(R.id.confirm_btn)", confirmButtonView);

                    // Confirm passes both the dialog and the fragment to OpenAppSettingsLambda.
                    ViewExtensions.setEventClickListener(
                            confirmButtonView,
                            fragment.getLifecycleOwner(),
                            "main_activity_rationale_dialog_dismiss",
                            new OpenAppSettingsLambda(customDialog, fragment),
                            4
                    );
                }
            }
        }
    }

    @Override
    public final Object d(z6.i_2 task) {
        ((h0) this.owner).getClass();
        boolean enqueued;
        // On success the report file is deleted. A failed delete is only logged, and the result is
        // still true.
        if (task.m()) {
            i9.z report = (i9.z) task.i();
            x8.a_2 logger = x8.a_2.k;
            logger.g(android.support.v4.media.a_2.g("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(report.c()).toString());
            File file = report.b();
            if (file.delete()) {
                logger.g(android.support.v4.media.a_2.g("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.i(android.support.v4.media.a_2.g("Crashlytics could not delete report file: ")
                        .append(file.getPath()).toString(), null);
            }
            enqueued = true;
        } else {
            // On failure the error from task.h() is logged, the file is left alone, and the result
            // is false.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.h());
            enqueued = false;
        }
        return enqueued;
    }
}
