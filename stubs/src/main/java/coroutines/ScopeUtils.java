// R8 name of kotlinx.coroutines.CoroutineScopeKt.CoroutineScope (createScope): hands on to it.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeUtils {
    public static CoroutineScope createScope(CoroutineContext context) { return k8.w0_2.d(context); }
}
