/*
 * Click handler that passes a tap on to a reset method of the fragment it was built with. The
 * fragment and the mode are fixed when it is constructed, and the clicked view is never read.
 */
package app.ui.handlers;

import android.view.View;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import tb.Intrinsics;

/**
 * One class serves the distortion and reverb reset buttons; mode picks which.
 */
public final class CustomEffectsAltClickListener implements View.OnClickListener {
    /**
     * Set once by whoever wires the listener to a button. Only 0 is tested, so any other number
     * picks the same reset.
     */
    public final int mode;
    public final CustomEffectsFragment fragment;

    public CustomEffectsAltClickListener(CustomEffectsFragment customEffectsFragment, int mode) {
        this.mode = mode;
        this.fragment = customEffectsFragment;
    }

    @Override
    public final void onClick(View view) {
        CustomEffectsFragment customEffectsFragment = this.fragment;
        // Mode 0 resets distortion. Every other value resets reverb.
        switch (this.mode) {
            case 0:
                int index = CustomEffectsFragment.DEFAULT_INDEX;
                Intrinsics.e("this$0", customEffectsFragment);
                // The fragment carries out the reset; this listener keeps no state of its own.
                customEffectsFragment.resetDistortion();
                break;
            default:
                int index2 = CustomEffectsFragment.DEFAULT_INDEX;
                Intrinsics.e("this$0", customEffectsFragment);
                customEffectsFragment.resetReverb();
                break;
        }
    }
}
