// Stand-in for the SDK-internal type R8 renamed core.Recording (only the Dagger factory R8 merged into app.binding.ProviderBinding names it): only a type here.
package core;

public interface Recording {
}
