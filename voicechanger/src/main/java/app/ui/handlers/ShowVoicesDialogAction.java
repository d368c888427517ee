/*
 * Builds and shows a dialog with the text-to-speech voices whose language matches the current
 * voice's language, together with a gender selector. Voices come from the fragment's tts engine.
 * They are filtered, given one random tint each and placed in a VoiceAdapter on a RecyclerView.
 * The gender label is read from the "tts_gender" preference. The listeners for back, cancel, done
 * and the gender label, plus the radio group listener, share the gender card, the dialog and, for
 * done, the adapter.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.AdapterClickDispatcher;
import app.adapter.VoiceAdapter;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import tb.h_2;
import sb.a_2;
import ab.o;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ShowVoicesDialogAction extends h_2 implements a_2 {
    public final TextToSpeechFragment fragment;

    public ShowVoicesDialogAction(TextToSpeechFragment textToSpeechFragment) {
        super(0);
        this.fragment = textToSpeechFragment;
    }

    @Override // sb.a_2
    public final Object d() {
        TextToSpeechFragment textToSpeechFragment = this.fragment;
        androidx.fragment.app.FragmentActivity activity = textToSpeechFragment.getActivity();
        // Without a host activity nothing is inflated or shown.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        MainActivity mainActivity = (MainActivity) activity;
        View inflate = LayoutInflater.from(mainActivity).inflate(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.layout.dialog_tts_voices, (ViewGroup) null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            o.i(0, window);
        }
        alertDialog.setView(inflate);
        alertDialog.setCanceledOnTouchOutside(true);
        // Both the back button and a touch outside close the dialog, unlike the rename dialog
        // elsewhere.
        alertDialog.setCancelable(true);
        TextToSpeech textToSpeech = textToSpeechFragment.tts;
        // With no tts engine, or no voice set, voices stays null; the list setup below is then
        // skipped and the RecyclerView gets no adapter.
        Set<Voice> voices = textToSpeech != null ? textToSpeech.getVoices() : null;
        ArrayList allVoices = null;
        if (voices != null) {
            ArrayList voiceCopy = new ArrayList(voices);
            allVoices = voiceCopy;
        } else {
            allVoices = null;
        }
        Log.i("VOICES_TAG", "showVoicesDialog: " + allVoices);
        VoiceAdapter voiceAdapter = new VoiceAdapter();
        TextToSpeech textToSpeech2 = textToSpeechFragment.tts;
        Voice voice = textToSpeech2 != null ? textToSpeech2.getVoice() : null;
        String voiceName = voice != null ? voice.getName() : null;
        // filterText gets the current voice's name, or "" when there is no engine or voice.
        voiceAdapter.filterText = voiceName != null ? voiceName : "";
        TextToSpeech textToSpeech3 = textToSpeechFragment.tts;
        Voice currentVoice = textToSpeech3 != null ? textToSpeech3.getVoice() : null;
        Locale locale = currentVoice != null ? currentVoice.getLocale() : null;
        String language = locale != null ? locale.getLanguage() : null;
        // sortKey is the current voice's language code, for example "en", or "" when unknown; an
        // empty key matches every voice in the filter below, because every string contains "".
        voiceAdapter.sortKey = language != null ? language : "";
        View findViewById = inflate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.dialog_done);
        TextView textView = (TextView) inflate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.tv_dialog_gender);
        CardView cardView = (CardView) inflate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.dialog_layout_gender_selection);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.voices_dialog_gender_radio_group);
        RadioButton radioButton = (RadioButton) inflate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.radio_male);
        RadioButton radioButton2 = (RadioButton) inflate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.radio_female);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.rv_voices);
        if (allVoices != null) {
            ArrayList matchingVoices = new ArrayList();
            for (Object candidate : allVoices) {
                Object matched = candidate;
                String language2 = ((Voice) candidate).getLocale().getLanguage();
                tb.g_2.d("it.locale.language", language2);
                // Case-sensitive substring test on the language code: the key "en" keeps "en"
                // voices and also any code containing "en", such as "ven".
                if (StringsKt.contains(language2, voiceAdapter.sortKey, false)) {
                    matchingVoices.add(matched);
                }
            }
            // Exactly one color is added per kept voice, so tintColors and voices have the same
            // length and matching indexes after both are refilled.
            voiceAdapter.tintColors.clear();
            for (Object item : matchingVoices) {
                Voice voice2 = (Voice) item;
                Random random = new Random();
                int red = random.nextInt(256);
                int green = random.nextInt(256);
                // Alpha is fixed at 255 and each channel comes from nextInt(256), so it lies in 0
                // to 255; a new Random is created for every voice.
                int argb = Color.argb(255, red, green, random.nextInt(256));
                voiceAdapter.tintColors.add(Integer.valueOf(argb));
            }
            voiceAdapter.voices.clear();
            voiceAdapter.voices.addAll(matchingVoices);
            voiceAdapter.f();
            recyclerView.setAdapter(voiceAdapter);
            voiceAdapter.listener = voice3 -> { };
        }
        // A missing preference counts as "Male"; any stored value other than exactly "Male" shows
        // the female label.
        if (tb.g_2.a(textToSpeechFragment.getPreferences().sharedPreferences.getString("tts_gender", "Male"), "Male")) {
            textView.setText(textToSpeechFragment.Y(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.string.male));
        } else {
            textView.setText(textToSpeechFragment.Y(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.string.female));
        }
        ((ConstraintLayout) inflate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.dialog_back)).setOnClickListener(new ClickDispatcher(4, cardView));
        // The radio group listener is given the fragment, the label, both radio buttons, the
        // activity and the card.
        radioGroup.setOnCheckedChangeListener(new GenderSelectionListener(textToSpeechFragment, textView, radioButton, activity, radioButton2, cardView));
        ((TextView) inflate.findViewById(com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R.id.dialog_cancel)).setOnClickListener(new MultiClickListener(cardView, 6, alertDialog));
        // Only the done view is null-checked; the other views are used directly and would throw if
        // the layout lacked them.
        if (findViewById != null) {
            // The done listener gets the card, fragment, adapter and dialog, so it can act on the
            // adapter's contents when the dialog closes.
            findViewById.setOnClickListener(new AdapterClickDispatcher(cardView, textToSpeechFragment, voiceAdapter, alertDialog, 3));
        }
        textView.setOnClickListener(new GenderSelectListener(textToSpeechFragment, radioButton, activity, radioButton2, cardView));
        // The dialog is shown only after the adapter and all listeners are in place.
        alertDialog.show();
        return Unit.INSTANCE;
    }
}
