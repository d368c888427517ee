/*
 * Runs one of three deferred actions picked by kind. Each branch casts the stored target and both
 * arguments to its own types, so the objects passed to the constructor must match the kind or run
 * throws ClassCastException. Kind 1 builds a new ta.i_2 entry holding a ta.g_2 metric and hands
 * it, with the detail, to the ra.d dispatcher. Any kind other than 0 or 1 passes a String key and
 * a wa.e_2 value to an e6.b_2 consumer.
 */
package app.tasks;

import java.util.regex.Pattern;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object callback;

    public DispatchRunnable(Object owner, Object arg1, Object arg2, int type) {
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

        // Only 0 and 1 are matched explicitly, so every other value, including negatives, falls to
        // the default branch.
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
                ra.d dispatcher = (ra.d) target;
                ta.g_2 metric = (ta.g_2) arg1;
                ta.d detail = (ta.d) arg2;
                la.a_2 sharedInstance = ra.d.A;
                dispatcher.getClass();
                // The builder is created on each run, so every execution hands the dispatcher a
                // separate entry.
                ta.i_2.a_2 builder = ta.i_2.E();
                builder.o();
                ta.i_2.z(builder.k, metric);
                dispatcher.c(builder, detail);
                return;
            default:
                e6.b_2 consumer = (e6.b_2) target;
                String key = (String) arg1;
                wa.e_2 value = (wa.e_2) arg2;
                Pattern pattern = wa.h_2.e;
                consumer.a(key, value);
                return;
        }
    }
}
