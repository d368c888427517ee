/*
 * When the dialog exists and is showing, dismisses it and opens the system app-details settings
 * page for this app's package, started from the saved output fragment; otherwise it does nothing.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.example.voicechangerv1.MainActivity

class OpenAppSettingsAction2(
    private val alertDialog: AlertDialog?,
    private val savedOutputFragment: SavedOutputFragment
) : () -> Unit {
    override fun invoke() {
        if (alertDialog != null && alertDialog.isShowing) {
            alertDialog.dismiss()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The cast requires the fragment's host to be a MainActivity; a detached fragment
                // or any other host makes it throw.
                val uri = Uri.fromParts(
                    "package", (savedOutputFragment.activity as MainActivity).applicationContext.packageName, null
                )
                data = uri
            }
            savedOutputFragment.startActivity(intent)
        }
    }
}
