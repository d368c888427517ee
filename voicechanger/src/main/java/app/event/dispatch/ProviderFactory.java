/*
 * A single class that serves as two suppliers. get, as a Factory, builds an EventDispatcher or an
 * AudioPipeline depending on kind. provide, as a Provider, builds a PlaybackController. The five
 * slots must hold InjectProviders when get is used and Providers when provide is used; otherwise
 * the casts throw ClassCastException. Each call resolves its providers again, so every call
 * returns a new object.
 */
package app.event.dispatch;

import scheduling.RecordingRepository;

import persistence.AudioConfig;
import persistence.AudioPipeline;
import persistence.Database;
import persistence.SampleSource;

import sync.Clock;

import encoding.AudioEncoder;

import java.util.concurrent.Executor;

import inject.InjectProvider;

import playback.Equalizer;
import playback.PlaybackController;
import playback.Playlist;
import playback.ScreenConfig;

import supply.Provider;
import supply.Providers;

import backends.BackendRegistry;

import di.Factory;

public final class ProviderFactory implements Factory, Provider {
    // Selects what get() builds: 0 for the event dispatcher, anything else for the audio pipeline
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ProviderFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Executor executor = (Executor) ((InjectProvider) this.first).get();
                // The slots map in order to executor, backend registry, recording repository,
                // database and clock.
                return new EventDispatcher(executor, (BackendRegistry) ((InjectProvider) this.second).get(), (RecordingRepository) ((InjectProvider) this.third).get(), (Database) ((InjectProvider) this.fourth).get(), (Clock) ((InjectProvider) this.fifth).get());
            default:
                // Only the first four slots are resolved here. The fifth InjectProvider is passed
                // on unresolved for the pipeline to call itself.
                return new AudioPipeline((AudioEncoder) ((InjectProvider) this.first).get(), (AudioEncoder) ((InjectProvider) this.second).get(), (SampleSource) ((InjectProvider) this.third).get(), (AudioConfig) ((InjectProvider) this.fourth).get(), (InjectProvider) this.fifth);
        }
    }

    @Override
    public final Object provide() {
        ScreenConfig screenConfig = (ScreenConfig) ((Provider) this.first).provide();
        // The first, fourth and fifth providers are resolved at once. The second and third are
        // wrapped with Providers.lazy instead of being resolved here.
        return new PlaybackController(screenConfig, Providers.lazy((Provider) this.second), Providers.lazy((Provider) this.third), (Playlist) ((Provider) this.fourth).provide(), (Equalizer) ((Provider) this.fifth).provide());
    }

}
