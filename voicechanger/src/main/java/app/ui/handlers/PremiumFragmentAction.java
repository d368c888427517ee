/*
 * Each call to d calls i on the object g6.b_2.d returns for its PremiumFragment, then returns
 * Unit.INSTANCE.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.PremiumFragment;
import kotlin.Unit;

public final class PremiumFragmentAction extends tb.h_2 implements sb.a_2 {
   public final PremiumFragment fragment;

   public PremiumFragmentAction(PremiumFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   public final Object d() {
      g6.b_2.d(this.fragment).i();
      return Unit.INSTANCE;
   }
}
