/*
 * Adds a debounced click listener: each listener keeps its own last-click time and ignores taps
 * that come within debounceTime milliseconds (600 by default) of the last accepted tap.
 */
package com.example.yanchunlan.changevoice.utils

import android.os.SystemClock
import android.view.View

object Extensions {

    fun View.setOnOneClickListener(debounceTime: Long = 600L, action: () -> Unit) {
        var lastClickTime:Long = 0
        this.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()
                lastClickTime = SystemClock.elapsedRealtime()
            }


        })
    }
}
