// R8 name of kotlinx.coroutines.CoroutineScopeKt.CoroutineScope: hands on to it.
package k8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class Scopes {
    public static CoroutineScope create(CoroutineContext context) { return w0_2.d(context); }
}
