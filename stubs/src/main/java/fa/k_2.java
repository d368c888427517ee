// Stand-in for Firebase Messaging's direct executor (R8 name): runs each task on the calling thread.
package fa;

import java.util.concurrent.Executor;

public final class k_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
