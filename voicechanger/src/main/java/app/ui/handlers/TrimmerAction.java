/*
 * Action for the trimmer's play control. With a non-negative startPos it hides the play button,
 * shows the pause button and calls onPlay from startPos. With a negative startPos it hands
 * TrimmerErrorToastCoroutine, on a Dispatchers.getMain() scope, to a4.t_2.v.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.TrimmerFragment;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import android.view.View;

public final class TrimmerAction extends tb.h_2 implements sb.a_2 {
   public final TrimmerFragment fragment;

   public final Object d() {
      TrimmerFragment trimmer = this.fragment;
      // A startPos of 0 still plays from the start; only negative values take the error path.
      if (trimmer.startPos >= 0) {
         // INVISIBLE, so the play button keeps its space while the pause button shows.
         trimmer.getBinding().trimmerPlay.setVisibility(View.INVISIBLE);
         this.fragment.getBinding().trimmerPause.setVisibility(View.VISIBLE);
         trimmer = this.fragment;
         trimmer.onPlay(trimmer.startPos);
      } else {
         a4.t_2.v(k8.w0_2.d(Dispatchers.getMain()), null, new TrimmerErrorToastCoroutine(this.fragment, null), 3);
      }

      return Unit.INSTANCE;
   }

   public TrimmerAction(TrimmerFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
