// R8-merged kotlinx.coroutines.BuildersKt.launch (v) + kotlin.ResultKt.throwOnFailure (D): hands on to them.
package a4;

import ads.interstitial.CoroutineUtils;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class t_2 {
    /**
     * Inherits CoroutineUtils.launch: with no start argument, every launch uses
     * CoroutineStart.DEFAULT.
     */
    public static Job v(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineUtils.launch(scope, context, block, mask);
    }

    public static void D(Object result) { CoroutineUtils.throwOnFailure(result); }
}
