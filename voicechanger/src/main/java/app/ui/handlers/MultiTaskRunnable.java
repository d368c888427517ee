/*
 * Drives two player progress bars and a one-time provider hand-off from one Runnable; kind picks
 * the branch, and target and payload are cast to match it. The bar branches copy the MediaPlayer's
 * current position into the bar's LinearProgressIndicator and post the fragment's stored updater
 * back on its Handler 100 ms later, so progress refreshes about ten times a second while that
 * chain continues. The default branch swaps a held handler for the new provider under the
 * provider's lock and calls the handler after releasing it.
 */
package app.ui.handlers;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;

import app.binding.PlayerBarBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * One runnable for two jobs chosen by kind. 0 (and 1, the recordings page) updates the player
 * progress bar; any other value hands a provider to its deferred handler.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;

    /**
     * Player bar binding for kinds 0 and 1 and the provider holder otherwise; payload holds the
     * matching fragment or the new provider.
     */
    public final Object target;

    public final Object payload;

    public MultiTaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int progress;
        switch (this.kind) {
            case 0:
                PlayerBarBinding playerBarBinding = (PlayerBarBinding) this.target;
                SavedOutputFragment fragment = (SavedOutputFragment) this.payload;
                boolean wasPlaying = SavedOutputFragment.wasPlaying;
                tb.g_2.e("$this_apply", playerBarBinding);
                tb.g_2.e("this$0", fragment);
                try {
                    // The animated setProgress(int, boolean) exists only from API 24, so older
                    // devices get a plain update.
                    if (Build.VERSION.SDK_INT >= 24) {
                        LinearProgressIndicator indicator = playerBarBinding.progressIndicator;
                        MediaPlayer mediaPlayer = fragment.player;
                        // A player that is not there yet shows as position 0 instead of failing.
                        if (mediaPlayer != null) {
                            progress = mediaPlayer.getCurrentPosition();
                        } else {
                            progress = 0;
                        }
                        indicator.setProgress(progress, true);
                    } else {
                        LinearProgressIndicator indicator2 = playerBarBinding.progressIndicator;
                        MediaPlayer mediaPlayer2 = fragment.player;
                        indicator2.setProgress(mediaPlayer2 != null ? mediaPlayer2.getCurrentPosition() : 0);
                    }
                    Handler handler = fragment.handler;
                    MultiTaskRunnable progressTicker = fragment.ticker;
                    // An unset ticker makes this branch throw, and the catch below swallows it, so
                    // the 100 ms loop just stops.
                    if (progressTicker != null) {
                        handler.postDelayed(progressTicker, 100L);
                    } else {
                        tb.g_2.j("runnable");
                        throw null;
                    }
                } catch (Exception unused) {
                }
                return;
            case 1:
                // The same for the recordings page, whose player bar this is.
                PlayerBarBinding notesBar = (PlayerBarBinding) this.target;
                SavedVoiceNotesFragment notesFragment = (SavedVoiceNotesFragment) this.payload;
                try {
                    // Any exception here is swallowed too, which quietly ends this page's loop.
                    notesBar.progressIndicator.setProgress(notesFragment.mediaPlayer != null ? notesFragment.mediaPlayer.getCurrentPosition() : 0, true);
                    notesFragment.progressHandler.postDelayed(notesFragment.progressUpdater, 100L);
                } catch (Exception unused) {
                }
                return;
            default:
                d9.v_2 provider = (d9.v_2) this.target;
                z9.b_2 newProvider = (z9.b_2) this.payload;
                if (provider.b != d9.v_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                z9.a_2.a_3 deferredHandler;
                // Taking and clearing a and storing b happen as one step for any code synchronized
                // on the same provider.
                synchronized (provider) {
                    deferredHandler = provider.a;
                    provider.a = null;
                    provider.b = newProvider;
                }
                // The handler is called after the lock is released.
                deferredHandler.g(newProvider);
                return;
        }
    }
}
