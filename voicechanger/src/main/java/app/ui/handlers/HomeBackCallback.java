/*
 * Handles back presses for HomeFragment and passes true to its superclass. On the first press it
 * sets the fragment's adsLoaded flag, shows the DialogFragment from getAnalytics under the tag
 * "ExitDialog", and hands a HomeExitCoroutine to a4.t_2.v with a Dispatchers.getMain()-based
 * argument.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.HomeFragment;
import kotlinx.coroutines.Dispatchers;

public final class HomeBackCallback extends androidx.activity.i_2 {
    public final HomeFragment fragment;

    public HomeBackCallback(HomeFragment homeFragment) {
        super(true);
        this.fragment = homeFragment;
    }

    @Override
    public final void a() {
        HomeFragment homeFragment = this.fragment;
        // The exit dialog is only shown once
        if (homeFragment.adsLoaded) {
            return;
        }
        // The flag is set before the dialog is shown, so later presses return at once even when
        // getAnalytics returned null and no dialog appeared.
        homeFragment.adsLoaded = true;
        androidx.fragment.app.DialogFragment dialog = homeFragment.getAnalytics();
        if (dialog != null) {
            dialog.show(homeFragment.getParentFragmentManager(), "ExitDialog");
        }
        a4.t_2.v(k8.w0_2.d(Dispatchers.getMain()), null, new HomeExitCoroutine(homeFragment, null), 3);
    }
}
