/*
 * d() builds an intent with action APPLICATION_DETAILS_SETTINGS, whose data is a package URI for
 * this app, and hands it to fragment.I0 after the dialog is closed.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import kotlin.Unit;

/**
 * Dismisses the given dialog, then opens the app details settings page.
 */
public final class OpenAppSettingsAction extends tb.h_2 implements sb.a_2 {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final AudioRecorderFragment fragment;

    public OpenAppSettingsAction(androidx.appcompat.app.AlertDialog dialog, AudioRecorderFragment fragment) {
        super(0);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override // sb.a_2
    public final Object d() {
        androidx.appcompat.app.AlertDialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        AudioRecorderFragment fragment = this.fragment;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Context context = fragment.Q();
        // Uri.fromParts("package", name, null) gives an opaque URI such as
        // package:com.example.app, which the system settings screen uses to pick the app.
        intent.setData(Uri.fromParts("package", context != null ? context.getPackageName() : null, null));
        fragment.I0(intent);
        return Unit.INSTANCE;
    }
}
