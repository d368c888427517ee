package app.ui.handlers

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

/** Asks for the "modify system settings" grant that setting a ringtone needs. */
object PermissionDialog {
    fun showRingtoneDialog(activity: FragmentActivity) {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_permissions_dialog, null)
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        view.findViewById<View>(R.id.cancel_btn).setOnClickListener { dialog.dismiss() }
        // Settings opens this app's page of the write-settings grant.
        view.findViewById<View>(R.id.confirm_btn).setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName)))
        }
        dialog.show()
    }
}
