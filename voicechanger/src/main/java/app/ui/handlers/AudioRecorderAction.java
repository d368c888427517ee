/*
 * Each call to d makes its AudioRecorderFragment run handleBackPress, then returns Unit.INSTANCE.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.AudioRecorderFragment;
import kotlin.Unit;

public final class AudioRecorderAction extends tb.h_2 implements sb.a_2 {
   public final AudioRecorderFragment fragment;

   public final Object d() {
      this.fragment.handleBackPress();
      return Unit.INSTANCE;
   }

   public AudioRecorderAction(AudioRecorderFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
