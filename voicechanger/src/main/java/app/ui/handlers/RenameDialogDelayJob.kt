package app.ui.handlers

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.ui.handlers.SavedVoiceNotesFragment

private suspend fun SavedVoiceNotesFragment.RenameDialogDelayJob(
    activity: FragmentActivity,
    editText: EditText
) {
    delay(200)
    withContext(Dispatchers.Main) {
        // Shows the keyboard only while the fragment is still attached; the parameter, not the
        // fragment's activity, is cast.
        this@RenameDialogDelayJob.activity?.let { context ->
            (activity as MainActivity).showKeyboard(context, editText)
        }
    }
}
