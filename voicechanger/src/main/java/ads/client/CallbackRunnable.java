/*
 * Runs one of two callbacks, chosen by kind. Kind 0 notifies the listener stored in an
 * AdLoadListener. Any other kind reports "Service disconnected" with code 2 to an l_2. The
 * payload's type must fit the kind, or the cast throws.
 */
package ads.client;

import android.os.RemoteException;

import j6.j5_2;
import w5.l_2;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public CallbackRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                var listener = ((AdLoadListener) payload).listener;
                if (listener != null) {
                    try {
                        listener.E();
                    } catch (RemoteException e) {
                        j5_2.f("Could not notify onAdFailedToLoad event.", e);
                    }
                }
            }

            // Every kind other than 0, including negative values, lands here.
            default -> {
                ((l_2) payload).a("Service disconnected", 2);
            }
        }
    }
}
