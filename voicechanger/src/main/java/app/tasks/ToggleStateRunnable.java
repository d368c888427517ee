/*
 * Runs one of three actions picked by kind on a single stored object. Kind 1 calls l on a time
 * picker c_2. Any kind other than 0 or 1 copies the dispatcher's z flag into two timers of its
 * ra.c_2 controller.
 */
package app.tasks;

import java.util.Collections;

public final class ToggleStateRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ToggleStateRunnable(int type, Object runnable) {
        this.kind = type;
        this.owner = runnable;
    }

    @Override
    public final void run() {
        int type = this.kind;
        Object target = this.owner;
        switch (type) {
            case 0:
                StubCompletion completion = (StubCompletion) target;
                completion.getClass();
                Collections.emptyList();
                throw null;
            case 1:
                ((com.google.android.material.timepicker.c_2) target).l();
                return;
            default:
                ra.d dispatcher = (ra.d) target;
                ra.c_2 controller = dispatcher.u;
                boolean state = dispatcher.z;
                ra.c_2.a_2 timer1 = controller.d;
                // Under the timer's own lock, true selects g and i, and false selects h and j. A
                // reader that also locks the timer therefore never sees d from one pair and e from
                // the other.
                synchronized (timer1) {
                    timer1.d = state ? timer1.g : timer1.h;
                    timer1.e = state ? timer1.i : timer1.j;
                }
                // The second timer gets the same switch, using the same flag value read above.
                ra.c_2.a_2 timer2 = controller.e;
                synchronized (timer2) {
                    timer2.d = state ? timer2.g : timer2.h;
                    timer2.e = state ? timer2.i : timer2.j;
                }
                return;
        }
    }
}
