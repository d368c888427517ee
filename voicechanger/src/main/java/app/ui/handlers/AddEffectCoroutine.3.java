// R8's other copy of AddEffectCoroutine (the same code, for another slider's lambda): AddEffectCoroutine.java serves its callers, so this copy stays out of the build (excluded.txt).
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;

import ads.interstitial.CoroutineUtils;

@ob.e_2(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$37$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class AddEffectCoroutine extends ob.g_2 implements sb.p_2 {
    public final FragmentActivity activity;
    public final CustomEffectsFragment fragment;

    public AddEffectCoroutine(FragmentActivity activity, CustomEffectsFragment customEffectsFragment, mb.d<? super AddEffectCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
        this.fragment = customEffectsFragment;
    }

    @Override
    public final mb.d<kb.g_2> e(Object value, mb.d<?> continuation) {
        // Creates a fresh instance for each start, so no run shares state with another.
        return (mb.d<kb.g_2>) (mb.d) new AddEffectCoroutine(this.activity, this.fragment, (mb.d) continuation);
    }

    @Override
    public final Object c(Object scope, Object completion) {
        return ((AddEffectCoroutine) (Object) e((ac.x) scope, (mb.d) completion)).g(kb.g_2.a);
    }

    @Override
    public final Object g(Object result) {
        // The result is checked first, so a failed resume throws before addEffect is called.
        CoroutineUtils.throwOnFailure(result);
        ((MainActivity) this.activity).addEffect(this.fragment.effectType, this.fragment.echoDelay, this.fragment.echoDecay, this.fragment.echoMix, this.fragment.pitchSemitones, this.fragment.pitchFrameSize, this.fragment.distortionAmount, this.fragment.highCutFrequency, this.fragment.highCutResonance, this.fragment.highCutGain, this.fragment.tremoloDepth, this.fragment.tremoloRate, this.fragment.tremoloPhase, this.fragment.flangeDelay, this.fragment.flangeRate, this.fragment.flangeFeedback, this.fragment.chorusDepth, this.fragment.chorusRate, this.fragment.chorusFeedback, this.fragment.lowCutFrequency, this.fragment.lowCutResonance, this.fragment.reverbRoomSize, this.fragment.reverbDamping, this.fragment.reverbWetLevel);
        return kb.g_2.a;
    }
}
