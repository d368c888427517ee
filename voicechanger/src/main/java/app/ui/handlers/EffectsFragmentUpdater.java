/*
 * Each call to d passes its EffectsFragment to the static EffectsFragment.showSaveDialog and
 * returns Unit.INSTANCE.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.EffectsFragment;
import kotlin.Unit;

public final class EffectsFragmentUpdater extends tb.h_2 implements sb.a_2 {
   public final EffectsFragment fragment;

   public EffectsFragmentUpdater(EffectsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Object d() {
      EffectsFragment.showSaveDialog(this.fragment);
      return Unit.INSTANCE;
   }
}
