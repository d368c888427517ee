/*
 * Hands each Hilt fragment a new FragmentViewInjector built from the shared app component, this
 * holder and a fresh BindingModule.
 */
package app.binding2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import modules.BindingModule;

/**
 * The activity component (Hilt's ActivityC): builds a FragmentViewInjector for each Hilt fragment
 * of the activity.
 */
public final class ActivityHolder implements GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final AppComponent component;
    public final Activity activity;

    public ActivityHolder(AppComponent component, Activity activity) {
        this.component = component;
        this.activity = activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment argument is ignored and the builder returns itself, so
                // fragment(f).build() gives the same kind of injector whatever f is.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build() makes a new injector and a new BindingModule, so no two fragments
                // share one; the app component is passed through unchanged.
                return new FragmentViewInjector(component, ActivityHolder.this, new BindingModule());
            }
        };
    }
}
