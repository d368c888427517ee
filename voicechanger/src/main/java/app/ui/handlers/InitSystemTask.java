/*
 * Coroutine body that calls initSystem on the host MainActivity with the fragment's pending effect
 * name, catching and logging any exception so the task always returns the unit value. c gets a
 * fresh task from e for the given completion and runs g on it at once.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.UseAudioFragment;
import kotlin.Unit;

@ob.e_2(
   c = "com.example.voicechangerv1.ui.UseAudioFragment$initSystem$1$1",
   f = "UseAudioFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitSystemTask extends ob.g_2 implements sb.p_2 {
   public final FragmentActivity activity;
   public final UseAudioFragment fragment;

   public InitSystemTask(FragmentActivity activity, UseAudioFragment fragment, Continuation<? super InitSystemTask> completion) {
      super(completion);
      this.activity = activity;
      this.fragment = fragment;
   }

   // The MainActivity cast sits inside the try, so a wrong host is logged like any initSystem
   // failure and the task still completes normally.
   public final Object g(Object result) {
      a4.t_2.D(result);

      // pendingEffectName is read when the body runs, not when the task is built, so a later
      // change is picked up.
      try {
         ((MainActivity)this.activity).initSystem(this.fragment.pendingEffectName);
      } catch (Exception error) {
         // Only the message is logged, with no stack trace. A null message is appended as the text
         // "null".
         Log.e("InitSystemError",
               android.support.v4.media.a_2.g("Error initializing system: ").append(error.getMessage()).toString());
      }

      return Unit.INSTANCE;
   }

   // The value argument is ignored. Only the two held references are carried into the new task.
   public final Continuation<Object> e(Object value, Continuation<?> completion) {
      return (Continuation<Object>)(Continuation)(new InitSystemTask(this.activity, this.fragment, (Continuation)completion));
   }

   // Runs the body at once, since g never suspends.
   public final Object c(Object scope, Object completion) {
      InitSystemTask task = (InitSystemTask)(Object)this.e((CoroutineScope)scope, (Continuation)completion);
      Object unit = Unit.INSTANCE;
      task.g(unit);
      return unit;
   }
}
