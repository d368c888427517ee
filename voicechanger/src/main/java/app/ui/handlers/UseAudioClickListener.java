/*
 * A click listener that only writes one info line to the log, under the tag use_audio.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

public final class UseAudioClickListener implements View.OnClickListener {

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Log.i("use_audio", "initListeners: ");
    }
}
