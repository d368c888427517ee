package extensions

import app.fragments.BaseFragment

// BaseFragment.navigateTo in the extension form StopAudioNavigateCoroutine calls it.
fun BaseFragment.navigateTo(destinationId: Int, actionId: Int) = BaseFragment.navigateTo(this, destinationId, actionId)
