package app.ui.handlers;

import com.example.voicechangerv1.ui.HomeFragment;

/**
 * Receives a {@link HomeFragment} instance.
 */
public interface HomeFragmentCallback {
    /**
     * Having a single method lets it be written as a lambda.
     */
    void accept(HomeFragment fragment);
}
