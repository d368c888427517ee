package app.base;

import androidx.appcompat.app.AppCompatActivity;

import app.binding2.ActivityHolder;
import app.binding2.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of MainActivity in the role of Hilt's generated activity base: it holds the activity
 * component that its Hilt fragments are injected from.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private ActivityHolder component;

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        return this;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            component = new ActivityHolder((AppComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent(), this);
        }
        return component;
    }
}
