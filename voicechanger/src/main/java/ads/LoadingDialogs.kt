package ads

import android.app.Activity
import utils.DialogUtils

/** The loading-dialog helper under the name the custom effects screen calls: shows utils.DialogUtils' dialog. */
fun showToast(activity: Activity, text: String, onShown: () -> Unit) {
    DialogUtils.showLoadingDialog(activity)
    onShown()
}
