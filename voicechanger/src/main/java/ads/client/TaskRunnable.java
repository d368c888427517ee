/*
 * Runs one of four deferred tasks, chosen by kind. Kind 0 completes a k2_2 listener with an empty
 * list. Kind 1 ends a binding attempt that is still in state 1. Kind 2 hands a b_2(4) result to
 * the d0_2 callbacks. Any other kind fails a pending m_2 callback with a web view timeout.
 */
package ads.client;

import android.os.RemoteException;

import j6.j5_2;
import ads.client.k2_2;
import o6.f1;
import o6.m_2;
import w5.l_2;
import x5.b_2;
import app.api.client.c0_2;
import app.api.client.d0_2;
import app.api.client.v_2;

import java.util.Collections;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public TaskRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                var listener = ((k2_2) payload).a;
                if (listener != null) {
                    try {
                        // An empty list is passed rather than null, so the listener always
                        // receives a list.
                        listener.H0(Collections.emptyList());
                    } catch (RemoteException e) {
                        j5_2.f("Could not notify onComplete event.", e);
                    }
                }
            }

            case 1 -> {
                l_2 connection = ((l_2) payload);
                // Checking field a and reporting the timeout under the connection's lock keeps a
                // concurrent change from slipping in between. If a is no longer 1, the timeout is
                // ignored.
                synchronized (connection) {
                    if (connection.a == 1) {
                        connection.a("Timed out while binding", 1);
                    }
                }
            }

            case 2 -> {
                c0_2 callbacks = ((d0_2) payload).h;
                b_2 result = new b_2(4);
                ((v_2) callbacks).b(result);
            }

            default -> {
                m_2 target = ((m_2) payload);
                f1 error = new f1("Web view timed out.", 4);
                // getAndSet(null) takes and clears the callback in one step. A later run finds
                // null and reports nothing, so the error is delivered at most once.
                o6.l_2 callback = (o6.l_2) target.i.getAndSet(null);
                if (callback != null) {
                    callback.a(error.a());
                }
            }
        }
    }
}
