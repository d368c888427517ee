// R8 name of kotlinx.coroutines.Dispatchers (a = Default, b = IO): hands on to it.
package ac;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher a = g0_2.a;
    public static final CoroutineDispatcher b = g0_2.b;
}
