/*
 * Reacts to a Boolean from the splash screen; false does nothing. On true it clears everything
 * pending on handler and sets the progress bar to 7000. On a first run it shows lets_start, stores
 * 7000 in progressValue and calls shakeProgressBar. Otherwise it shows 100% and then calls
 * openNextScreen, or, when isProgressSaved is set, only sets isTimeoutReached.
 */
package app.ui.handlers;

import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.voicechangerv1.ui.SplashFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

public final class SplashStateObserver extends tb.h_2 implements sb.l_2 {
    public final Handler handler;
    public final SplashFragment fragment;

    public SplashStateObserver(Handler handler, SplashFragment splashFragment) {
        super(1);
        this.handler = handler;
        this.fragment = splashFragment;
    }

    @Override
    public final Object b(Object obj) {
        Boolean it2 = (Boolean) obj;
        tb.g_2.d("it", it2);
        if (it2.booleanValue()) {
            // A null token removes all of the handler's pending callbacks and messages, so nothing
            // queued earlier on it runs after the final state is set.
            this.handler.removeCallbacksAndMessages(null);
            if (this.fragment.isFirstTime) {
                ((TextView) this.fragment.getBinding().progressText).setText(this.fragment.Y(R.string.lets_start));
                ((ProgressBar) this.fragment.getBinding().progressBar).setProgress(7000);
                this.fragment.progressValue = 7000;
                this.fragment.shakeProgressBar();
            } else {
                ((TextView) this.fragment.getBinding().progressText).setText("100%");
                ((ProgressBar) this.fragment.getBinding().progressBar).setProgress(7000);
                if (!this.fragment.isProgressSaved) {
                    this.fragment.openNextScreen();
                } else {
                    this.fragment.isTimeoutReached = true;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
