/*
 * Callback contract for play and options clicks, each carrying a path string.
 */
package com.example.yanchunlan.changevoice.interfaces

import android.view.View
import android.widget.ImageView

interface SavedClickListener {
    fun onPlayClick(id: Int, path: String, background: View, playBtn: ImageView)

    /**
     * Uses a list position rather than an id, unlike onPlayClick.
     */
    fun onOptionsClick(position: Int, path: String)
}
