// Stand-in for Firebase datatransport's TransportContext under its R8 name (a = builder, b = backend name, c = extras,
// d = priority).
package u4;

public abstract class s_2 {
    public static j_2.a_2 a() {
        return new j_2.a_2();
    }

    public abstract String b();

    public abstract byte[] c();

    public abstract r4.d d();
}
