/*
 * Runs one of three deferred actions picked by kind, casting the stored target and both arguments
 * to that branch's types, so a mismatched kind throws ClassCastException. Kind 1 passes an Intent
 * to an fa.j_2 handler and then completes a z6.j_2 source. Any kind other than 0 or 1 builds a
 * ta.i_2 entry holding a ta.h_2 metric and gives it to the ra.d dispatcher. This mirrors
 * DispatchRunnable's kind 1, but fills the entry through ta.i_2.B.
 */
package app.tasks;

import android.content.Intent;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object callback;

    public MultiTaskRunnable(Object owner, Object arg1, Object arg2, int type) {
        this.kind = type;
        this.target = owner;
        this.argument = arg1;
        this.callback = arg2;
    }

    @Override
    public final void run() {
        int type = this.kind;
        Object target = this.target;
        Object arg1 = this.argument;
        Object arg2 = this.callback;

        switch (type) {
            case 0:
                StubCompletion completion = (StubCompletion) target;
                k1.d query = (k1.d) arg1;
                StubListener listener = (StubListener) arg2;
                completion.getClass();
                query.f();
                listener.getClass();
                throw null;
            case 1:
                fa.j_2 intentHandler = (fa.j_2) target;
                Intent intent = (Intent) arg1;
                z6.j_2 completionSource = (z6.j_2) arg2;
                int staticValue = fa.j_2.o;
                intentHandler.getClass();
                try {
                    intentHandler.c(intent);
                    return;
                } finally {
                    completionSource.a(null);
                }
            default:
                ra.d dispatcher = (ra.d) target;
                ta.h_2 metric = (ta.h_2) arg1;
                ta.d detail = (ta.d) arg2;
                la.a_2 sharedInstance = ra.d.A;
                dispatcher.getClass();
                ta.i_2.a_2 builder = ta.i_2.E();
                builder.o();
                ta.i_2.B(builder.k, metric);
                dispatcher.c(builder, detail);
                return;
        }
    }
}
