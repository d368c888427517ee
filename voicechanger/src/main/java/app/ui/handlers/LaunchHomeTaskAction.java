/*
 * Launches a HomeRecordingStopJob for the given HomeFragment on the background dispatcher when
 * invoked, and returns without waiting for the job to finish.
 */
package app.ui.handlers;

import ads.interstitial.CoroutineUtils;
import collections.ArraysKt;
import com.example.voicechangerv1.ui.HomeFragment;
import dispatch.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchHomeTaskAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public LaunchHomeTaskAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        // Each invocation starts a separate job, so repeated calls can run at the same time.
        CoroutineUtils.launch(ArraysKt.scopeOf(Dispatchers.background), null, new HomeRecordingStopJob(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
