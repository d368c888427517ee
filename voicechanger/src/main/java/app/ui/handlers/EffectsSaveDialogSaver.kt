package app.ui.handlers

import state.AppState
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.EffectsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

@OptIn(InternalCoroutinesApi::class)
internal suspend fun CoroutineScope.effectsSaveDialogSaver(
    fragment: EffectsFragment,
) {
    // stop early if the scope has already been cancelled
    coroutineContext[Job]?.let {
        it.ensureActive()
    }

    delay(200)

    // With no current audio path nothing is saved, yet the dialog steps below still run.
    val effect = AppState.currentAudioPath
    if (effect != null) {
        (fragment.activity as MainActivity?)?.saveClicked(
            EffectsFragment.currentEffect,
            effect,
            fragment.lastPath
        )
    }

    // Dialog and loop changes belong on the main thread; dismiss is skipped when the progress
    // dialog is already hidden.
    withContext(Dispatchers.Main) {
        delay(200)

        if (fragment.progressDialog.isShowing) {
            fragment.progressDialog.dismiss()
        }

        EffectsFragment.showSavedDialog(fragment)

        (fragment.activity as MainActivity?)?.stopSaveLoop()
    }
}
