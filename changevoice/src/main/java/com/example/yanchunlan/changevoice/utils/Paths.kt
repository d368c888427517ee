/*
 * Builds the recorder's file paths: input, output and saved recordings all sit in a VoiceChanger
 * folder on shared external storage before Android 11, and under the app's external files
 * directory from Android 11 on.
 */
package com.example.yanchunlan.changevoice.utils

import android.content.Context
import android.os.Build
import android.os.Environment

class Paths(val context: Context) {

    var inputPath = getBasePath() + "/recordedVoice.wav"
    val outputPath = getBasePath() + "/rec.wav"
    val savedOutputBasePath = getBasePath() + "/savedRecording"
    fun getBasePath(): String {
        val savedOutputBasePath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Environment.getExternalStorageDirectory().absolutePath + "/VoiceChanger"
        } else {
            context.getExternalFilesDir(null)!!.absolutePath + "/VoiceChanger"

        }
        return savedOutputBasePath
    }

    companion object {
        /**
         * Companion values belong to the whole process, not to one Paths instance.
         */
        var galleryPath = ""
        var lastSavedPath = ""
        const val defaultSound = ("file:///android_asset/default.mp3")
        var isDefaultSound = 0
    }

}
