// R8 name of dagger.hilt.internal.GeneratedComponentManager (n = generatedComponent): implementers are GeneratedComponentManagers.
package hb;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object n();

    @Override
    default Object generatedComponent() { return n(); }
}
