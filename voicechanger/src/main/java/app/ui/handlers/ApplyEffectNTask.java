/*
 * Sends the full set of custom-effect values from a CustomEffectsFragment to
 * MainActivity.addEffect, returning Unit.INSTANCE. It is built by EffectNSeekBarListener right
 * after tremoloRate changes. e makes a copy bound to the same activity and fragment with a new
 * completion, and the value it receives is ignored. c runs g on that copy, not on itself.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

@ob.e_2(
   c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$33$onStopTrackingTouch$1$1",
   f = "CustomEffectsFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ApplyEffectNTask extends ob.g_2 implements sb.p_2 {
   // Cast to MainActivity in g, so construction must be limited to hosts that are MainActivity, as
   // the listener's instanceof check ensures.
   public final FragmentActivity hostActivity;
   public final CustomEffectsFragment fragment;

   public ApplyEffectNTask(FragmentActivity hostActivity, CustomEffectsFragment fragment, kotlin.coroutines.Continuation<? super ApplyEffectNTask> completion) {
      super(completion);
      this.hostActivity = hostActivity;
      this.fragment = fragment;
   }

   public final Object g(Object result) {
      a4.t_2.D(result);
      MainActivity activity = (MainActivity)this.hostActivity;
      CustomEffectsFragment fragment = this.fragment;
      // The argument order must match addEffect's parameters; all twenty-four values are read at
      // run time, so a later seek bar change is picked up by the next task.
      activity.addEffect(fragment.reverseEnabled, fragment.pitchShift, fragment.speedRate, fragment.tempo, fragment.volume,
            fragment.bassGain, fragment.echoMode, fragment.echoDelay, fragment.echoDecay, fragment.reverbLevel,
            fragment.tremoloDepth, fragment.tremoloRate, fragment.chorusDepth, fragment.lowCut, fragment.highCut,
            fragment.bandWidth, fragment.flangerDelay, fragment.flangerDepth, fragment.flangerRate,
            fragment.distortionGain, fragment.distortionTone, fragment.phaserRate, fragment.phaserDepth,
            fragment.robotEffect);
      return Unit.INSTANCE;
   }

   public final kotlin.coroutines.Continuation<Object> e(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<Object>)(kotlin.coroutines.Continuation)(new ApplyEffectNTask(this.hostActivity, this.fragment, (kotlin.coroutines.Continuation)completion));
   }

   public final Object c(Object scope, Object completion) {
      ApplyEffectNTask task = (ApplyEffectNTask)(Object)this.e((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      Object unit = Unit.INSTANCE;
      task.g(unit);
      return unit;
   }
}
