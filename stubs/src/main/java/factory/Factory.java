// Stand-in for dagger.internal.Factory (R8 name): get = Provider.get; reached only from the Dagger factories R8 merged into app.binding classes.
package factory;

public interface Factory {
    Object get();
}
