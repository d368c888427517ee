package base;

import android.app.Application;

import app.binding2.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of MyApplication in the role of Hilt's generated application base: it holds the
 * application component, created on first use.
 */
public abstract class PreparedListener extends Application implements GeneratedComponentManagerHolder {
    private AppComponent component;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this;
    }

    @Override
    public final synchronized Object generatedComponent() {
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }
}
