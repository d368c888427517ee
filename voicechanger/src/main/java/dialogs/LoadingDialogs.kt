package dialogs

import android.app.Activity
import utils.DialogUtils

/** Hides utils.DialogUtils' loading dialog, under the name the custom effects screen calls. */
fun Activity.dismissProgress() {
    DialogUtils.loadingDialog?.dismiss()
}
