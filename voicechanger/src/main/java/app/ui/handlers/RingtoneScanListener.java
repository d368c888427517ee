/*
 * Media-scan callback that makes a scanned file's content URI the system default tone for the
 * stored type. When the scan reports a null URI, nothing changes.
 */
package app.ui.handlers;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;

public final class RingtoneScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public void onScanCompleted(String str, Uri uri) {
        if (uri == null) {
            return;
        }
        // Uses the context given at construction, not anything from the scan result.
        RingtoneManager.setActualDefaultRingtoneUri(this.context, this.streamType, uri);
    }
    public final Context context;
    /**
     * Passed as the type argument of setActualDefaultRingtoneUri, so it needs to be one of
     * RingtoneManager's TYPE_ constants.
     */
    public final int streamType;

    public RingtoneScanListener(Context context, int i) {
        this.context = context;
        this.streamType = i;
    }
}
