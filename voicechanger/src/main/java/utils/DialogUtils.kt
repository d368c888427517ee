package utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

/** The loading dialog shown while an ad loads or a save runs; one at a time. */
object DialogUtils {
    @JvmField
    var loadingDialog: Dialog? = null

    @JvmStatic
    fun showLoadingDialog(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) return
        loadingDialog?.dismiss()
        loadingDialog = Dialog(activity).apply {
            setContentView(R.layout.progress_dialog)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }
}
