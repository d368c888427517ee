// R8 name of androidx.activity.result.ActivityResultLauncher as Fragment.registerForActivityResult returns it (a = launch): hands each call on to the real launcher.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class q_2<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> launcher;

    public q_2(ActivityResultLauncher<I> launcher) { this.launcher = launcher; }

    public void a(I input) { launcher.launch(input); }

    @Override
    public void launch(I input, ActivityOptionsCompat options) { launcher.launch(input, options); }

    @Override
    public void unregister() { launcher.unregister(); }

    @Override
    public ActivityResultContract<I, ?> getContract() { return launcher.getContract(); }
}
