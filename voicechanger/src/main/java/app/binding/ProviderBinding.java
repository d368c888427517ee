/*
 * Uses one set of ten untyped slots for two roles. As a Provider, get resolves every slot's
 * provider, wrapping two in Lazy, casts the results and builds a ScreenState from the screen
 * config, the lazy inner handle, the equalizer and the lazy first-filter handle. As a view holder,
 * the second constructor fills the same slots with a player layout's views.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import core.AudioSource;
import core.Equalizer;
import core.Playlist;
import core.Recording;
import core.ScreenConfig;
import core.ScreenState;
import core.Track;
import format.AudioFormat;
import image.ImageSource;
import inject.Lazy;
import inject.Provider;
import inject.ProviderSupplier;
import inject.Providers;

public final class ProviderBinding implements Provider {
    /**
     * These hold providers when built by the first constructor and views when built by the second.
     */
    public final Object rootProvider, titleProvider, imageProvider, firstFilter, secondFilter, progressProvider, detailProvider, subtitleProvider, outerLayout, innerLayout;

    @Override
    @NonNull
    public final Object get() {
        // Every dependency is resolved and type-checked; only four go into the state.
        Object provider = ((Provider) rootProvider).get();
        // This slot and firstFilter are wrapped with Providers.lazy instead of being resolved with
        // get; ScreenState receives these Lazy handles, not resolved values.
        Lazy inner = Providers.lazy((Provider) innerLayout);
        Object outer = ((Provider) outerLayout).get();
        // Each cast here throws ClassCastException on a mismatched provider, including casts of
        // values that ScreenState never receives.
        ImageSource image = (ImageSource) ((Provider) imageProvider).get();
        Object first = ((Provider) titleProvider).get();
        Object second = ((Provider) subtitleProvider).get();
        Object third = ((Provider) detailProvider).get();
        Lazy firstFilter = Providers.lazy((Provider) this.firstFilter);
        AudioFormat secondFilter = (AudioFormat) ((Provider) this.secondFilter).get();
        Object progress = ((Provider) progressProvider).get();
        Object state = ScreenState.DEFAULT;
        ScreenConfig config = (ScreenConfig) provider;
        Equalizer equalizer = (Equalizer) outer;
        Recording recording = (Recording) first;
        Playlist playlist = (Playlist) second;
        Track track = (Track) third;
        AudioSource source = (AudioSource) progress;
        // Arguments in order: the config from rootProvider, the inner Lazy, the equalizer from
        // outerLayout, and the first-filter Lazy.
        return new ScreenState(config, inner, equalizer, firstFilter);
    }

    /**
     * secondProvider and thirdProvider fill subtitleProvider and detailProvider. innerLayout and
     * outerLayout arrive as ProviderSupplier, yet get casts them to Provider, so the objects
     * passed must be both.
     */
    public ProviderBinding(Provider rootProvider, ProviderSupplier innerLayout, ProviderSupplier outerLayout, Provider imageProvider, Provider titleProvider, Provider secondProvider, Provider thirdProvider, Provider firstFilter, Provider secondFilter, Provider progressProvider) {
        this.rootProvider = rootProvider;
        this.innerLayout = innerLayout;
        this.outerLayout = outerLayout;
        this.imageProvider = imageProvider;
        this.titleProvider = titleProvider;
        this.subtitleProvider = secondProvider;
        this.detailProvider = thirdProvider;
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
        this.progressProvider = progressProvider;
    }

    /**
     * Maps player views into the same slots: root layout, image and title to their namesakes,
     * shuffle and repeat to the two filters, alt and main layouts to inner and outer, the progress
     * bar to progressProvider, and the large and small text to subtitle and detail. get casts
     * every slot to Provider, so it suits instances from the other constructor.
     */
    public ProviderBinding(@NonNull ConstraintLayout d, @NonNull ImageView i, @NonNull TextView t, @NonNull ImageFilterView shuffle, @NonNull ImageFilterView repeat, @NonNull ConstraintLayout alt, @NonNull ConstraintLayout main, @NonNull LinearProgressIndicator dynamic, @NonNull TextView large, @NonNull TextView small) {
        this.rootProvider = d;
        this.imageProvider = i;
        this.titleProvider = t;
        this.firstFilter = shuffle;
        this.secondFilter = repeat;
        this.innerLayout = alt;
        this.outerLayout = main;
        this.progressProvider = dynamic;
        this.subtitleProvider = large;
        this.detailProvider = small;
    }
}
