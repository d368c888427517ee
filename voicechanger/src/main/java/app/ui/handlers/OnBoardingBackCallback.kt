/*
 * Makes back press twice to exit the onboarding screen, using the fragment's isDataLoaded flag as
 * the marker for an earlier press.
 */
package app.ui.handlers

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.OnBoardingFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingBackCallback(val fragment: OnBoardingFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {

        fragment.activity?.let { currentActivity ->

            (currentActivity as? MainActivity)?.let { mainActivity ->

                val dataLoaded = fragment.isDataLoaded

                // A second press while the flag is still set ends the process at once.
                if (dataLoaded) {

                    System.exit(0)

                } else {

                    Toast.makeText(
                        currentActivity,
                        currentActivity.getString(R.string.press_again_to_exit),
                        Toast.LENGTH_SHORT
                    ).show()

                    // Sets the flag for two seconds. For example, presses at 0 ms and 1500 ms
                    // exit, while presses at 0 ms and 2500 ms show the toast twice.
                    fragment.isDataLoaded = true

                    // The reset runs on a standalone IO coroutine, so it is not cancelled with the
                    // fragment.
                    CoroutineScope(Dispatchers.IO).launch {
                        delay(2000)
                        fragment.isDataLoaded = false
                    }
                }
            }
        }
    }
}
