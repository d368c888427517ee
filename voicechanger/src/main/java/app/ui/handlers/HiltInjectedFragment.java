/*
 * Base fragment that places Hilt's context handling in front of BaseFragment. getContext and the
 * layout inflater return wrappers built by FragmentComponentManager. On the first onAttach, the
 * generated component's onTrimmerReady runs with this fragment cast to TrimmerFragment. The
 * component manager is created lazily under a lock and shared by all later calls, and the context
 * wrapper is created once and then reused.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragments.BaseFragment;
import com.example.voicechangerv1.ui.TrimmerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the onTrimmerReady call so it happens only once, even if both onAttach overloads run
     * for the same attach.
     */
    public boolean injectedFlag = false;
    /**
     * Holds the flag read when the wrapper is created; getContext uses it to decide whether to
     * return null before attach.
     */
    public boolean injected;

    public final void injectContext() {
        // Both the wrapper and the flag are set only on the first call; later calls reuse them.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null. In that case null is returned unless the flag
        // is true, and then the wrapper is built and returned anyway.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        injectContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The super call sets mCalled, which the framework checks after onAttach.
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws if a wrapper from an earlier attach belongs to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        if (this.injectedFlag) {
            return;
        }
        // The cast on the next line throws ClassCastException for any subclass other than
        // TrimmerFragment.
        this.injectedFlag = true;
        ((TrimmerCallback) generatedComponent()).onTrimmerReady((TrimmerFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        if (this.injectedFlag) {
            return;
        }
        this.injectedFlag = true;
        ((TrimmerCallback) generatedComponent()).onTrimmerReady((TrimmerFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's factories but swaps in the wrapped context, so views
        // inflated for this fragment see the wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
