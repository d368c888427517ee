// R8-merged kotlin.text.StringsKt (M = isBlank, P = trim, E = contains): hands on to it.
package zb;

import kotlin.text.StringsKt;

public final class g_2 {
    public static boolean M(CharSequence text) { return StringsKt.isBlank(text); }

    public static CharSequence P(CharSequence text) { return StringsKt.trim(text); }

    public static boolean E(CharSequence text, CharSequence other) { return StringsKt.contains(text, other, false); }
}
