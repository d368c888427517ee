package audio

import state.AppState

/** The selected audio under the name the custom effects screen reads (AppState.currentAudioPath). */
object AudioState {
    var currentAudioPath: String?
        get() = AppState.currentAudioPath
        set(value) {
            AppState.currentAudioPath = value
        }
}
