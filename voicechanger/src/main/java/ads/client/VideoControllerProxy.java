/*
 * Binder proxy bound to the IVideoController descriptor, declaring no methods of its own.
 */
package ads.client;

import android.os.IBinder;

import j6.a_2;
import ads.client.l1_2;

public final class VideoControllerProxy extends a_2
        implements l1_2 {

    public VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }
}
