package app.ui.handlers;

import com.example.voicechangerv1.ui.SplashFragment;
import sb.Function0;

public final class SplashAdCheckAction extends tb.Lambda implements Function0<kb.Unit> {
    public final SplashFragment fragment;

    public SplashAdCheckAction(SplashFragment splashFragment) {
        super(0);
        this.fragment = splashFragment;
    }

    @Override
    public final kb.Unit invoke() {
        Integer num = this.fragment.progressValue;
        // Moves on only when progressValue is exactly 7000. Null or any other value does nothing.
        if (num != null && num.intValue() == 7000) {
            this.fragment.openNextScreen();
        }
        return kb.Unit.INSTANCE;
    }
}
