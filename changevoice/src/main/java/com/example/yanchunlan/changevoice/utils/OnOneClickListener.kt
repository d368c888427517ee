/*
 * Drops repeated clicks: subclasses put their action in onOneClick, and it runs only when more
 * than 800 ms have passed since the last accepted click.
 */
package com.example.yanchunlan.changevoice.utils

import android.os.SystemClock
import android.view.View

abstract class OnOneClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime = SystemClock.elapsedRealtime()
        val elapsedTime = currentClickTime - lastClickTime
        if (elapsedTime <= minClickInterval) {
            return
        }
        lastClickTime = currentClickTime
        onOneClick(v)
    }

    public  abstract fun onOneClick(view :View)

    companion object {
        // This is shared by every listener, so a quick click on a different view is dropped too.
        private var lastClickTime: Long = 0
        private const val minClickInterval: Long = 800
    }
}
