/*
 * Wires Hilt injection into a fragment by hand, and only a SavedOutputFragment can use it because
 * injection casts this to that type. Q hands out a Hilt FragmentContextWrapper built lazily by
 * initContextWrapper. k0 clones the layout inflater over its own wrapper, so inflated views see
 * the Hilt context. Both attach paths, c0 with an Activity and d0 with a Context, build the
 * wrapper and then inject once through the component from n, with the injected flag preventing a
 * second injection. n creates its component manager lazily under a lock.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import app.fragments.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectableFragment extends BaseFragment implements hb.b_2 {
    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Context Q() {
        // Null is returned only when super.Q() is null and contextInjected is false. Otherwise the
        // wrapper is returned, and it is built first if it does not exist yet.
        if (super.Q() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Runs once, so later calls keep the first wrapper even if super.Q() has changed.
        // contextInjected records isFragmentGetContextFixDisabled for the base context at that
        // moment.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.Q(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.Q());
        }
    }

    @Override
    public final void c0(Activity activity) {
        L = true;
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity while a wrapper exists fails this check and
        // throws IllegalStateException, because the wrapper stays tied to its first context.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The c0 and d0 paths can both reach this point. The flag keeps injectSavedOutputFragment
        // to a single call.
        if (!injected) {
            injected = true;
            ((FragmentEventCallback) n()).injectSavedOutputFragment((SavedOutputFragment) this);
        }
    }

    @Override
    public final void d0(Context context) {
        super.d0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentEventCallback) n()).injectSavedOutputFragment((SavedOutputFragment) this);
        }
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater inflater = super.k0(bundle);
        // The inflater gets a wrapper built around itself, so views it inflates resolve Hilt
        // dependencies through this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object n() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the recheck inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.n();
    }

}
