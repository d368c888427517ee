/*
 * Binder proxy bound to the IAppEventListener descriptor, declaring no methods of its own.
 */
package ads.client;

import android.os.IBinder;

import j6.a_2;
import ads.client.l0_2;

public final class AppEventListenerProxy extends a_2
        implements l0_2 {

    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }
}
