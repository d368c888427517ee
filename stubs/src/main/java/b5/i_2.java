// R8 name of Firebase datatransport's PersistedEvent (a = event, b = id, c = transport context).
package b5;

public abstract class i_2 {
    public abstract u4.h_2 a();

    public abstract long b();

    public abstract u4.s_2 c();
}
