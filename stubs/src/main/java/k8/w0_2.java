// R8-merged kotlinx.coroutines.CoroutineScopeKt.CoroutineScope (d) + kotlin.collections.CollectionsKt.listOf (z): hands on to them.
package k8;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Passes calls unchanged to kotlinx CoroutineScope and Kotlin listOf.
 */
public final class w0_2 {
    public static CoroutineScope d(CoroutineContext context) { return CoroutineScopeKt.CoroutineScope(context); }

    public static <T> List<T> z(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
