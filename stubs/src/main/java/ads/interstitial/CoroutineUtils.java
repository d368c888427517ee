// R8-merged kotlinx.coroutines.BuildersKt.launch (mask 1 = default context, 2 = default start) + kotlin.ResultKt.throwOnFailure: hands on to them.
package ads.interstitial;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineUtils {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Unlike kotlinx's launch$default, only mask bit 1 is read and there is no start
        // parameter, so every launch uses CoroutineStart.DEFAULT.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Job launchCoroutine$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static void checkResult(Object result) { throwOnFailure(result); }
}
