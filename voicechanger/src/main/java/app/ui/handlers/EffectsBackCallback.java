/*
 * Takes over back presses on the effects screen and shows its confirmation dialog instead of
 * leaving, debounced through the static ViewInitializer.lastClickTime.
 */
package app.ui.handlers;

import android.os.SystemClock;

import androidx.activity.OnBackPressedCallback;

import com.example.voicechangerv1.ui.EffectsFragment;

import views.ViewInitializer;

public final class EffectsBackCallback extends OnBackPressedCallback {
    public final EffectsFragment fragment;

    public EffectsBackCallback(EffectsFragment fragment) {
        // Passing true creates the callback enabled, so it handles back presses as soon as it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Ignore back presses that follow the last handled one within 600 ms
        if (SystemClock.elapsedRealtime() - ViewInitializer.lastClickTime < 600L) return;
        EffectsFragment.showSureDialog(fragment);
        ViewInitializer.lastClickTime = SystemClock.elapsedRealtime();
    }
}
