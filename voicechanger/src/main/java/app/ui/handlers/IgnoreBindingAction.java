/*
 * Shared one-argument callback that casts its argument to NativeAd, discards it and returns Unit.
 * A non-null argument of another type throws a ClassCastException.
 */
package app.ui.handlers;

import kotlin.Unit;

public final class IgnoreBindingAction extends tb.h_2 implements sb.l_2 {
    public static final IgnoreBindingAction INSTANCE = new IgnoreBindingAction();

    public IgnoreBindingAction() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        com.google.android.gms.ads.nativead.NativeAd result = (com.google.android.gms.ads.nativead.NativeAd) obj;
        return Unit.INSTANCE;
    }
}
