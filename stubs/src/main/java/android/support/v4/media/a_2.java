// R8 outline holder that the renamer placed in this package (not the support library): g(s) = new StringBuilder(s).
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder g(String s) {
        return new StringBuilder().append(s);
    }
}
