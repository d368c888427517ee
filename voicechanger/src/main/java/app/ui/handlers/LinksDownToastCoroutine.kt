/*
 * Shows a short toast saying the links are down, using the application context of the hosting
 * MainActivity. The class wraps this as a suspend lambda over a CoroutineScope so that a coroutine
 * launcher can take it.
 */
package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

// Part of HomeFragment.kt

private fun linksDownToastCoroutine(
    fragment: HomeFragment
) {
    // The fragment must be attached to a MainActivity, otherwise the cast throws.
    Toast.makeText(
        (fragment.activity as MainActivity).applicationContext,
        fragment.context?.getString(R.string.links_are_down),
        Toast.LENGTH_SHORT
    ).show()
}

/** The coroutine the home menu launches when the privacy-policy link cannot open (HomeMenuItemClickListener). */
class LinksDownToastCoroutine(val fragment: HomeFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The toast runs on whatever dispatcher the launching scope uses.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = linksDownToastCoroutine(fragment)
}
