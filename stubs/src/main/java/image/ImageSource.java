// Stand-in for the SDK-internal type R8 renamed image.ImageSource (only the Dagger factory R8 merged into app.binding.ProviderBinding names it): only a type here.
package image;

public interface ImageSource {
}
