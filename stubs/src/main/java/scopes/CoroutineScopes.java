// R8 name of kotlinx.coroutines.CoroutineScopeKt.CoroutineScope (create): hands on to it.
package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopes {
    public static CoroutineScope create(CoroutineContext context) { return k8.w0_2.d(context); }
}
