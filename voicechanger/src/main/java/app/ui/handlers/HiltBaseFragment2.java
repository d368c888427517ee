/*
 * Abstract fragment base that gives the fragment a Hilt FragmentContextWrapper and builds its
 * component manager lazily under a lock. Q returns the wrapper, and k0 clones the layout inflater
 * around a wrapper. c0 and d0 both set up the wrapper and run a one-time injection. That injection
 * casts the component from n to SavedFilesFragmentInjector and this to SavedFilesFragment, so a
 * subclass of any other type fails there with ClassCastException.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.voicechangerv1.ui.SavedFilesFragment;

import app.fragments.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import hb.b_2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment2 extends BaseFragment implements b_2 {
    /**
     * Created once by initContextWrapper from super.Q() and reused afterwards.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * When true, Q keeps returning the wrapper even after super.Q() has become null.
     */
    public boolean contextWrapperReady;
    /**
     * volatile so that the unlocked null check in n sees a fully constructed manager published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by c0 and d0, so injection runs at most once even when both are called.
     */
    public boolean injected = false;

    @Override
    public final Context Q() {
        // Null comes back only when super.Q() is null and contextWrapperReady is false; in every
        // other case the wrapper is created if needed and returned.
        if (super.Q() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and sets the flag; later calls keep both
        // unchanged.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.Q(), this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.Q());
        }
    }

    @Override
    public final void c0(Activity activity) {
        L = true;
        FragmentContextWrapper wrapper = contextWrapper;
        // When a wrapper already exists, the value f_2.b returns for it must be this very activity
        // object, or checkState fails with the message shown.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SavedFilesFragmentInjector) n()).onSavedFilesReady((SavedFilesFragment) this);
        }
    }

    @Override
    public final void d0(Context context) {
        super.d0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SavedFilesFragmentInjector) n()).onSavedFilesReady((SavedFilesFragment) this);
        }
    }

    @Override
    public final LayoutInflater k0(Bundle bundle) {
        LayoutInflater inflater = super.k0(bundle);
        // Views inflated through the returned inflater get a context wrapped around this inflater
        // and fragment, not the plain one from super.k0.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object n() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.n();
    }
}
