/*
 * Forwards a tap on an effect row to EffectAdapter2's listener, with the row position and effect
 * captured at bind time. With no listener set, the tap does nothing.
 */
package app.adapter;

import android.view.View;

import model.AudioEffect;

import kotlin.jvm.internal.Intrinsics;

public final class EffectClickListener implements View.OnClickListener {
    public final EffectAdapter2 adapter;
    public final AudioEffect effect;
    public final int position;

    public EffectClickListener(EffectAdapter2 effectAdapter2, int i, AudioEffect audioEffect) {
        this.adapter = effectAdapter2;
        this.position = i;
        this.effect = audioEffect;
    }

    @Override
    public final void onClick(View view) {
        EffectAdapter2 effectAdapter2 = this.adapter;
        int i = this.position;
        AudioEffect audioEffect = this.effect;
        Intrinsics.checkNotNullParameter(effectAdapter2, "this$0");
        Intrinsics.checkNotNullParameter(audioEffect, "$effect");
        // The listener is read at click time, not at construction, so one set after binding is
        // still used.
        EffectAdapter2.EffectActionListener effectActionListener = effectAdapter2.listener;
        if (effectActionListener != null) {
            effectActionListener.onEffectUse(i, audioEffect);
        }
    }
}
