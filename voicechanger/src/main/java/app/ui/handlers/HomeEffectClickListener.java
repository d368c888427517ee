/*
 * Handles the preview and use actions from the EffectAdapter2 effect list on HomeFragment. Preview
 * asks a MainActivity host to play the bundled default.mp3 with the chosen effect, or to stop. Use
 * packs the effect's colours, name, icon and position into a Bundle and navigates to
 * useAudioFragment.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.HomeFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import app.adapter.EffectAdapter2;
import model.AudioEffect;

public final class HomeEffectClickListener implements EffectAdapter2.EffectActionListener {
    public final HomeFragment fragment;

    public HomeEffectClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onEffectPlay(int position, AudioEffect audioEffect, boolean play, ImageFilterView imageFilterView, ImageView imageView) {
        FragmentActivity activity = this.fragment.O();
        // Nothing happens unless the fragment has an activity and it is a MainActivity; otherwise
        // the tap is silently ignored.
        if (activity != null) {
            // Effects are numbered from 1 for playback, so adapter position 0 is sent as effect 1
            // and position 4 as effect 5.
            int effectNumber = position + 1;
            if (activity instanceof MainActivity) {
                if (play) {
                    Log.i("Home_Fragment1", "onPlayClicked: playing audio ");
                    ((MainActivity) activity).playClicked("play", effectNumber, "file:///android_asset/default.mp3");
                } else {
                    ((MainActivity) activity).pauseClicked("stop", 0, "");
                }
            }
        }
    }

    @Override
    public final void onEffectUse(int position, AudioEffect audioEffect) {
        Bundle bundle = new Bundle();
        bundle.putString("background_color", audioEffect.backgroundColor);
        bundle.putString("foreground_color", audioEffect.foregroundColor);
        bundle.putString("dominant_color", audioEffect.dominantColor);
        bundle.putString("effect_name", audioEffect.name);
        bundle.putInt("effect_icon", audioEffect.iconRes);
        // effect_id keeps the zero-based adapter position, unlike the one-based number used for
        // preview playback.
        bundle.putInt("effect_id", position);
        androidx.navigation.NavDestination destination = g6.b_2.d(this.fragment).d();
        // Once the first navigation has moved the destination off homeFragment, a repeated tap
        // fails this check and cannot navigate twice.
        if (destination != null && destination.getId() == R.id.homeFragment) {
            this.fragment.navigateToFragment(R.id.useAudioFragment, R.id.action_homeFragment_to_useAudioFragment, true, bundle);
        }
    }
}
