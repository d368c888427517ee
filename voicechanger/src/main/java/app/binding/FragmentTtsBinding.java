/*
 * Holds the text-to-speech screen's views in final fields that the constructor fills once. Three
 * getters return some of the same objects under the fragment's names.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_text_to_speech, in FragmentViewInjector's order: bt_change_voice (next),
 * bt_speak, speech_back, speech_clear, speech_text, tts_assistant, tts_spinner.
 */
public final class FragmentTtsBinding {
    public final ConstraintLayout root;
    /**
     * convertButton holds bt_change_voice, the next button; speakButton holds bt_speak.
     */
    public final Button convertButton, speakButton;
    public final ImageFilterView speechBack;
    public final ImageView clearButton;
    public final EditText textInput;
    public final TextView ttsAssistant;
    public final Spinner languageSpinner;

    /**
     * The parameters follow FragmentViewInjector's order. Both Buttons share a type, so swapping
     * them would still compile and silently exchange the two views.
     */
    public FragmentTtsBinding(ConstraintLayout root, Button convertButton, Button speakButton, ImageFilterView speechBack,
                              ImageView clearButton, EditText textInput, TextView ttsAssistant, Spinner languageSpinner) {
        this.root = root;
        this.convertButton = convertButton;
        this.speakButton = speakButton;
        this.speechBack = speechBack;
        this.clearButton = clearButton;
        this.textInput = textInput;
        this.ttsAssistant = ttsAssistant;
        this.languageSpinner = languageSpinner;
    }

    // The fragment's (Kotlin) names for the same views.
    public Button getBtChangeVoice() { return convertButton; }
    /**
     * getBtSpeak returns the same object as speakButton, so either name reaches one view.
     */
    public Button getBtSpeak() { return speakButton; }
    /**
     * getInputText returns textInput, the speech_text field.
     */
    public EditText getInputText() { return textInput; }
}
