// R8-merged holder: createScope(context) is kotlinx.coroutines' CoroutineScope(context) and hands on to it. Its project
// static progressDialog is not here: callers use utils.DialogUtils.loadingDialog.
package common;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AppUtils {
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
