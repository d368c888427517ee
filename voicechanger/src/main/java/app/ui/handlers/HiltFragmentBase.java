/*
 * Gives TextToSpeechFragment its context through a lazily built FragmentContextWrapper and clones
 * the layout inflater onto a wrapper. Both attach callbacks, c0 and d0, build the wrapper and then
 * run the one-time attach through the object n() returns; the injected flag makes whichever runs
 * first do it and the other skip it. n() creates the component manager once under componentLock,
 * using double-checked locking on the volatile field.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragments.BaseFragment;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt component plumbing for {@link TextToSpeechFragment}: wraps the fragment context
 * and injects the fragment once when it is attached.
 */
public abstract class HiltFragmentBase extends BaseFragment implements hb.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextInitialized;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    /** Mutex guarding concurrent first-time creation of {@link #componentManager}. */
    public final Object componentLock = new Object();

    /** Set once the fragment has been injected. */
    public boolean injected = false;

    @Override
    public final Context Q() {
        // Null is returned only when the base context is gone and contextInitialized is false;
        // otherwise the wrapper is returned even after the base context is gone.
        if (super.Q() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /** Lazily creates the {@link ViewComponentManager.FragmentContextWrapper} on first access. */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.Q(), this);
            // contextInitialized is true only when isFragmentGetContextFixDisabled reports so,
            // which keeps Q returning the wrapper after the base context goes away.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.Q());
        }
    }

    @Override
    public final void c0(Activity activity) {
        L = true;

        // A first attach passes because no wrapper exists yet; a later one must bring the same
        // activity the wrapper was built around, otherwise checkState throws.
        Preconditions.checkState(
                contextWrapper == null ||
                        dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            // The flag is set before attach runs, so the other attach callback does not attach
            // again.
            injected = true;
            ((TextToSpeechConsumer) n())
                    .attach((TextToSpeechFragment) this);
        }
    }

    @Override
    public final void d0(Context context) {
        super.d0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TextToSpeechConsumer) n())
                    .attach((TextToSpeechFragment) this);
        }
    }

    @Override
    public final LayoutInflater k0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.k0(savedInstanceState);
        // The cloned inflater gets a wrapper tied to this fragment, so inflated views see that
        // context instead of the plain one.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /** Lazily creates and returns the Hilt-generated Dagger component for this fragment. */
    @Override
    public final Object n() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        // The caller gets the manager's own n() result, not the manager.
        return componentManager.n();
    }
}
