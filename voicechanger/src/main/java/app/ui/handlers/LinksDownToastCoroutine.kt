package app.ui.handlers

import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope

// Part of HomeFragment.kt

internal class LinksDownToastCoroutine(
    val fragment: HomeFragment, completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Throws if the fragment has no activity or its activity is not a MainActivity.
    Toast.makeText(
        (fragment.activity as MainActivity).applicationContext,
        fragment.context?.getString(R.string.links_are_down),
        Toast.LENGTH_SHORT
    ).show()
}
}
