/*
 * Reacts to a language picked in the text-to-speech screen's spinner: it logs the choice, saves
 * the chosen language name under the tts_locale preference, finds the matching Language in the
 * fragment's list by name, and sets the TextToSpeech engine to a Locale built from its code. The
 * position indexes languageNames, which must line up with the spinner's entries.
 */
package app.ui.handlers;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.example.voicechangerv1.models.Language;
import com.example.voicechangerv1.ui.TextToSpeechFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import tb.Intrinsics;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final List<String> languageNames;
    public final TextToSpeechFragment fragment;

    public LanguageSpinnerListener(ArrayList arrayList, TextToSpeechFragment textToSpeechFragment) {
        this.languageNames = arrayList;
        this.fragment = textToSpeechFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Object obj;
        StringBuilder builder = android.support.v4.media.a_2.g("onItemSelected: ");
        builder.append(adapterView != null ? adapterView.getItemAtPosition(position) : null);
        Log.i("Spinner_TAG", builder.toString());
        // Positions outside languageNames are ignored, so nothing is saved or applied.
        if (position < 0 || position >= this.languageNames.size()) {
            return;
        }
        app.settings.VoiceChangerPrefs preferences = this.fragment.getPreferences();
        String str = this.languageNames.get(position);
        // The name, not the language code, is what gets stored; apply() writes it in the
        // background.
        preferences.sharedPreferences.edit().putString("tts_locale", str).apply();
        // Linear search for the first Language whose name equals the chosen name; no match leaves
        // obj null.
        Iterator it = this.fragment.languages.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.a(((Language) next).getLanguageName(), this.languageNames.get(position))) {
                obj = next;
                break;
            }
        }
        Language language = (Language) obj;
        TextToSpeech tts = this.fragment.tts;
        // With no engine yet the preference is still saved, but no language is set.
        if (tts == null) {
            return;
        }
        String languageCode = language != null ? language.getLanguageCode() : null;
        // A missing match or null code falls back to English: a name absent from
        // fragment.languages ends as new Locale("en").
        if (languageCode == null) {
            languageCode = "en";
        }
        tts.setLanguage(new Locale(languageCode));
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
