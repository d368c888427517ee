// Stand-in for Firebase Messaging's FcmBroadcastProcessor internals (R8 name: c = its lock, a = bind to the messaging
// service and send the intent). There is no messaging service to bind to, so the send fails.
package fa;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public final class n_2 {
    public static final Object c = new Object();

    public static z6.i_2 a(Context context, Intent intent) {
        return new z6.i_2(null, new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
