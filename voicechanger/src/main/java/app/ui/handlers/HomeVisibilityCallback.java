/*
 * Takes one argument and hides the home fragment's hideableView when it is true. False leaves the
 * visibility unchanged, so this callback never shows the view again.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

public final class HomeVisibilityCallback extends Lambda implements Function1 {
    public final HomeFragment $this_collectLatest;

    public HomeVisibilityCallback(HomeFragment homeFragment) {
        super(1);
        this.$this_collectLatest = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null argument fails this check with an exception before the branch, so only true or
        // false reach it.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // GONE, so the view also gives up its layout space.
            this.$this_collectLatest.getBinding().hideableView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
