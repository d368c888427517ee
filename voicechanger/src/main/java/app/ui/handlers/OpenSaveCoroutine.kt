/*
 * Saves a recording's custom effect settings and then closes the progress UI. invokeSuspend passes
 * AppState.outputPath, the fragment's recording name and its effect slots to
 * MainActivity.saveCustomEffects. It then switches to Dispatchers.Main, where the nested class
 * updates the dialogs.
 */
package app.ui.handlers

import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.UseAudioFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import state.AppState

class OpenSaveCoroutine(
    private val activity: FragmentActivity,
    private val fragment: UseAudioFragment
) {
    /**
     * Holds the UI half of the save, which is kept apart so that it runs only on the main thread.
     */
    class OpenSaveDismissCoroutine(
        private val fragment: UseAudioFragment
    ) {
        /**
         * Dismisses the progress dialog first, so the saved dialog never appears on top of it.
         */
        fun invokeSuspend() {
            fragment.progressDialog
                .dismiss();
            UseAudioFragment.showSavedDialog(fragment)
        }
    }

    /**
     * Saves the custom effects only when AppState.outputPath is set. The progress dialog is
     * dismissed and the saved dialog shown either way.
     */
    suspend fun invokeSuspend() {
        // The slot arguments are positional and not in numeric order (4, 5, 3, 1, 2, ...), so
        // reordering them changes which value reaches each parameter.
        if (AppState.outputPath != null) {
            (activity as MainActivity).saveCustomEffects(
                AppState.outputPath!!,
                fragment.recordingName,
                fragment.effectSlot4,
                fragment.effectSlot5,
                fragment.effectSlot3,
                fragment.effectSlot1,
                fragment.effectSlot2,
                fragment.effectSlot9,
                fragment.effectSlot13,
                fragment.effectSlot14,
                fragment.effectSlot15,
                fragment.effectSlot16,
                fragment.effectSlot17,
                fragment.effectSlot18,
                fragment.effectSlot6,
                fragment.effectSlot7,
                fragment.effectSlot8,
                fragment.effectSlot10,
                fragment.effectSlot11,
                fragment.effectSlot12,
                fragment.effectSlot20,
                fragment.effectSlot19,
                fragment.effectSlot21,
                fragment.effectSlot22,
                fragment.effectSlot23
            )

            // Short pause after saving; it is skipped when nothing was saved.
            delay(100.toLong())
        }

        // withContext suspends until the dialogs are handled, so invokeSuspend returns only after
        // the saved dialog is shown.
        withContext(Dispatchers.Main) { OpenSaveDismissCoroutine(fragment).invokeSuspend() }
    }
}
