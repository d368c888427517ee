package app.ui.handlers

import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.EffectsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import state.AppState

class SaveDialogCoroutine(
    private val fragment: EffectsFragment
) {
    class SaveDialogDismissCoroutine(
        private val fragment: EffectsFragment
    ) {
        suspend fun invokeSuspend() {
            delay(200L)
            if (fragment.progressDialog.isShowing()) {
                fragment.progressDialog.dismiss()
            }
            EffectsFragment.showSavedDialog(fragment)
            val activity = fragment.getActivity()
            // If the fragment is no longer attached, stopSaveLoop is skipped.
            if (activity != null) {
                (activity as MainActivity).stopSaveLoop()
            }
        }
    }

    /**
     * Saves under AppState.currentAudioPath when one is set, then dismisses the progress dialog and shows
     * the saved dialog on the main thread.
     */
    suspend fun invokeSuspend() {
        delay(200L)

        val effect = AppState.currentAudioPath

        // With no current audio path nothing is saved, but the saved dialog is still shown.
        if (effect != null) {
            if (fragment.getActivity() != null) {
                (fragment.getActivity() as MainActivity).saveClicked(
                    EffectsFragment.selectedEffect,
                    effect,
                    fragment.lastPath
                );
            };
        };

        // Dialog handling runs on the main thread
        withContext(Dispatchers.Main) { SaveDialogDismissCoroutine(fragment).invokeSuspend() }
    }
}
