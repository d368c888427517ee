// Stand-in for dagger.internal.DoubleCheck under R8's name inject.Providers: lazy(provider) asks the provider once, on the first get().
package inject;

public final class Providers {
    public static Lazy lazy(Provider provider) {
        return new Lazy() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = provider.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
