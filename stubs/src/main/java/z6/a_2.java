// R8 name of Play services' tasks Continuation (d = then).
package z6;

public interface a_2 {
    Object d(i_2 task);
}
