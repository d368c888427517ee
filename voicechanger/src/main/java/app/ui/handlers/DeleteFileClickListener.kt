/*
 * Deletes a saved audio file when its delete button is tapped, but refuses with a toast while that
 * same file is playing. Otherwise it refreshes the previously highlighted row, clears the shared
 * savedTabIndex, resets the player and may prepare a neighbouring track. It then asks the owner to
 * delete the file and hides the player container once the list is empty. The bottom sheet is
 * dismissed on both paths, and any exception ends the click silently.
 */
package app.ui.handlers

import android.view.View
import android.widget.Toast
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.SavedFilesFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R

class DeleteFileClickListener(
    private val position: Int,
    private val owner: SavedOutputFragment,
    private val bottomNav: BottomSheetDialog,
    private val path: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            // The playing file counts as the tapped one when the player's displayed filename
            // equals the item's title.
            if (owner.player?.isPlaying == true &&
                owner.binding.musicPlayer2.filenameText.text == owner.audioList[position].title
            ) {
                Toast.makeText(
                    (owner.activity as MainActivity).applicationContext,
                    owner.context?.getString(R.string.cannot_delete_file_while_audio_is_playing),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                owner.adapter?.let { adapter ->
                    if (SavedFilesFragment.savedTabIndex != -1) {
                        // The old highlighted row is redrawn before the index is cleared, so it
                        // loses its highlight.
                        adapter.notifyItemChanged(SavedFilesFragment.savedTabIndex)
                        SavedFilesFragment.savedTabIndex = -1
                    }
                }
                owner.player?.reset()
                owner.binding.musicPlayerLayout.visibility = View.GONE

                if (owner.binding.musicPlayer2.filenameText.text == owner.audioList[position].title) {
                    owner.binding.musicPlayerLayout.visibility = View.GONE
                } else {
                    // The second test implies the first. When the adapter exists, savedTabIndex is
                    // already -1 here, so only position 0 passes.
                    if (position > SavedFilesFragment.savedTabIndex &&
                        position == SavedFilesFragment.savedTabIndex + 1
                    ) {
                        // The index steps back one. If it leaves the range of tracks, for example
                        // 0 becoming -1, track 0 is prepared instead.
                        owner.currentIndex--
                        if (owner.currentIndex < 0 || owner.currentIndex >= owner.tracks.size) {
                            owner.prepareTrack(0, temp = false)
                        } else {
                            owner.prepareTrack(owner.currentIndex, temp = false)
                        }
                    }
                }

                SavedFilesFragment.savedTabIndex = -1
                // Deletion comes after the player state is settled, with position identifying the
                // list entry.
                owner.deleteFile(path, position)

                // The player container is hidden once no items remain.
                if (owner.audioList.size < 1) owner.binding.playerContainer.visibility = View.GONE

            }
            bottomNav.dismiss()
        } catch (e: Exception) {
        }
    }
}
