/*
 * Tap handler for the trimmer's play control. It reads the fragment's playing flag at tap time,
 * then either pauses at once or launches TrimmerStartCoroutine.
 */
package app.ui.handlers;

import ads.interstitial.CoroutineUtils;
import com.example.voicechangerv1.ui.TrimmerFragment;
import coroutines.ScopeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Play/stop toggle for the trimmer.
 */
public final class TrimmerStartAction extends Lambda implements Function0 {
    public final TrimmerFragment $this_collectLatest;

    public TrimmerStartAction(TrimmerFragment trimmerFragment) {
        super(0);
        this.$this_collectLatest = trimmerFragment;
    }

    @Override
    public final Object invoke() {
        TrimmerFragment trimmerFragment = this.$this_collectLatest;
        // While mIsPlaying is set playback is running, so a tap stops it. Otherwise playback
        // starts from the main dispatcher.
        if (trimmerFragment.mIsPlaying) {
            trimmerFragment.handlePause();
        } else {
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            // Every tap that starts playback makes a new scope on the main dispatcher, so start
            // coroutines from separate taps share no scope.
            CoroutineUtils.launch(ScopeUtils.createScope(MainDispatcherLoader.dispatcher), null, new TrimmerStartCoroutine(this.$this_collectLatest, null), 3);
        }
        // Unit is returned on both branches, because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
