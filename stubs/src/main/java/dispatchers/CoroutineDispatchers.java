// R8 name of kotlinx.coroutines.Dispatchers (Main): hands on to it.
package dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineDispatchers {
    public static final MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
}
