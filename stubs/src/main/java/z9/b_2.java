// R8 name of Firebase's inject Provider (get).
package z9;

public interface b_2 {
    Object get();
}
