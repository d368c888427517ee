/*
 * A no-argument callback that acts only while the given dialog is showing: it dismisses the dialog
 * and opens the system app-details settings screen for this app.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment

class OpenAppSettingsLambda(
    private val dialog: AlertDialog?,
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        // A null or already dismissed dialog makes the call do nothing.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package scheme plus this app's package name selects which app's details screen
            // opens.
            val uri: Uri = Uri.fromParts(
                "package",
                (fragment.activity as MainActivity).applicationContext.packageName,
                null
            )
            intent.data = uri
            fragment.startActivity(intent)
        }
    }
}
