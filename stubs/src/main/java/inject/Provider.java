// Stand-in for javax.inject.Provider under R8's name inject.Provider (the Dagger factory merged into app.binding.ProviderBinding).
package inject;

public interface Provider {
    Object get();
}
