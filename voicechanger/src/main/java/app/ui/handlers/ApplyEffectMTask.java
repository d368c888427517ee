/*
 * Applies the custom-effect settings held on a CustomEffectsFragment to its host MainActivity. g
 * reads twenty-four effect fields from the fragment and passes them, in a fixed order, to
 * MainActivity.addEffect, then returns Unit.INSTANCE. e builds a fresh ApplyEffectMTask with the
 * same activity and fragment and the given completion. c calls e and runs g on that new copy with
 * Unit.INSTANCE as input, so the instance c is called on never runs g itself.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

@ob.e_2(
   c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$32$onStopTrackingTouch$1$1",
   f = "CustomEffectsFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ApplyEffectMTask extends ob.g_2 implements sb.p_2 {
   // The cast to MainActivity in g needs this to be a MainActivity; EffectMSeekBarListener creates
   // this task only after checking that.
   public final FragmentActivity hostActivity;
   public final CustomEffectsFragment fragment;

   public ApplyEffectMTask(FragmentActivity hostActivity, CustomEffectsFragment fragment, kotlin.coroutines.Continuation<? super ApplyEffectMTask> completion) {
      super(completion);
      this.hostActivity = hostActivity;
      this.fragment = fragment;
   }

   public final Object g(Object result) {
      a4.t_2.D(result);
      MainActivity activity = (MainActivity)this.hostActivity;
      CustomEffectsFragment fragment = this.fragment;
      // The fields are read when g runs, not when the task is built, so the tremoloDepth the
      // listener stored just before is sent along with the other current values.
      activity.addEffect(fragment.reverseEnabled, fragment.pitchShift, fragment.speedRate, fragment.tempo, fragment.volume,
            fragment.bassGain, fragment.echoMode, fragment.echoDelay, fragment.echoDecay, fragment.reverbLevel,
            fragment.tremoloDepth, fragment.tremoloRate, fragment.chorusDepth, fragment.lowCut, fragment.highCut,
            fragment.bandWidth, fragment.flangerDelay, fragment.flangerDepth, fragment.flangerRate,
            fragment.distortionGain, fragment.distortionTone, fragment.phaserRate, fragment.phaserDepth,
            fragment.robotEffect);
      return Unit.INSTANCE;
   }

   public final kotlin.coroutines.Continuation<Object> e(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<Object>)(kotlin.coroutines.Continuation)(new ApplyEffectMTask(this.hostActivity, this.fragment, (kotlin.coroutines.Continuation)completion));
   }

   public final Object c(Object scope, Object completion) {
      ApplyEffectMTask task = (ApplyEffectMTask)(Object)this.e((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      Object unit = Unit.INSTANCE;
      task.g(unit);
      return unit;
   }
}
