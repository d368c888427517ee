// Stand-in for Google Mobile Ads' internal flag accessor (R8 name): d.c.a(flag) = the flag's value.
package l5;

public final class o {
    public static final o d = new o();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(j6.c0_2 flag) {
            return flag.c();
        }
    }
}
