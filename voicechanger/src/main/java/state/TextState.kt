package state

/** The selected audio under the name the effects screen reads (AppState.currentAudioPath). */
object TextState {
    var pendingText: String?
        get() = AppState.currentAudioPath
        set(value) {
            AppState.currentAudioPath = value
        }
}
