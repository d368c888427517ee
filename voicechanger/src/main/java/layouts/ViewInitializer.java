package layouts;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding of the native-ad placeholder layout that the screens include as layoutToChange; the
 * layout has no views of its own to look up, so binding holds its root.
 */
public final class ViewInitializer {
    public final View root;

    private ViewInitializer(View root) {
        this.root = root;
    }

    @NonNull
    public static ViewInitializer initialize(@NonNull View view) {
        return new ViewInitializer(view);
    }
}
