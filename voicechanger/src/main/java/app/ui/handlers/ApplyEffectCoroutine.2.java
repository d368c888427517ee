// R8's other copy of ApplyEffectCoroutine (the same code, for another slider's lambda): ApplyEffectCoroutine.java serves its callers, so this copy stays out of the build (excluded.txt).
package app.ui.handlers;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;

@ob.e_2(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$24$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class ApplyEffectCoroutine extends ob.g_2 implements sb.p_2 {
    public final androidx.fragment.app.t_2 activity;
    public final CustomEffectsFragment fragment;

    public ApplyEffectCoroutine(androidx.fragment.app.t_2 activity, CustomEffectsFragment customEffectsFragment, mb.d<? super ApplyEffectCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
        this.fragment = customEffectsFragment;
    }

    @Override // sb.p_2
    public final Object c(Object scope, Object continuation) {
        // Builds a fresh instance for this scope and continuation and runs its body at once with
        // Unit.
        ApplyEffectCoroutine coroutine = (ApplyEffectCoroutine) (Object) e((ac.x) scope, (mb.d) continuation);
        kb.g_2 unit = kb.g_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final mb.d<kb.g_2> e(Object obj, mb.d<?> continuation) {
        return (mb.d<kb.g_2>) (mb.d) new ApplyEffectCoroutine(this.activity, this.fragment, (mb.d) continuation);
    }

    @Override
    public final Object g(Object obj) {
        a4.t_2.D(obj);
        ((MainActivity) this.activity).addEffect(this.fragment.effectType, this.fragment.echoDelay, this.fragment.echoDecay, this.fragment.echoMix, this.fragment.pitchSemitones, this.fragment.pitchFrameSize, this.fragment.distortionAmount, this.fragment.highCutFrequency, this.fragment.highCutResonance, this.fragment.highCutGain, this.fragment.tremoloDepth, this.fragment.tremoloRate, this.fragment.tremoloPhase, this.fragment.flangeDelay, this.fragment.flangeRate, this.fragment.flangeFeedback, this.fragment.chorusDepth, this.fragment.chorusRate, this.fragment.chorusFeedback, this.fragment.lowCutFrequency, this.fragment.lowCutResonance, this.fragment.reverbRoomSize, this.fragment.reverbDamping, this.fragment.reverbWetLevel);
        return kb.g_2.a;
    }
}
