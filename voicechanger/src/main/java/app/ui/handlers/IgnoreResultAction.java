package app.ui.handlers;

import kotlin.Unit;

/**
 * Single-argument callback that ignores its value and returns Unit.INSTANCE. Use INSTANCE, since it
 * holds no state. An argument that is not a NativeAd throws ClassCastException.
 */
public final class IgnoreResultAction extends tb.h_2 implements sb.l_2 {
    public static final IgnoreResultAction INSTANCE = new IgnoreResultAction();
    public IgnoreResultAction() {
        super(1);
    }
    @Override
    public final Object b(Object obj) {
        com.google.android.gms.ads.nativead.NativeAd value = (com.google.android.gms.ads.nativead.NativeAd) obj;
        return Unit.INSTANCE;
    }
}
