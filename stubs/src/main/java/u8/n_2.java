// R8 name of Play Core's Task (c = isSuccessful, b = getResult, a = addOnCompleteListener).
package u8;

public abstract class n_2 {
    public abstract boolean c();

    public abstract Object b();

    public abstract n_2 a(a_2 listener);
}
