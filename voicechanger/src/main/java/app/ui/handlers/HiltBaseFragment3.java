/*
 * Gives a splash fragment Hilt-style injection: a lazily built component manager serves as the
 * injection source, and the fragment's context is replaced by a wrapper tied to that component.
 * ensureContextWrapper creates the wrapper once, and Q, both attach callbacks and the inflater
 * override all rely on it. Injection runs once, on whichever attach callback comes first, and
 * needs n() to return an object implementing SplashCallback. It also casts this to SplashFragment,
 * so the cast fails for any other subclass.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import app.fragments.BaseFragment;
import com.example.voicechangerv1.ui.SplashFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import hb.b_2;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment3 extends BaseFragment implements b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final Context Q() {
        // Returns null while the framework has no context, unless the flag set in
        // ensureContextWrapper is true; otherwise callers get the wrapper, never the raw host
        // context.
        if (super.Q() == null && !this.contextFixEnabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once and then kept, which is why c0 checks that a kept wrapper
        // still belongs to the activity being attached.
        if (this.contextWrapper == null) {
            Context superContext = super.Q();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.Q());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void c0(Activity activity) {
        this.L = true;
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's base is this same activity; any
        // other activity fails the check.
        Preconditions.checkState(
                viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The injected flag lets only the first of c0 or d0 run injection; later attaches skip it.
        if (!this.injected) {
            this.injected = true;
            ((SplashCallback) this.n()).injectSplashFragment((SplashFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void d0(Context context) {
        super.d0(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SplashCallback) this.n()).injectSplashFragment((SplashFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater k0(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.k0(savedInstanceState);
        // The inflater is cloned over the wrapper so that views inflated for this fragment see the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // hb.b_2
    public final Object n() {
        // Double-checked locking: the volatile field plus componentLock give exactly one manager
        // across threads, and the outer check skips locking once the manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.n();
    }
}
