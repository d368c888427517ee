// Stand-in for Google Mobile Ads' internal executor holder (R8 name): b = runs tasks on the main thread.
package j6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e5_2 {
    public static final Executor b = command -> new Handler(Looper.getMainLooper()).post(command);
}
