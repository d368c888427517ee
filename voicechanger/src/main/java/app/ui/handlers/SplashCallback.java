/*
 * Single-method interface that hands a SplashFragment to its implementer.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.SplashFragment;

public interface SplashCallback {
    void injectSplashFragment(SplashFragment fragment);
}
