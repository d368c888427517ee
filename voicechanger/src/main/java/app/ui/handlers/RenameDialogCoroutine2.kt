package app.ui.handlers

import android.widget.EditText
import com.example.voicechangerv1.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun renameDialogCoroutine2(savedOutputFragment:SavedOutputFragment,
etDialog:EditText
) {
    // Waits 200 ms, then shows the keyboard for etDialog on the main thread, skipping it if no
    // activity is attached.
    delay(200)
    withContext(Dispatchers.Main) {
        savedOutputFragment.activity?.let { activity ->
            activity as MainActivity
            MainActivity.showKeyboard(
                activity,
                etDialog   )
        }
    }
}
