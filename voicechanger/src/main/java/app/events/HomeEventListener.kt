package app.events

/**
 * Receives the native engine's callbacks that MainActivity hands on: the screen that plays audio
 * registers itself through MainActivity.assignHomeEventListener.
 */
interface HomeEventListener {
    /** Playback of a preset effect ended (receiveDataFromC). */
    fun onDataReceived(data: String)

    /** Position of the preset playback (receivePlaybackFromC). */
    fun onPlaybackReceived(position: Int)

    /** Length of the audio loaded for a preset (receiveLengthFromC). */
    fun onLengthReceived(length: Int)

    /** Position of the custom-effects playback (onReceiveCustomPlayback). */
    fun onCustomPlaybackReceived(position: Int)

    /** Length of the audio loaded for custom effects (onReceiveCustomLength). */
    fun onCustomLengthReceived(length: Int)
}
