// R8 name of Play Core's OnCompleteListener (a = onComplete).
package u8;

public interface a_2 {
    void a(n_2 task);
}
