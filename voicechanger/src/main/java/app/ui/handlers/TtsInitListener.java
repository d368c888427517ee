/*
 * Completes setup of the fragment's TextToSpeech engine once initialization reports its status. On
 * success it sets the language from the chosen Language, or "en" when none is available. It then
 * reads the stored voice name and launches TextToSpeechVoiceInit on the IO dispatcher with it.
 */
package app.ui.handlers;

import android.speech.tts.TextToSpeech;

import com.example.voicechangerv1.models.Language;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import java.util.Locale;
import kotlinx.coroutines.Dispatchers;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TextToSpeechFragment fragment;
    public final Language language;

    @Override
    public final void onInit(int i) {
        TextToSpeechFragment textToSpeechFragment = this.fragment;
        Language language = this.language;
        tb.g_2.e("this$0", textToSpeechFragment);
        // 0 is TextToSpeech.SUCCESS; any other status leaves the engine untouched and launches
        // nothing.
        if (i == 0) {
            TextToSpeech textToSpeech = textToSpeechFragment.tts;
            // A null tts skips setLanguage, but the voice coroutine still launches.
            if (textToSpeech != null) {
                String languageCode;
                // Both a null Language and a null code fall back to "en".
                if (language == null || (languageCode = language.getLanguageCode()) == null) {
                    languageCode = "en";
                }
                textToSpeech.setLanguage(new Locale(languageCode));
            }
            // When tts_voice was never stored, the given default name is used.
            String voiceName = textToSpeechFragment.getAppPreferences().preferences.getString("tts_voice", "en-us-x-sfg-local");
            a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new TextToSpeechVoiceInit(textToSpeechFragment, language, voiceName, null), 3);
        }
    }

    public TtsInitListener(TextToSpeechFragment textToSpeechFragment, Language language) {
        this.fragment = textToSpeechFragment;
        this.language = language;
    }
}
