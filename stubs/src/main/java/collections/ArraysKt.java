// R8 name of kotlinx.coroutines.CoroutineScopeKt.CoroutineScope (scopeOf): hands on to it.
package collections;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ArraysKt {
    public static CoroutineScope scopeOf(CoroutineContext context) { return k8.w0_2.d(context); }
}
