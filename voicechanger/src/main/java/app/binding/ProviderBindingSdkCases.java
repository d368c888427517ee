package app.binding;

/**
 * The SDK-internal cases (a Dagger factory (datatransport) merged with the row binding) that R8 merged into ProviderBinding, moved aside here: only
 * decompiled SDK code reached them, so they stay out of the build (excluded.txt).
 */
final class ProviderBindingSdkCases {
    public final Object get() {
        // Every dependency is resolved and type-checked; only four go into the state.
        Object provider = ((Provider) rootProvider).get();
        // Passed to the state as a wrapper rather than resolved here.
        Lazy inner = Providers.lazy((Provider) innerLayout);
        Object outer = ((Provider) outerLayout).get();
        ImageSource image = (ImageSource) ((Provider) imageProvider).get();
        Object first = ((Provider) titleProvider).get();
        Object second = ((Provider) subtitleProvider).get();
        Object third = ((Provider) detailProvider).get();
        Lazy firstFilter = Providers.lazy((Provider) this.firstFilter);
        AudioFormat secondFilter = (AudioFormat) ((Provider) this.secondFilter).get();
        Object progress = ((Provider) progressProvider).get();
        Object state = ScreenState.DEFAULT;
        // These casts throw if a provider yields another type, so each constructor argument must
        // supply the type its slot is cast to.
        ScreenConfig config = (ScreenConfig) provider;
        Equalizer equalizer = (Equalizer) outer;
        Recording recording = (Recording) first;
        Playlist playlist = (Playlist) second;
        Track track = (Track) third;
        AudioSource source = (AudioSource) progress;
        return new ScreenState(config, inner, equalizer, firstFilter);
    }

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
}
