// Stand-in for dagger.Lazy under R8's name inject.Lazy: get = the value, computed once.
package inject;

public interface Lazy {
    Object get();
}
