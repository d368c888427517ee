/*
 * Holds one Function1 together with an index. onChanged and onSuccess each call that function once
 * with the delivered value and ignore its return value.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;
import com.example.voicechangerv1.ui.EffectsFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.PremiumFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import tb.Intrinsics;

/**
 * Adapts a Function1 to both LiveData's Observer and OnSuccessListener. In both cases the value is passed to the
 * callback unchanged.
 */
public final class ForwardingObserver implements Observer, OnSuccessListener {
    /**
     * Chooses the onSuccess branch: 0 takes the first and any other value takes the second. Both
     * branches forward the value the same way, so the index does not change the outcome.
     */
    public final int index;
    public final Function1 callback;

    public ForwardingObserver(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    /**
     * Uses index 0, which selects the first onSuccess branch.
     */
    public ForwardingObserver(Function1 callback) {
        this(callback, 0);
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.callback;
        boolean fromImport = HomeFragment.isFromImport;
        Intrinsics.e("$tmp0", function);
        function.invoke(obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.index) {
            case 0:
                Function1 function = this.callback;
                int selectedEffect = EffectsFragment.selectedEffect;
                Intrinsics.e("$tmp0", function);
                function.invoke(obj);
                break;
            default:
                Function1 function2 = this.callback;
                int selectedPlan = PremiumFragment.selectedPlan;
                Intrinsics.e("$tmp0", function2);
                function2.invoke(obj);
                break;
        }
    }
}
