/*
 * Base for a Hilt-injected fragment. It wraps the fragment's context in a Hilt
 * FragmentContextWrapper, injects the fragment once on first attach, and lazily creates the
 * FragmentComponentManager that supplies the component. getContext and the layout inflater both
 * hand out the wrapper, so code and views asking this fragment for a context receive Hilt's
 * version. Only a HomeFragment may extend this class, since injection casts this to one.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragments.BaseFragment;
import dagger.hilt.internal.Preconditions;
import com.example.voicechangerv1.ui.HomeFragment;
import components.ComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase2 extends BaseFragment implements ComponentHolder {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Guards injection so that attaching the same instance again does not inject it twice.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from isFragmentGetContextFixDisabled when the wrapper is first built; true lets
     * getContext keep returning the wrapper after detach.
     */
    public boolean contextInitialized;

    @Override
    public final Context getContext() {
        // While detached there is no base context, so null is returned unless the FragmentGetContextFix
        // flag keeps the wrapper in use.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Built once; later attaches reuse the wrapper made from the first base context.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment attached again to a different activity fails here, because the existing
        // wrapper still points at the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeFragmentCallback) generatedComponent()).accept((HomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeFragmentCallback) generatedComponent()).accept((HomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
