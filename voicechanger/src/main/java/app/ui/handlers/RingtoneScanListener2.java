/*
 * Runs when a media scan completes and makes the scanned file the system default for the ringtone
 * type given at construction.
 */
package app.ui.handlers;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;

public final class RingtoneScanListener2 implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;
    /**
     * Passed unchanged as the type argument of RingtoneManager.setActualDefaultRingtoneUri.
     */
    public final int streamType;

    public RingtoneScanListener2(Context context, int streamType) {
        this.context = context;
        this.streamType = streamType;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // The uri is null when the scan did not produce a content entry. In that case the current
        // default is left unchanged.
        if (uri == null) {
            return;
        }
        RingtoneManager.setActualDefaultRingtoneUri(this.context, this.streamType, uri);
    }
}
