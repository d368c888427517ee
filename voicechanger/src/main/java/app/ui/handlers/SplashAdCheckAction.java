/*
 * Moves on from the splash screen only when the fragment's progressValue is exactly 7000.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.SplashFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashAdCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashFragment fragment;

    public SplashAdCheckAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final Unit invoke() {
        Integer num = this.fragment.progressValue;
        // Exact equality, so a null value or one like 6999 or 7001 does nothing; a progress that
        // skips over 7000 never triggers openNextScreen.
        if (num != null && num.intValue() == 7000) {
            this.fragment.openNextScreen();
        }
        return Unit.INSTANCE;
    }
}
