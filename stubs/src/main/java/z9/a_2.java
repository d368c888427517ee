// R8 name of Firebase's Deferred (a_3 = Deferred.DeferredHandler, g = handle).
package z9;

public interface a_2 {
    interface a_3 {
        void g(b_2 provider);
    }
}
