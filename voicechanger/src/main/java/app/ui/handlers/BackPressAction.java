/*
 * Runs the host activity's back-press handling for a CustomEffectsFragment; when the fragment has
 * no activity, d() does nothing and still returns Unit.
 */
package app.ui.handlers;

import androidx.activity.ComponentActivity;

import com.example.voicechangerv1.ui.CustomEffectsFragment;
import kotlin.Unit;

public final class BackPressAction extends tb.h_2 implements sb.a_2 {

    public final CustomEffectsFragment fragment;

    public BackPressAction(CustomEffectsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // sb.a_2
    public final Object d() {
        androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            ((ComponentActivity) activity).onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
