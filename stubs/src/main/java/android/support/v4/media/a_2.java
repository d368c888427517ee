// R8 outline (no library behind it) under the name the renamer gave it: g(s) = new StringBuilder(s) (callers append and toString it);
// f(a, b, c) = a + b + c.
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder g(String s) { return new StringBuilder(s); }

    public static String f(String a, String b, String c) { return a + b + c; }
}
