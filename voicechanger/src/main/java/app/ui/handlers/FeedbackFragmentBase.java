/*
 * Hilt base for the feedback screen. It builds one component manager on demand and wraps the host
 * context so that the fragment and the views it inflates can reach that component. On attach it
 * injects the fragment through FeedbackFragmentInjector. Both attach overloads build the wrapper
 * before the injection step and share one injected flag. That flag is never cleared, so injection
 * happens once per instance.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragments.BaseFragment;
import dagger.hilt.internal.Preconditions;
import com.example.voicechangerv1.ui.FeedbackFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FeedbackFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built lazily and kept for the fragment's lifetime. onAttach compares the activity it wraps
     * with the new host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the Hilt fix flag when the wrapper is built. When true, getContext returns the
     * wrapper even after the host context is gone.
     */
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the volatile field is published. The inner
        // check stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the plain fragment has no context. Unless the flag is
        // set, that absence is reported as null.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper captures the context at this moment, so it must first be built after
            // super.onAttach has set the host.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when a kept instance is attached to an activity other than
        // the one its wrapper was built on.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs only on the first attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FeedbackFragmentInjector) generatedComponent()).injectFeedbackFragment((FeedbackFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // This overload has no host check. Only the Activity overload rejects a changed activity.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FeedbackFragmentInjector) generatedComponent()).injectFeedbackFragment((FeedbackFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a clone of the inflater whose context is the Hilt wrapper, so they
        // can find the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
