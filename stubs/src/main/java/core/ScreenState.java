// Stand-in for the SDK-internal class R8 renamed core.ScreenState, built by the Dagger factory R8 merged into app.binding.ProviderBinding.
package core;

import inject.Lazy;

public final class ScreenState {
    public static final Object DEFAULT = new Object();

    public final ScreenConfig config;
    public final Lazy inner;
    public final Equalizer equalizer;
    public final Lazy filter;

    public ScreenState(ScreenConfig config, Lazy inner, Equalizer equalizer, Lazy filter) {
        this.config = config;
        this.inner = inner;
        this.equalizer = equalizer;
        this.filter = filter;
    }
}
