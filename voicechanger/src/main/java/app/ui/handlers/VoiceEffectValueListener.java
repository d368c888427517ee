/*
 * Each onSeekChanged call picks a field on the held UseAudioFragment by comparing the slider name
 * against a fixed chain of labels, writes the float there, and then launches
 * VoiceAddEffectCoroutine with the host activity and that same fragment. Because the write happens
 * before the launch on the calling thread, the coroutine is given a fragment whose slot already
 * holds the new value.
 */
package app.ui.handlers;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.UseAudioFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.CoroutineUtils;
import app.adapter.EffectAdapter3;
import kotlinx.coroutines.Dispatchers;

/**
 * Routes a named slider value into a numbered effect slot on UseAudioFragment, then re-applies the
 * effects.
 */
public final class VoiceEffectValueListener implements EffectAdapter3.EffectSeekListener {

    /**
     * The fragment whose slot fields are written and which is passed on to the coroutine.
     */
    public final UseAudioFragment fragment;

    public VoiceEffectValueListener(UseAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSeekChanged(float f, int i, String str) {
        tb.g_2.e("name", str);
        // The int argument is used only in this log line; the float and the name decide what is
        // stored.
        Log.i("TAG", "voiceInteraction: " + i + ' ' + f + ' ' + str);
        Context context = this.fragment.getContext();
        // The localized pitch_value string is tested first. With no context the comparison is
        // against null.
        if (tb.g_2.a(str, context != null ? context.getString(R.string.pitch_value) : null)) {
            this.fragment.effectSlot1 = f;
        } else if (tb.g_2.a(str, "Pitch window")) {
            // The checks run in order and the first match wins, so at most one slot changes per
            // call; for example, "Echo delay" sets effectSlot4 and no later branch runs.
            this.fragment.effectSlot2 = f;
        } else if (tb.g_2.a(str, "Echo delay")) {
            this.fragment.effectSlot4 = f;
        } else if (tb.g_2.a(str, "Echo feedback")) {
            this.fragment.effectSlot5 = f;
        } else if (tb.g_2.a(str, "Distortion")) {
            this.fragment.effectSlot9 = f;
        } else if (tb.g_2.a(str, "Normalize fade")) {
            this.fragment.effectSlot13 = f;
        } else if (tb.g_2.a(str, "Normalize threshold")) {
            this.fragment.effectSlot14 = f;
        } else if (tb.g_2.a(str, "Normalize amplification")) {
            this.fragment.effectSlot15 = f;
        } else if (tb.g_2.a(str, "Tremolo skew")) {
            this.fragment.effectSlot16 = f;
        } else if (tb.g_2.a(str, "Tremolo frequency")) {
            this.fragment.effectSlot17 = f;
        } else if (tb.g_2.a(str, "Tremolo spread")) {
            this.fragment.effectSlot18 = f;
        } else if (tb.g_2.a(str, "Flange mix")) {
            // Slot numbers do not follow the order of these checks. The flange and chorus slots 6
            // to 12 come after slots 13 to 18, and no branch writes slot 3.
            this.fragment.effectSlot6 = f;
        } else if (tb.g_2.a(str, "Flange depth")) {
            this.fragment.effectSlot7 = f;
        } else if (tb.g_2.a(str, "Flange rate")) {
            this.fragment.effectSlot8 = f;
        } else if (tb.g_2.a(str, "Chorus mix")) {
            this.fragment.effectSlot10 = f;
        } else if (tb.g_2.a(str, "Chorus depth")) {
            this.fragment.effectSlot11 = f;
        } else if (tb.g_2.a(str, "Chorus rate")) {
            this.fragment.effectSlot12 = f;
        } else if (tb.g_2.a(str, "Low pass cutoff")) {
            // Low pass writes slot 20 and high pass writes slot 19, the reverse of their label
            // order.
            this.fragment.effectSlot20 = f;
        } else if (tb.g_2.a(str, "High pass cutoff")) {
            this.fragment.effectSlot19 = f;
        } else if (tb.g_2.a(str, "Reverb decay")) {
            this.fragment.effectSlot21 = f;
        } else if (tb.g_2.a(str, "Reverb early delay")) {
            this.fragment.effectSlot22 = f;
        } else if (tb.g_2.a(str, "Reverb late delay")) {
            this.fragment.effectSlot23 = f;
        }
        // An unmatched name changes no slot but still triggers the re-apply.
        FragmentActivity activity = this.fragment.getActivity();
        UseAudioFragment fragment = this.fragment;
        // Only a MainActivity host re-applies. Otherwise the slot keeps its new value until the
        // next re-apply.
        if (activity instanceof MainActivity) {
            // Every call starts its own coroutine, and nothing here cancels one started earlier.
            CoroutineUtils.launch(k8.w0_2.d(Dispatchers.getIO()), null, new VoiceAddEffectCoroutine(activity, fragment, null), 3);
        }
    }

}
