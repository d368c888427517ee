// R8 name of kotlinx.coroutines.Dispatchers (a = Default, b = IO): hands on to it.
package ac;

import kotlinx.coroutines.CoroutineDispatcher;

public final class g0_2 {
    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
