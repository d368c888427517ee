// R8 name of dagger.hilt.internal.GeneratedComponentManager: implementers are GeneratedComponentManagers.
package components;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
