/*
 * Reacts when the user picks a text-to-speech voice gender. A female or male choice is saved under
 * the "tts_gender" preference, shown in the spinner label, and marked by making the chosen button
 * blue and the other black. Whatever the checked id, the gender dropdown card is then hidden.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.ui.TextToSpeechFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.core.content.ContextCompat;

public final class GenderSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final FragmentActivity activity;
    public final TextToSpeechFragment fragment;
    public final TextView tvSpinnerText;
    public final RadioButton maleRadioButton;
    public final RadioButton femaleRadioButton;
    public final CardView spinnerGenderDropDown;

    public GenderSelectionListener(TextToSpeechFragment textToSpeechFragment, TextView textView, RadioButton maleRadioButton, FragmentActivity activity, RadioButton femaleRadioButton, CardView cardView) {
        this.fragment = textToSpeechFragment;
        this.tvSpinnerText = textView;
        this.maleRadioButton = maleRadioButton;
        this.activity = activity;
        this.femaleRadioButton = femaleRadioButton;
        this.spinnerGenderDropDown = cardView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        final TextToSpeechFragment fragment = this.fragment;
        final TextView textView = this.tvSpinnerText;
        final RadioButton maleRadioButton = this.maleRadioButton;
        FragmentActivity activity = this.activity;
        final RadioButton femaleRadioButton = this.femaleRadioButton;
        CardView cardView = this.spinnerGenderDropDown;
        boolean ttsReady = TextToSpeechFragment.ttsReady;
        tb.g_2.e("this$0", fragment);

        tb.g_2.e("$it", activity);
        // Any checked id other than radio_female and radio_male skips both branches and only hides
        // the dropdown.
        if (i != R.id.radio_female) {
            if (i == R.id.radio_male) {
                // apply() writes asynchronously, so a read right after this still sees the new
                // value through the same SharedPreferences instance.
                fragment.getPreferences().sharedPreferences.edit().putString("tts_gender", "Male").apply();
                textView.setText(fragment.getString(R.string.male));
                maleRadioButton.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                femaleRadioButton.setTextColor(ContextCompat.getColor(activity, R.color.black));
            }
        } else {
            fragment.getPreferences().sharedPreferences.edit().putString("tts_gender", "Female").apply();
            textView.setText(fragment.getString(R.string.female));
            // Both colours are always set together, so switching from male to female also turns
            // the male button back to black.
            maleRadioButton.setTextColor(ContextCompat.getColor(activity, R.color.black));
            femaleRadioButton.setTextColor(ContextCompat.getColor(activity, R.color.blue));
        }
        tb.g_2.d("spinnerGenderDropDown", cardView);
        // GONE rather than INVISIBLE, so the closed dropdown takes no layout space.
        cardView.setVisibility(View.GONE);
    }
}
