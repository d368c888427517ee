// R8 name of kotlinx.coroutines.internal.MainDispatcherLoader (a, dispatcher = the main dispatcher): hands on to kotlinx.coroutines.Dispatchers.getMain().
package app.coroutines.context;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
    public static final MainCoroutineDispatcher dispatcher = a;
}
