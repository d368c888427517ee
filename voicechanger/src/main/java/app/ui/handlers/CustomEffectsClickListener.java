/*
 * Handles clicks for two reset buttons on the custom effects screen. The mode given at
 * construction decides which effect setting on the fragment the click resets.
 */
package app.ui.handlers;

import android.view.View;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import tb.Intrinsics;

public final class CustomEffectsClickListener implements View.OnClickListener {
    /**
     * Selects the reset target: 0 resets echo, and any other value resets the high-cut filter.
     * This includes 1, 2 and negatives.
     */
    public final int mode;
    public final CustomEffectsFragment fragment;

    public CustomEffectsClickListener(CustomEffectsFragment customEffectsFragment, int mode) {
        this.mode = mode;
        this.fragment = customEffectsFragment;
    }

    @Override
    public final void onClick(View view) {
        CustomEffectsFragment customEffectsFragment = this.fragment;
        switch (this.mode) {
            case 0:
                int index = CustomEffectsFragment.DEFAULT_INDEX;
                Intrinsics.e("this$0", customEffectsFragment);
                customEffectsFragment.resetEcho();
                break;
            // Reached for every mode except 0, so a new button needs a new case above this one.
            default:
                int index2 = CustomEffectsFragment.DEFAULT_INDEX;
                Intrinsics.e("this$0", customEffectsFragment);
                customEffectsFragment.resetHighCut();
                break;
        }
    }
}
