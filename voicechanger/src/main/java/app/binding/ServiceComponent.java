/*
 * Two constructors fill the same seven untyped fields. One builds a chain of wrapped providers
 * from an AppModule, with each link reading links made earlier. The other stores a layout's views
 * in those fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import inject.Provider;
import inject.Providers;
import modules.AppModule;
import modules.ContextModule;
import modules.ProcessorModule;
import modules.RepositoryModule;
import modules.ServiceModule;

public final class ServiceComponent {
    public final Object moduleProvider, dataProvider, repositoryProvider, cacheProvider, viewModelProvider, controllerProvider;
    public final Object selfRef;

    public ServiceComponent(AppModule t) {
        // Scoped providers, each built on the ones before it.
        this.selfRef = this;
        this.moduleProvider = new ContextModule(t);
        // Both RepositoryModule instances share moduleProvider and differ only in their integer
        // argument.
        this.dataProvider = Providers.wrap(new RepositoryModule((Provider) moduleProvider, 1));
        // Reads moduleProvider and dataProvider, which are both set above; moving this line
        // earlier would pass a null field.
        this.repositoryProvider = Providers.wrap(new ServiceModule((Provider) moduleProvider, (Provider) dataProvider, 0));
        this.cacheProvider = Providers.wrap(new RepositoryModule((Provider) moduleProvider, 0));
        // Depends on three fields set above, so it must follow them; the next line depends on this
        // one in turn.
        this.viewModelProvider = Providers.wrap(new androidx.navigation.i_2(repositoryProvider, cacheProvider, moduleProvider, 4));
        this.controllerProvider = Providers.wrap(new ProcessorModule((Provider) viewModelProvider, 0));
    }

    /**
     * Assigns by position and type: the ConstraintLayout goes to selfRef, the Lottie view to
     * moduleProvider, the ProgressBar to dataProvider, the three TextViews to repository, cache
     * and view-model fields, and the View to controllerProvider.
     */
    public ServiceComponent(@NonNull ConstraintLayout rv, @NonNull LottieAnimationView recycler, @NonNull ProgressBar root, @NonNull TextView progressBar, @NonNull TextView loadingText, @NonNull TextView animationView, @NonNull View adapter) {
        this.selfRef = rv;
        this.moduleProvider = recycler;
        this.dataProvider = root;
        this.repositoryProvider = progressBar;
        this.cacheProvider = loadingText;
        this.viewModelProvider = animationView;
        this.controllerProvider = adapter;
    }
}
