// R8 name of Firebase's ComponentFactory (c = create).
package d9;

public interface e_2 {
    Object c(w_2 container);
}
