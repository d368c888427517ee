/*
 * Stops work for the custom-effects screen and then leaves it. invokeSuspend marks the fragment's
 * audio as unloaded and calls MainActivity.stopMain and then stopSave, with short pauses between
 * steps. It then pops the fragment's navigation back stack on the main thread.
 */
package app.ui.handlers

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.CustomEffectsFragment
import helpers.PremiumHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SureDialogStopCoroutine(
    private val activity: FragmentActivity,
    private val fragment: CustomEffectsFragment
) {
    class SureDialogDismissCoroutine(
        private val fragment: CustomEffectsFragment
    ) {
        suspend fun invokeSuspend() {
            PremiumHelper.findNavController(fragment).popBackStack()
        }
    }

    suspend fun invokeSuspend() {
        // Any exception here, including a failed MainActivity cast, is only logged, so the screen
        // is still closed.
        try {
            delay(100L)
            fragment.audioLoaded = false
            (activity as MainActivity).stopMain()
            delay(100L)
            (activity as MainActivity).stopSave()
        } catch (exception: Exception) {
            Log.i("TAG", "sureDialog: ", exception)
        }

        delay(100L)
        // The screen is closed on the main thread
        withContext(Dispatchers.Main) { SureDialogDismissCoroutine(fragment).invokeSuspend() }
    }
}
