package app.ui.handlers

import android.os.Environment

/** Audio formats a recording is registered under in MediaStore: MIME type and folder. */
enum class SupportedAudioFormat(val mimeType: String, val relativePath: String) {
    MP3("audio/mpeg", Environment.DIRECTORY_RINGTONES)
}
