/*
 * Swaps two child fragments in a single frame as the two tab views are tapped, and marks the
 * active tab by showing its bottom indicator and hiding the other. The binding exists only from
 * onCreateView to onDestroyView. effectsShown is reset on every new view, so the first
 * showEffects(true) always runs its transaction instead of being skipped as a repeat.
 */
package com.example.yanchunlan.changevoice.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.yanchunlan.changevoice.R
import com.example.yanchunlan.changevoice.databinding.FragmentVoiceChangerBinding

/**
 * The Effects tab: its "effects" tab shows the preset list (VoiceEffectFragment), its "custom" tab
 * the mixer (VoiceMixerFragment), one at a time in effects_frame_loader.
 */
class VoiceChangerFragment : Fragment() {
    private var _binding: FragmentVoiceChangerBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Null means nothing has been shown in this view yet, which differs from both tab values.
     */
    private var effectsShown: Boolean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVoiceChangerBinding.inflate(inflater, container, false)
        binding.effects.setOnClickListener { showEffects(true) }
        binding.custom.setOnClickListener { showEffects(false) }
        effectsShown = null
        showEffects(true)
        return binding.root
    }

    private fun showEffects(effects: Boolean) {
        // A tap on the tab that is already active does nothing, so the shown child is not rebuilt
        // and keeps its state.
        if (effectsShown == effects) return
        effectsShown = effects
        binding.effectBottomView.visibility = if (effects) View.VISIBLE else View.INVISIBLE
        binding.customBottomView.visibility = if (effects) View.INVISIBLE else View.VISIBLE
        // Each switch builds a new child fragment, so leaving a tab discards its state;
        // commitAllowingStateLoss does not throw if this runs after state was saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.effects_frame_loader, if (effects) VoiceEffectFragment() else VoiceMixerFragment())
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
