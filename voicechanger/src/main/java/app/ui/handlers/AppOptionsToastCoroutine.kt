/*
 * Shows a short toast with the links_are_down string. The class is itself a suspend function of
 * CoroutineScope, so it can be launched directly as a coroutine block. It ignores the scope and
 * does its work synchronously.
 */
package app.ui.handlers

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

class AppOptionsToastCoroutine(
    private val fragment: HomeFragment,
    private val activity: FragmentActivity?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form DialogClickListener2 launches (completion unused). */
    constructor(fragment: HomeFragment, activity: FragmentActivity?, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    fun invokeSuspend() {
        // The fragment must be attached to a MainActivity, or the cast throws. The text comes from
        // the separate activity argument.
        Toast.makeText(
            (fragment.getActivity() as MainActivity).applicationContext,
            activity?.getString(R.string.links_are_down), Toast.LENGTH_SHORT
        ).show();
    }
}
