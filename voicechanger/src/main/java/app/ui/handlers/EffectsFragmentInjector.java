package app.ui.handlers;

import com.example.voicechangerv1.ui.EffectsFragment;

/**
 * EffectsFragmentCallback under the name EffectsFragmentBase casts the fragment component to.
 */
public interface EffectsFragmentInjector extends EffectsFragmentCallback {
    default void injectEffectsFragment(EffectsFragment fragment) { accept(fragment); }
}
