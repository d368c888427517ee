/*
 * A no-argument action whose d does nothing but return Unit.INSTANCE. INSTANCE is a shared copy.
 */
package app.ui.handlers;

import kotlin.Unit;

public final class EmptyAction extends tb.h_2 implements sb.a_2 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   public EmptyAction() {
      super(0);
   }

   public final Object d() {
      return Unit.INSTANCE;
   }
}
