package app.ui.handlers;

import com.example.voicechangerv1.ui.EffectsFragment;

/**
 * Receives an {@link EffectsFragment} instance.
 */
public interface EffectsFragmentCallback {
    /**
     * Having a single method lets it be written as a lambda.
     */
    void accept(EffectsFragment fragment);
}
