/*
 * A no-argument callable that acts only when the dialog exists and is showing: it dismisses the
 * dialog, then opens the system app-details settings screen for this app's package, started from
 * the custom effects fragment.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment

class CustomEffectsSettingsAction(
    private val alertDialog: AlertDialog?,
    private val customEffectsFragment: CustomEffectsFragment
) : () -> Unit {
    override fun invoke() {
        if (alertDialog != null && alertDialog.isShowing) {
            alertDialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The URI takes the form package:<name>, which tells the settings screen whose
                // details to show; the cast below throws if the fragment has no MainActivity host.
                val uri = Uri.fromParts(
                    "package",
                    (customEffectsFragment.activity as MainActivity).applicationContext.packageName,
                    null
                )
                data = uri
            }
            customEffectsFragment.startActivity(intent)
        }
    }
}
