/*
 * Reacts to the app-open ad's full-screen lifecycle: it places a black cover view over the
 * activity while the ad shows and removes it afterwards. The manager holds the shared state,
 * namely the cover view, the layout it is added to, the loaded ad, the static showing flag and the
 * last foreground time. Dismissal resets that state and asks the manager to load the next ad.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.example.voicechangerv1.advertisement.AppOpenManager;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.Calendar;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenOverlay extends FullScreenContentCallback {

    public final AppOpenManager manager;


    public AppOpenOverlay(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }


    /**
     * A failed show leaves the showing flag, the stored ad and any cover untouched, and starts no
     * new load.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        try {
            // The flag is set before the cover is built, so it stays true even if building the
            // cover throws.
            AppOpenManager.isShowingAd = true;

            this.manager.adView = new View(this.manager.currentActivity);
            WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
            if (this.manager.adView != null) {
                // A size of -1 makes the cover match its parent in both directions, and the colour
                // below is opaque black.
                localLayoutParams.width = -1;
                localLayoutParams.height = -1;
                View view = this.manager.adView;
                tb.g_2.b(view);
                ViewCompat.setElevation(view, 50.0F);
                view = this.manager.adView;
                tb.g_2.b(view);
                view.setElevation(50.0F);
                view = this.manager.adView;
                tb.g_2.b(view);
                view.setLayoutParams(localLayoutParams);
                view = this.manager.adView;
                tb.g_2.b(view);
                view.setBackgroundColor(-16777216);
                view = this.manager.adView;
                tb.g_2.b(view);
                view.invalidate();
                Activity activity = this.manager.currentActivity;
                tb.g_2.b(activity);
                // The cover is added only when the activity has a drawer_layout view, which must
                // be a ConstraintLayout; a failed cast is caught and printed.
                this.manager.constraintLayout = (ConstraintLayout) activity.findViewById(R.id.drawer_layout);
                if (this.manager.constraintLayout != null) {
                    ViewGroup constraintLayout = this.manager.constraintLayout;
                    tb.g_2.b(constraintLayout);
                    constraintLayout.addView(this.manager.adView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        try {
            // Removal runs when either the cover or the layout is set. Any exception here is
            // printed, and the reset below still runs.
            if (!(this.manager.adView == null && this.manager.constraintLayout == null)) {
                ViewGroup constraintLayout = this.manager.constraintLayout;
                tb.g_2.b(constraintLayout);
                constraintLayout.removeView(this.manager.adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Records the dismissal time in epoch milliseconds, then clears the used ad before fetchAd
        // loads a new one.
        AppOpenManager.lastForegroundTime = Calendar.getInstance().getTimeInMillis();
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.manager.fetchAd();
    }
}
