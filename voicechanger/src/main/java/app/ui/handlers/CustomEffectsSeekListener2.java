/*
 * Listens to an IndicatorSeekBar on the custom effects screen. The b and a callbacks change no
 * state. c stores the bar's float progress in the fragment's effectParam19 and, when O() returns a
 * MainActivity, uses CoroutineUtils.launch with a scope built from Dispatchers.getIO() to start
 * CustomEffectsAddEffectCoroutine. When that coroutine's g runs, it reads all twenty-four
 * effectParam fields of the fragment and passes them in order to MainActivity.addEffect. The new
 * value therefore reaches addEffect together with the twenty-three values already stored.
 */
package app.ui.handlers;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;

import ads.interstitial.CoroutineUtils;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class CustomEffectsSeekListener2 implements cb.e_2 {

    public final CustomEffectsFragment fragment;

    public CustomEffectsSeekListener2(CustomEffectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(cb.f_2 seekParams) {
        tb.g_2.e("seekParams", seekParams);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c(IndicatorSeekBar seekBar) {
        tb.g_2.e("seekBar", seekBar);
        // The value is written before the launch, so g, which reads the fields later, sees it as
        // the nineteenth addEffect argument.
        fragment.effectParam19 = seekBar.getProgressFloat();
        androidx.fragment.app.t_2 activity = fragment.O();
        CustomEffectsFragment fragment = this.fragment;
        // Only MainActivity has addEffect. For any other result of O(), including null, the new
        // value stays in the fragment and addEffect is not called.
        if (activity instanceof MainActivity) {
            CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, new CustomEffectsAddEffectCoroutine(activity, fragment, null), 3);
        }
    }

    /**
     * Holds the activity and fragment captured at launch. e builds a fresh copy with the given
     * continuation, and c builds such a copy through e and runs its g with Unit at once.
     */
    @ob.e_2(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$28$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
    public static final class CustomEffectsAddEffectCoroutine extends ob.g_2 implements sb.p_2 {
        public final androidx.fragment.app.t_2 activity;
        public final CustomEffectsFragment effectsFragment;

        public CustomEffectsAddEffectCoroutine(androidx.fragment.app.t_2 fragmentActivity, CustomEffectsFragment customEffectsFragment, mb.d<? super CustomEffectsAddEffectCoroutine> continuation) {
            super(continuation);
            this.activity = fragmentActivity;
            this.effectsFragment = customEffectsFragment;
        }

        @Override
        public final mb.d<Unit> e(Object obj, mb.d<?> continuation) {
            return (mb.d<Unit>) (mb.d) new CustomEffectsAddEffectCoroutine(this.activity, this.effectsFragment, (mb.d) continuation);
        }

        @Override
        public final Object c(Object obj, Object continuation) {
            CustomEffectsAddEffectCoroutine coroutine = (CustomEffectsAddEffectCoroutine) (Object) e((ac.x) obj, (mb.d) continuation);
            Unit unit = Unit.INSTANCE;
            coroutine.g(unit);
            return unit;
        }

        @Override
        public final Object g(Object result) {
            // The effectParam fields are read when g runs, not when the seek bar stopped, so any
            // later write to them before g runs is what addEffect receives.
            CoroutineUtils.throwOnFailure(result);
            ((MainActivity) this.activity).addEffect(this.effectsFragment.effectParam1, this.effectsFragment.effectParam2, this.effectsFragment.effectParam3, this.effectsFragment.effectParam4, this.effectsFragment.effectParam5, this.effectsFragment.effectParam6, this.effectsFragment.effectParam7, this.effectsFragment.effectParam8, this.effectsFragment.effectParam9, this.effectsFragment.effectParam10, this.effectsFragment.effectParam11, this.effectsFragment.effectParam12, this.effectsFragment.effectParam13, this.effectsFragment.effectParam14, this.effectsFragment.effectParam15, this.effectsFragment.effectParam16, this.effectsFragment.effectParam17, this.effectsFragment.effectParam18, this.effectsFragment.effectParam19, this.effectsFragment.effectParam20, this.effectsFragment.effectParam21, this.effectsFragment.effectParam22, this.effectsFragment.effectParam23, this.effectsFragment.effectParam24);
            return Unit.INSTANCE;
        }
    }
}
