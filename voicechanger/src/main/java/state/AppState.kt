package state

/**
 * Values the screens hand to each other across navigation, kept for the life of the process.
 */
object AppState {
    /**
     * The audio file the effect, custom-effect and trimmer screens work on. Set by the import on
     * Home, the recorder, the saved-file lists, the trimmer and text to speech.
     */
    @JvmField
    var currentAudioPath: String? = null

    /** The file the last save wrote, for sharing it afterwards. */
    @JvmField
    var outputPath: String? = null

    /** The name typed in a save dialog, waiting for the save to run. */
    @JvmField
    var saveName: String? = null

    /** Cleared when the activity is recreated for a theme change. */
    @JvmField
    var cachedValue: Any? = null
}
