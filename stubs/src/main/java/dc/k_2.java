// R8 name of kotlinx.coroutines.internal.MainDispatcherLoader (a = the main dispatcher): hands on to kotlinx.coroutines.Dispatchers.getMain().
package dc;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class k_2 {
    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
