/*
 * Click listener shared by two reset buttons on CustomEffectsFragment. Action 0 calls resetPitch
 * and any other value calls resetLowCut.
 */
package app.ui.handlers;

import android.view.View;

import com.example.voicechangerv1.ui.CustomEffectsFragment;

public final class EffectsClickListener implements View.OnClickListener {
   public final int action;
   public final CustomEffectsFragment fragment;

   public void onClick(View view) {
      CustomEffectsFragment customEffects;
      switch(this.action) {
      // Only 0 selects the pitch reset; every other action value, not just 1, resets the low cut.
      case 0:
         customEffects = this.fragment;
         int pitchIndex = CustomEffectsFragment.DEFAULT_INDEX;
         tb.g_2.e("this$0", customEffects);
         customEffects.resetPitch();
         return;
      default:
         customEffects = this.fragment;
         int lowCutIndex = CustomEffectsFragment.DEFAULT_INDEX;
         tb.g_2.e("this$0", customEffects);
         customEffects.resetLowCut();
      }
   }

   /**
    * The arguments come as fragment then action, the reverse of the field order.
    */
   public EffectsClickListener(CustomEffectsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }
}
