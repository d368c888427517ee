package app.ui.handlers;

import sb.l_2;
import tb.h_2;
import kotlin.Unit;

/**
 * Shared instance that accepts a NativeAd result, ignores it and returns Unit.INSTANCE. Any other argument
 * type makes the cast throw.
 */
public final class NoOpResultHandler2 extends h_2 implements l_2 {
    public static final NoOpResultHandler2 INSTANCE = new NoOpResultHandler2();

    public NoOpResultHandler2() {
        super(1);
    }

    @Override // sb.l_2
    public final Object b(Object obj) {
        com.google.android.gms.ads.nativead.NativeAd result = (com.google.android.gms.ads.nativead.NativeAd) obj;
        return Unit.INSTANCE;
    }
}
