/*
 * Waits 300 ms, then asks the hosting MainActivity to start the voice effect and clears the
 * app-open ad loading flag and the home import flag. If the fragment has no activity after the
 * delay, nothing runs and neither flag changes.
 */
package app.ui.handlers

import android.util.Log
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.advertisement.AppOpenManager
import com.example.voicechangerv1.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun initiateVoiceEffectCoroutine(ij:HomeFragment) {
     delay(300)
     if (ij.activity!=null)
     {
         Log.i("LOOPTAG", "HOME initiateVoiceEffectMain CALLED ${AppOpenManager.isLoadingAd}")

         try {
             (ij.activity as MainActivity).initiateVoiceEffectMain()
         }
         catch(er:StackOverflowError)
         {
             // StackOverflowError is an Error, not an Exception, so it needs its own catch; it is
             // passed to LowMemoryExitCoroutine on the main thread.
             CoroutineScope(Dispatchers.Main).launch {
                 LowMemoryExitCoroutine(ij, null).invokeSuspend(Unit)
             }

         }
         catch(e:Exception)
         {
             Log.e("TAG", "onResume: ", e)
         }

         // Reached after success or after either caught failure, so both flags are reset in those
         // cases.
         AppOpenManager.isLoadingAd =false
         HomeFragment.isFromImport = false
     }
}
