/*
 * Adapts a one-argument callback: invoke casts its argument to r5.b_2, forwards it to the wrapped
 * LambdaAdResultHandler and returns Unit.INSTANCE.
 */
package app.ads;

import functions.AdRequestCallback;


import tb.PreparedListener;
import kotlin.Unit;

public final class InnerAdResultHandler extends PreparedListener implements AdRequestCallback {
    public final AdRequestCallback<r5.b_2, Unit> callback;

    @Override
    public final Object invoke(Object o) {
        // A non-null argument of another type throws ClassCastException here.
        r5.b_2 ad = (r5.b_2) o;
        callback.invoke(ad);
        return Unit.INSTANCE;
    }

    public InnerAdResultHandler(LambdaAdResultHandler callback) {
        super(1);
        this.callback = callback;
    }
}
