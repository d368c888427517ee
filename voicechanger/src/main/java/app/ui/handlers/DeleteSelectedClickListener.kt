/*
 * Deletes the files behind the selected recordings after the user confirms in a dialog. It keeps
 * the owner fragment's recordings list and adapter in step, and refills sample entries when few
 * recordings remain. It then resets the selection controls and title on the parent
 * SavedFilesFragment and dismisses the dialog. The success toast and the failure toast are each
 * shown at most once per click, through the flags set in onClick.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.SavedFilesFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ads.interstitial.CoroutineUtils
import java.io.File

internal class DeleteSelectedClickListener(
    private val owner: SavedVoiceNotesFragment,
    private val itemsToDelete: List<Int>,
    private val fragmentSavedFilesFragment: SavedFilesFragment?,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View?) {
        var toast: Boolean = false
        var toast2: Boolean = false
        try {
            // Works from the last position to the first, so removing one index does not shift the
            // ones still to come. For example, with [1, 3], index 3 is removed first and index 1
            // still points to the same item.
            itemsToDelete.reversed().forEach { position ->
                val file = File(owner.recordings[position].path)
                if (file.exists()) {
                    if (file.delete()) {
                        // The list and the adapter are changed at the same position, so the two
                        // stay aligned.
                        owner.recordings.removeAt(position)
                        owner.adapter?.removeItem(position)
                        owner.adapter?.notifyItemRemoved(
                            position
                        )
                        // Refills depend on how many recordings are left. An empty list gets all
                        // samples, 1 item gets the BabyGolem samples, and 2 items get the Baby
                        // sample. Each refill pushes the whole list back to the adapter.
                        if (owner.recordings.isEmpty()) {
                            owner.addAllSamples()
                            owner.adapter?.replaceItems(owner.recordings)
                        } else {
                            if (owner.recordings.size < 2) {
                                owner.addBabyGolemSamples()
                                owner.adapter?.replaceItems(owner.recordings)
                            } else if (owner.recordings.size < 3) {
                                owner.addBabySample()
                                owner.adapter?.replaceItems(owner.recordings)
                            }
                        }
                        // The empty view shows only if the list is still empty after the sample
                        // refill above.
                        if (owner.recordings.size < 1) {
                            owner.binding.emptyView.visibility = View.VISIBLE
                        }

                        // This cast is unchecked. If the parent is some other type, it throws
                        // inside the try, and the catch ends the remaining deletions.
                        if (owner.recordings.size < 2) {
                            (owner.parentFragment as SavedFilesFragment).updateNativeAdVisibility(
                                true
                            )
                        }
                        if (owner.activity != null && owner.activity is MainActivity) {
                            // The flag keeps a multi-file delete to a single success toast.
                            if (!toast) {
                                CoroutineUtils.launch(
                                    CoroutineScope(Dispatchers.Main), null, DeleteToastCoroutine(owner, null), 3
                                )
                                toast = true
                            }
                        }
                    } else {

                        if (!toast2) {
                            CoroutineUtils.launch(
                                CoroutineScope(Dispatchers.Main), null, DeleteFailedToastCoroutine(owner, null), 3
                            )
                            toast2 = true
                        }
                    }
                } else {
                    // A missing file leaves its entry in the list. This toast is not deduplicated,
                    // so it repeats for each missing file.
                    Toast.makeText(
                        owner.requireContext(),
                        owner.getString(R.string.file_not_found), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception stops the loop part-way. The files already deleted stay deleted.
            if (!toast2) {
                CoroutineUtils.launch(
                    CoroutineScope(Dispatchers.Main), null, DeleteFailedToastCoroutine(owner, null), 3
                )
                toast2 = true
            }
        }
        // This cleanup runs after both the success path and the failure path.
        owner.adapter?.clearSelection()
        SavedVoiceNotesFragment.pendingRefresh = false
        fragmentSavedFilesFragment?.binding?.deleteSelectedButton?.visibility = View.GONE
        fragmentSavedFilesFragment?.binding?.selectAllButton?.visibility = View.GONE
        // This needs fragmentSavedFilesFragment to be non-null, because it is dereferenced with !!
        // here.
        fragmentSavedFilesFragment!!.binding.selectAllButton.setImageResource(R.drawable.ic_select_all)
        dialog.dismiss()
        fragmentSavedFilesFragment!!.binding.titleText.text = owner.getString(R.string.saved_files)
    }
}
