// R8 name of androidx.lifecycle.Observer (g = onChanged): implementers are Observers.
package androidx.lifecycle;

public interface s_2 extends Observer {
    void g(Object value);

    @Override
    default void onChanged(Object value) { g(value); }
}
