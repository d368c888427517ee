/*
 * Loads the sound file for the trimmer, then on the main thread dismisses the dialog, logs an
 * event and shows an interstitial through the host MainActivity.
 */
package app.ui.handlers

import ads.interstitial.IgnoreBooleanAction
import ads.interstitial.InterstitialHelper
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.TrimmerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// region initCropping()
internal suspend fun TrimmerFragment.trimmerInitCroppingJob() {
    loadSoundFile()
    withContext(Dispatchers.Main) {
        dialog.dismiss()

        (activity as? MainActivity)?.run {
            logEvent("trimmer_fragment_interstitial")
            InterstitialHelper.showAndLoadInterstitial(this) { IgnoreBooleanAction.INSTANCE.invoke(it) }
        }
    }
}
// endregion
