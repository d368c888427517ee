// R8's other copy of AddEffectCoroutine (the same code, for another slider's lambda): AddEffectCoroutine.java serves its callers, so this copy stays out of the build (excluded.txt).
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;

import ads.interstitial.CoroutineUtils;

/**
 * Pushes the fragment's current effect fields to MainActivity.addEffect. The fields are read when
 * g() runs, not at construction, so values changed in between are included.
 */
@ob.e_2(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$31$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
public final class AddEffectCoroutine extends ob.g_2 implements sb.p_2 {
    public final FragmentActivity activity;
    public final CustomEffectsFragment fragment;

    public AddEffectCoroutine(FragmentActivity activity, CustomEffectsFragment customEffectsFragment, mb.d<? super AddEffectCoroutine> continuation) {
        super(continuation);
        this.activity = activity;
        this.fragment = customEffectsFragment;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body to completion.
        // It always returns unit.
        AddEffectCoroutine addEffectCoroutine = (AddEffectCoroutine) (Object) e((ac.x) obj, (mb.d) obj2);
        kb.g_2 unit = kb.g_2.a;
        addEffectCoroutine.g(unit);
        return unit;
    }

    @Override
    public final mb.d<kb.g_2> e(Object obj, mb.d<?> continuation) {
        // Each run gets its own instance, sharing only the activity and fragment references.
        return (mb.d<kb.g_2>) (mb.d) new AddEffectCoroutine(this.activity, this.fragment, (mb.d) continuation);
    }

    @Override
    public final Object g(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        MainActivity mainActivity = (MainActivity) this.activity;
        CustomEffectsFragment fragment = this.fragment;
        // All arguments are positional and unnamed. The order must match addEffect's parameter
        // list, and a swap of same-typed values still compiles.
        mainActivity.addEffect(fragment.effectType, fragment.echoDelay, fragment.echoDecay, fragment.echoMix,
                fragment.pitchSemitones, fragment.pitchFrameSize, fragment.distortionAmount, fragment.highCutFrequency,
                fragment.highCutResonance, fragment.highCutGain, fragment.tremoloDepth, fragment.tremoloRate,
                fragment.tremoloPhase, fragment.flangeDelay, fragment.flangeRate, fragment.flangeFeedback,
                fragment.chorusDepth, fragment.chorusRate, fragment.chorusFeedback, fragment.lowCutFrequency,
                fragment.lowCutResonance, fragment.reverbRoomSize, fragment.reverbDamping, fragment.reverbWetLevel);
        return kb.g_2.a;
    }
}
