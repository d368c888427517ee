// Stand-in for dagger.internal.Provider under R8's name inject.ProviderSupplier: a Provider.
package inject;

public interface ProviderSupplier extends Provider {
}
