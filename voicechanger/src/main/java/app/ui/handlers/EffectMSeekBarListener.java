/*
 * Listens to a CustomEffectsFragment seek bar. a does nothing and b only passes its params to a
 * check call. c stores the bar's float progress in tremoloDepth and, when the host is a
 * MainActivity, hands a new ApplyEffectMTask with a scope on Dispatchers.getIO() to a4.t_2.v.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlinx.coroutines.Dispatchers;

public final class EffectMSeekBarListener implements cb.e_2 {
   public final CustomEffectsFragment fragment;

   public void a() {
   }

   public void b(cb.f_2 seekParams) {
      tb.g_2.e("seekParams", seekParams);
   }

   public void c(IndicatorSeekBar seekBar) {
      tb.g_2.e("seekBar", seekBar);
      // This value is stored before the task is built because the task reads the fragment's fields
      // when it runs.
      this.fragment.tremoloDepth = seekBar.getProgressFloat();
      FragmentActivity activity = this.fragment.O();
      CustomEffectsFragment target = this.fragment;
      // With any other host, or no host, the value is only stored and nothing is applied.
      if (activity instanceof MainActivity) {
         a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new ApplyEffectMTask(activity, target, null), 3);
      }

   }

   public EffectMSeekBarListener(CustomEffectsFragment fragment) {
      this.fragment = fragment;
   }
}
