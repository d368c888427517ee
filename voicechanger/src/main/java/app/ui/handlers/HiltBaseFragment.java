/*
 * Base fragment that connects a Hilt component to CustomEffectsFragment. Either attach path, c0
 * with an Activity or d0 with a Context, wraps the base context in a FragmentContextWrapper. Once
 * per instance, it asks the component for an EffectsCallback and passes itself to
 * onEffectsSelected. Q hands out the wrapper instead of the plain context, and k0 clones the
 * inflater onto a wrapper. Subclasses must be CustomEffectsFragment, because the instance is cast
 * to it.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragments.BaseFragment;
import com.example.voicechangerv1.ui.CustomEffectsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltBaseFragment extends BaseFragment implements hb.b_2 {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * volatile lets the first unlocked null check in n see a fully built manager from another
    * thread.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean contextInjected;
   public final Object componentLock = new Object();
   /**
    * This flag is set before the callback runs, so d0 followed by c0, or c0 followed by d0,
    * injects only once.
    */
   public boolean injectionDone = false;

   public final void c0(Activity activity) {
      this.L = true;
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // A wrapper from an earlier attach must belong to the same activity; attaching to a
      // different activity fails this check.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((EffectsCallback)this.n()).onEffectsSelected((CustomEffectsFragment)this);
      }

   }

   public final void d0(Context context) {
      super.d0(context);
      this.ensureContextWrapper();
      if (!this.injectionDone) {
         this.injectionDone = true;
         ((EffectsCallback)this.n()).onEffectsSelected((CustomEffectsFragment)this);
      }

   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.Q();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // Records whether Hilt's getContext fix is disabled; Q uses this flag to decide whether a
         // missing base context yields null.
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.Q());
      }

   }

   public final Context Q() {
      // Returns null only when there is no base context and the flag is false; otherwise the
      // wrapper is built on demand and returned.
      if (super.Q() == null && !this.contextInjected) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   public final LayoutInflater k0(Bundle savedInstanceState) {
      LayoutInflater inflater = super.k0(savedInstanceState);
      // The cloned inflater keeps its settings but inflates views against a context tied to this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final Object n() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            // The second check inside the lock stops two threads that both saw null from creating
            // two managers.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }
}
