/*
 * Each call to d passes its fragment to the static CustomEffectsFragment.showSaveDialog and
 * returns Unit.INSTANCE.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

public final class CustomEffectsAction extends tb.h_2 implements sb.a_2 {
   public final CustomEffectsFragment fragment;

   public final Object d() {
      CustomEffectsFragment.showSaveDialog(this.fragment);
      return Unit.INSTANCE;
   }

   public CustomEffectsAction(CustomEffectsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
