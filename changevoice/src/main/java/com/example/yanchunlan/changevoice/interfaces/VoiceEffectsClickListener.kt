/*
 * Callback contract for play and save clicks, passing the id, background view and ImageView.
 */
package com.example.yanchunlan.changevoice.interfaces

import android.view.View
import android.widget.ImageView

interface VoiceEffectsClickListener {
    fun onPlayClick(id: Int, background: View, playBtn: ImageView)

    fun onSaveClick(id: Int, background: View, saveBtn: ImageView)

}
