package app.tasks;

/**
 * Continuation of the messaging-service binding in ActionDispatcher's broadcast case: whatever the
 * binding task ends with, the result is 403 (started by binding instead).
 */
public final class TaskContinuation implements z6.a_2 {
    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(z6.i_2 task) {
        return 403;
    }
}
