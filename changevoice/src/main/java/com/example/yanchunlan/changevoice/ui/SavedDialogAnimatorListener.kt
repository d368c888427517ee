/*
 * When the animation ends, dismisses the given dialog and opens SavedSuccessActivity only if the
 * result equals "No Error" exactly. Start, cancel and repeat events do nothing.
 */
package com.example.yanchunlan.changevoice.ui

import android.animation.Animator
import android.app.Dialog
import android.content.Intent

class SavedDialogAnimatorListener(
    private val dialog: Dialog,
    private val result: String,
    private val fragment: VoiceMixerFragment
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        dialog.dismiss()
        // Any other text, such as an error message, only closes the dialog.
        if (result == "No Error") {
            fragment.requireContext().startActivity(Intent(fragment.context, SavedSuccessActivity::class.java))
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
