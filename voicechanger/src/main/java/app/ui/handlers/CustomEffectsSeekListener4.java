/*
 * Listens to an IndicatorSeekBar and stores its progress in the fragment's lowCutResonance field.
 * When the user lifts their finger, it pushes the fragment's effect configuration to
 * MainActivity.addEffect on a background coroutine. The fragment is shared mutable state: the
 * listener writes one field, and the nested task reads the effect fields from it when it runs.
 * AddEffectTask follows the Kotlin suspend-lambda shape, where create builds a fresh task for a
 * continuation and invoke runs its body.
 */
package app.ui.handlers;

import ads.interstitial.CoroutineUtils;
import androidx.fragment.app.FragmentActivity;
import collections.ArraysKt;
import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.warkiz.widget.IndicatorSeekBar;
import kotlin.coroutines.Continuation;
import dispatch.Dispatchers;
import sb.Function2;
import kotlin.Unit;
import seekbar.SeekChangeListener;
import seekbar.SeekParameters;
import ob.DebugMetadata;
import ob.SuspendLambda;

public final class CustomEffectsSeekListener4 implements SeekChangeListener {
    public final CustomEffectsFragment fragment;

    public CustomEffectsSeekListener4(CustomEffectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSeekParamsChanged(SeekParameters seekParams) {
        // Drag updates only store the value; nothing is applied until tracking stops.
        this.fragment.lowCutResonance = seekParams.progress;
    }

    @Override
    public final void onStartTrackingTouch() {
    }

    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        // On release, the float progress overwrites whatever the drag stored, and that is the
        // value the task will read.
        this.fragment.lowCutResonance = indicatorSeekBar.getProgressFloat();
        FragmentActivity activity = this.fragment.getActivity();
        CustomEffectsFragment customEffectsFragment = this.fragment;
        if (activity instanceof MainActivity) {
            // Applied only when the fragment is attached to a MainActivity. When it is detached,
            // getActivity is null and the check fails, so the new value stays in the fragment
            // without being applied. The check also guarantees that the cast inside the task
            // succeeds.
            CoroutineUtils.launch(ArraysKt.scopeOf(Dispatchers.background), null, new AddEffectTask(activity, customEffectsFragment, null), 3);
        }
    }

    // Applies the fragment's current effect settings through the activity.
    @DebugMetadata(c = "com.example.voicechangerv1.ui.CustomEffectsFragment$onViewCreated$35$onStopTrackingTouch$1$1", f = "CustomEffectsFragment.kt", l = {}, m = "invokeSuspend")
    public static final class AddEffectTask extends SuspendLambda implements Function2 {
        public final FragmentActivity activity;
        public final CustomEffectsFragment fragment;

        public AddEffectTask(FragmentActivity activity, CustomEffectsFragment customEffectsFragment, Continuation<? super AddEffectTask> continuation) {
            super(continuation);
            this.activity = activity;
            this.fragment = customEffectsFragment;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Each call yields a new task holding the same activity and fragment, bound to the
            // given continuation.
            return (Continuation) new AddEffectTask(this.activity, this.fragment, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // The scope argument is not kept; the new task's body runs at once with Unit, and Unit
            // is returned.
            AddEffectTask task = (AddEffectTask) (Object) create(scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            task.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the resumed result is a failure, before any effect is applied. The
            // fields are read now, on the background thread, so a value changed between release
            // and this point is the one applied.
            CoroutineUtils.throwOnFailure(result);
            ((MainActivity) this.activity).addEffect(
                    this.fragment.effectType,
                    this.fragment.echoDelay,
                    this.fragment.echoDecay,
                    this.fragment.echoMix,
                    this.fragment.pitchSemitones,
                    this.fragment.pitchFrameSize,
                    this.fragment.distortionAmount,
                    this.fragment.highCutFrequency,
                    this.fragment.highCutResonance,
                    this.fragment.highCutGain,
                    this.fragment.tremoloDepth,
                    this.fragment.tremoloRate,
                    this.fragment.tremoloPhase,
                    this.fragment.flangeDelay,
                    this.fragment.flangeRate,
                    this.fragment.flangeFeedback,
                    this.fragment.chorusDepth,
                    this.fragment.chorusRate,
                    this.fragment.chorusFeedback,
                    this.fragment.lowCutFrequency,
                    this.fragment.lowCutResonance,
                    this.fragment.reverbRoomSize,
                    this.fragment.reverbDamping,
                    this.fragment.reverbWetLevel
            );
            return Unit.INSTANCE;
        }
    }
}
