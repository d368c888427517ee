/*
 * No-op handler for a NativeAd result that always returns Unit.
 */
package app.ui.handlers;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callback that ignores its argument.
public final class IgnoreResultAction2 extends Lambda<Unit> implements Function1<NativeAd, Unit> {
    /**
     * Holds no state, so one shared instance can serve every caller.
     */
    public static final IgnoreResultAction2 INSTANCE = new IgnoreResultAction2();

    public IgnoreResultAction2() {
        super(1);
    }

    @Override
    public final Unit invoke(NativeAd receiver) {
        return Unit.INSTANCE;
    }
}
