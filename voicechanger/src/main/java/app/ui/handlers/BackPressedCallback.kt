package app.ui.handlers

import androidx.activity.OnBackPressedCallback

/**
 * Back on the first-run language screen: while enabled it takes the press, so the screen is left
 * only by applying a language.
 */
class BackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
    }
}
