/*
 * A shared one-argument callback that casts its argument to r5.b_2, discards it and returns
 * Unit.INSTANCE. A non-null argument of any other type throws ClassCastException.
 */
package app.ui.handlers;

import kotlin.Unit;

public final class IgnoreResultLambda extends tb.h_2 implements sb.l_2 {
   public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda();

   public IgnoreResultLambda() {
      super(1);
   }

   public final Object b(Object value) {
      r5.b_2 result = (r5.b_2)value;
      return Unit.INSTANCE;
   }
}
