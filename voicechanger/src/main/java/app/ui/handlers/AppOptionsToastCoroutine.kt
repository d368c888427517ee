package app.ui.handlers

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope

class AppOptionsToastCoroutine(
    private val fragment: HomeFragment,
    private val activity: FragmentActivity?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This does not suspend. The cast fails unless the fragment is attached to a MainActivity.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(
            (fragment.getActivity() as MainActivity).applicationContext,
            activity?.getString(R.string.links_are_down), Toast.LENGTH_SHORT
        ).show();
    }
}
