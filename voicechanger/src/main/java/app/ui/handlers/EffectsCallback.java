package app.ui.handlers;

import com.example.voicechangerv1.ui.CustomEffectsFragment;

/**
 * Callback that receives a {@link CustomEffectsFragment}.
 */
public interface EffectsCallback {
    /**
     * Receives the fragment on which the effects were selected.
     */
    void onEffectsSelected(CustomEffectsFragment fragment);
}
