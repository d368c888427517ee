/*
 * On click, reveals the gender choice card on the TextToSpeechFragment screen with the stored
 * gender already marked. It reads "tts_gender" from the fragment's shared preferences, with "Male"
 * as the default. The result of tb.g_2.a on that value and "Male" picks the male or female button.
 * The picked button is checked and coloured blue and the other is coloured black.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.ui.TextToSpeechFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.core.content.ContextCompat;

public final class GenderSelectListener implements View.OnClickListener {
   public final TextToSpeechFragment fragment;
   public final RadioButton maleButton;
   public final FragmentActivity activity;
   public final RadioButton femaleButton;
   public final CardView genderCard;

   public void onClick(View view) {
      TextToSpeechFragment fragment = this.fragment;
      RadioButton maleButton = this.maleButton;
      FragmentActivity activity = this.activity;
      RadioButton femaleButton = this.femaleButton;
      CardView genderCard = this.genderCard;
      boolean ttsReady = TextToSpeechFragment.ttsReady;
      tb.g_2.e("this$0", fragment);
      tb.g_2.e("$it", activity);
      // The preference is read on every click, so a choice saved since the last click is shown.
      // When tb.g_2.a gives false for the stored value, the female branch runs.
      if (tb.g_2.a(fragment.getPreferences().sharedPreferences.getString("tts_gender", "Male"), "Male")) {
         // Only the picked button gets setChecked(true); the other button's checked state is not
         // changed here.
         maleButton.setChecked(true);
         maleButton.setTextColor(ContextCompat.getColor(activity, R.color.blue));
         femaleButton.setTextColor(ContextCompat.getColor(activity, R.color.black));
      } else {
         femaleButton.setChecked(true);
         maleButton.setTextColor(ContextCompat.getColor(activity, R.color.black));
         femaleButton.setTextColor(ContextCompat.getColor(activity, R.color.blue));
      }

      tb.g_2.d("spinnerGenderDropDown", genderCard);
      // The card is shown last, after both buttons already reflect the stored choice.
      genderCard.setVisibility(View.VISIBLE);
   }

   /**
    * The views and activity are captured once, here; only the preference value is fetched fresh on
    * each click.
    */
   public GenderSelectListener(TextToSpeechFragment fragment, RadioButton maleButton, FragmentActivity activity, RadioButton femaleButton, CardView genderCard) {
      this.fragment = fragment;
      this.maleButton = maleButton;
      this.activity = activity;
      this.femaleButton = femaleButton;
      this.genderCard = genderCard;
   }
}
