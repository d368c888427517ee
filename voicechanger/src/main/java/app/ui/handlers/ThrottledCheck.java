/*
 * Implements SoundFile.LoadListener for a TrimmerFragment, reading and writing that fragment's
 * loadingStartTime and loadingKeepGoing fields.
 */
package app.ui.handlers;

import soundfile.SoundFile;
import com.example.voicechangerv1.ui.TrimmerFragment;
import java.util.concurrent.TimeUnit;

public final class ThrottledCheck implements SoundFile.LoadListener {
    public final TrimmerFragment trimmer;

    // Refreshes the stored timestamp at most every 100 ms and reports the fragment's flag
    @Override
    public final boolean checkThrottle() {
        int i = TrimmerFragment.defaultValue;
        TrimmerFragment trimmer = this.trimmer;
        trimmer.getClass();
        long nanos = System.nanoTime();
        long millis = TimeUnit.NANOSECONDS.toMillis(nanos);
        // Example: stored 1000 and now 1150 ms gives 150 > 100, so the stamp becomes 1150; at 1080
        // it stays 1000.
        if (millis - trimmer.loadingStartTime > 100) {
            trimmer.loadingStartTime = millis;
        }
        // Returned whether or not the timestamp moved.
        return trimmer.loadingKeepGoing;
    }

    public ThrottledCheck(TrimmerFragment trimmerFragment) {
        this.trimmer = trimmerFragment;
    }
}
