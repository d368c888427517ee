package app.ui.handlers

import com.example.voicechangerv1.ui.TrimmerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs only while loadingKeepGoing is set. It resets scroll, fling, drag and range state, then redraws on Main.
 */
suspend fun TrimmerFragment.trimmerLoadTask() {

    if (loadingKeepGoing) {
        waveformView?.setSoundFile(soundFile)
        waveformView?.let {
            it.zoomedHeights = null
            it.density = 0f
            it.timecodePaint.textSize = 0f
            it.invalidate()
        }
        // maxPos is the waveform length at the current zoom level. A null waveformView throws here.
        maxPos = waveformView?.let {
            it.lenByZoomLevel[it.zoomIndex]
        }!!
        keyDown = false

        offset = 0
        offsetGoal = 0
        flingVelocity = 0
        resetRange()
        // Keeps endPos within maxPos.
        if (endPos > maxPos) {
            endPos = maxPos
        }
        // Each of these throws if soundFile is null.
        soundFile!!
        soundFile!!
        soundFile!!

        // Total length as text; the result is not used.
        val view = waveformView
        if (view != null && view.initialized) {
            val seconds = view.secondsAt(maxPos)
            var wholeSeconds = seconds.toInt()
            // The fraction is hundredths, rounded by adding 0.5. At 100 or more it carries into
            // wholeSeconds.
            var fraction = (seconds - wholeSeconds) * 100 + 0.5
            if (fraction >= 100.0) {
                wholeSeconds++
                fraction -= 100
                if (fraction < 10.0) {
                    fraction *= 10
                }
            }
            if (fraction < 10.0) "$wholeSeconds.0$fraction" else "$wholeSeconds.$fraction"
        }

        withContext(Dispatchers.Main) {
            updateUi()
        }
    }
}
