package app.ads;

import functions.AdRequestCallback;

import kb.g_2;

import tb.PreparedListener;

public final class InnerAdResultHandler extends PreparedListener implements AdRequestCallback {
    public final AdRequestCallback<r5.b_2, g_2> callback;

    /**
     * Casts the argument to r5.b_2, so any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        r5.b_2 ad = (r5.b_2) o;
        callback.invoke(ad);
        return g_2.a;
    }

    /**
     * Forwards each result to the given handler.
     */
    public InnerAdResultHandler(LambdaAdResultHandler callback) {
        super(1);
        this.callback = callback;
    }
}
