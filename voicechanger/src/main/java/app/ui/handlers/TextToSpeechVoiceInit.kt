/*
 * Picks a text-to-speech voice for a language on the fragment's TTS engine and attaches a progress
 * listener. Voices are filtered by language code, and the one named voiceName is preferred.
 * Otherwise the first voice for that language is used. The chosen voice and the listener are both
 * set on the main thread.
 */
package app.ui.handlers

import android.util.Log
import com.example.voicechangerv1.models.Language
import com.example.voicechangerv1.ui.TextToSpeechFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextToSpeechVoiceInit(
    private val fragment: TextToSpeechFragment,
    private val language: Language?,
    val voiceName: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form TtsInitListener launches (completion unused). */
    constructor(fragment: TextToSpeechFragment, language: Language?, voiceName: String, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, language, voiceName)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        Log.i("Voice_Tag", "initTextToSpeech: 0")
        // Find a suitable voice that matches the desired language
        val voices = fragment.tts?.voices?.toList()
        // Matching is by substring of each voice's language; with a null language the pattern
        // becomes the literal text null.
        val voicesCurrentLocale = voices?.filter { it.locale.language.contains("${language?.languageCode}") }
        val selectedVoice = voicesCurrentLocale?.firstOrNull { it ->
            Log.i("Voice_Tag", "initTextToSpeech: 1")

            it.name == voiceName

        }
        // Set the selected voice
        withContext(Dispatchers.Main) {
            // With no exact name match, the code falls back to the first voice for the language; a
            // null voice list leaves the current voice unchanged.
            if (selectedVoice == null) {
                // Use a default voice if the desired voice is not found
                if (voicesCurrentLocale != null) {
                    if (voicesCurrentLocale.isNotEmpty()) {
                        Log.i("Voice_Tag", "initTextToSpeech: 2")

                        fragment.tts?.voice = voicesCurrentLocale.first()
                    } else {
                        Log.i("Voice_Tag", "No voices found in the current locale.")
                    }
                }
            } else {
                Log.i("Voice_Tag", "initTextToSpeech: 3")

                fragment.tts?.voice = selectedVoice
            }

            // The listener is attached in every case, even when no voice was chosen, provided tts
            // is not null.
            fragment.tts?.setOnUtteranceProgressListener(TtsProgressListener(fragment))
        }

    }
}
