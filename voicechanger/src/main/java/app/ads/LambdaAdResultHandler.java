/*
 * Forwards an r5.b_2 to a wrapped callback, returning Unit.INSTANCE.
 */
package app.ads;

import functions.AdRequestCallback;


import tb.PreparedListener;
import kotlin.Unit;

public final class LambdaAdResultHandler extends PreparedListener implements AdRequestCallback {
    public final AdRequestCallback<r5.b_2, Unit> callback;

    @Override
    public final Object invoke(Object o) {
        r5.b_2 ad = (r5.b_2) o;
        callback.invoke(ad);
        return Unit.INSTANCE;
    }

    public LambdaAdResultHandler(AdRequestCallback<? super r5.b_2, Unit> callback) {
        super(1);
        // A callback that accepts a supertype of r5.b_2 also accepts every r5.b_2, which is all
        // invoke passes it.
        this.callback = (AdRequestCallback<r5.b_2, Unit>) callback;
    }
}
