/*
 * Drives the splash progress bar toward 7000 in steps of 12. It reposts the runnable held in
 * progressRunnable after 1 ms while the bar is below 7000 and updates the percent label on each of
 * those steps. At exactly 7000 it either shows a start prompt on first launch, opens the next
 * screen, or records that the timeout was reached.
 */
package app.ui.handlers;

import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ads.NativeAdLoader;
import com.example.voicechangerv1.ui.SplashFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import kotlin.jvm.internal.Ref;

public final class SplashProgressRunnable implements Runnable {
    public final SplashFragment fragment;
    public final Handler progressHandler;
    public final Ref.ObjectRef<Runnable> progressRunnable;

    @Override
    public final void run() {
        SplashFragment splashFragment = this.fragment;
        Handler handler = this.progressHandler;
        Ref.ObjectRef<Runnable> runnableRef = this.progressRunnable;
        NativeAdLoader nativeAdLoader = SplashFragment.nativeAdHelper;
        tb.g_2.e("this$0", splashFragment);
        tb.g_2.e("$progressHandler", handler);
        tb.g_2.e("$progressRunnable", runnableRef);
        ((ProgressBar) splashFragment.getBinding().progressBar).setProgress(((ProgressBar) splashFragment.getBinding().progressBar).getProgress() + 12);
        // A ProgressBar clamps to its max, so reaching the exact 7000 test below depends on that
        // max. Example: 6996 plus 12 is 7008 unless the max clamps it, and a value above 7000
        // matches neither branch.
        if (((ProgressBar) splashFragment.getBinding().progressBar).getProgress() < 7000) {
            // The runnable comes from the shared ref, so the caller can set it after constructing
            // this object.
            handler.postDelayed((Runnable) runnableRef.element, 1L);
            // Integer percent: progress 3500 gives 3500 * 100 / 7000 = 50.
            int progress = (((ProgressBar) splashFragment.getBinding().progressBar).getProgress() * 100) / 7000;
            ((TextView) splashFragment.getBinding().percentText).setText(progress + "%");
        } else if (((ProgressBar) splashFragment.getBinding().progressBar).getProgress() == 7000) {
            // First launch stops here with the let's start text and a shake, and progressValue
            // keeps the final value.
            if (splashFragment.isFirstTime) {
                ((TextView) splashFragment.getBinding().percentText).setText(splashFragment.Y(R.string.lets_start));
                splashFragment.progressValue = 7000;
                splashFragment.shakeProgressBar();
            } else if (!splashFragment.isProgressSaved) {
                // isProgressSaved false opens the next screen now. True only sets
                // isTimeoutReached.
                splashFragment.openNextScreen();
            } else {
                splashFragment.isTimeoutReached = true;
            }
        }
    }

    public SplashProgressRunnable(SplashFragment splashFragment, Handler handler, Ref.ObjectRef<Runnable> runnableRef) {
        this.fragment = splashFragment;
        this.progressHandler = handler;
        this.progressRunnable = runnableRef;
    }
}
