/*
 * Shows a short low-memory toast and then, when the host activity is a MainActivity, ends the
 * whole process with exit status 0. c builds a fresh instance through e and runs its body g with
 * Unit, returning Unit.
 */
package app.ui.handlers;

import android.content.Context;
import android.widget.Toast;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.HomeFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import kotlin.Unit;

@ob.e_2(c = "com.example.voicechangerv1.ui.HomeFragment$handleStackOverflowError$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class LowMemoryExitCoroutine extends ob.g_2 implements sb.p_2 {
    // The fragment whose context and activity g reads; every copy made by e shares it.
    public final HomeFragment fragment;

    public LowMemoryExitCoroutine(HomeFragment homeFragment, kotlin.coroutines.Continuation<? super LowMemoryExitCoroutine> continuation) {
        super(continuation);
        this.fragment = homeFragment;
    }

    @Override // sb.p_2
    public final Object c(Object scope, Object continuation) {
        LowMemoryExitCoroutine coroutine = (LowMemoryExitCoroutine) (Object) e((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Object unit = Unit.INSTANCE;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<Object> e(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The scope argument is ignored; only the fragment and the given continuation carry over.
        return (kotlin.coroutines.Continuation<Object>) (kotlin.coroutines.Continuation) new LowMemoryExitCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        // The toast is requested before the exit check, so it is shown on both paths, even if the
        // process ends right after.
        Context context = this.fragment.D0();
        Context fragmentContext = this.fragment.Q();
        // The text is null when the fragment has no context.
        Toast.makeText(context, fragmentContext != null ? fragmentContext.getString(R.string.low_memory) : null, Toast.LENGTH_SHORT).show();
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        // The instanceof test is false for null as well.
        if (activity != null && (activity instanceof MainActivity)) {
            // System.exit does not return, so the throw after it is never reached at run time.
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        // Reached only when there is no activity or it is not a MainActivity.
        return Unit.INSTANCE;
    }
}
