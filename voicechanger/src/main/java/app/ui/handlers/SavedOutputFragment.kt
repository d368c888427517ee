/*
 * Lists saved .wav and .mp3 recordings from a folder under the public Music directory, pads the
 * list with bundled demo tracks when fewer than three real files exist, and plays the chosen item
 * through one shared MediaPlayer. onResume creates the player, starts loadSavedFiles (which scans
 * on an IO coroutine and hands the results back on the main thread to updateRecycler), then wires
 * the player controls. onPause releases the player and calls onPlayPauseClick with -1 to clear the
 * play state. Item and play/pause clicks flip the shared paused flag, fill the mini player through
 * prepareTrack, then reset the player, set its data source and prepare it asynchronously.
 * audioList, currentIndex and the static SavedFilesFragment.savedTabIndex are shared with the
 * adapter and the action helpers, which all change them on the main thread.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.SavedFilesFragment
import androidx.activity.result.contract.ActivityResultContracts
import app.adapter.SavedFilesAdapter
import app.binding.SavedOutputBinding
import app.settings.ThrottledClickListener
import model.AudioItem
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeUnit
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class SavedOutputFragment : InjectableFragment(),
    SavedFilesAdapter.SavedFileActionListener {

    companion object{
        @JvmField
        var wasPlaying = false
    }

    /**
     * Absolute path of the Saved folder; assigned on every loadSavedFiles call, so it is set only
     * after the first one.
     */
    private lateinit var basePath: String
    /**
     * Length of the current track in milliseconds, read from metadata. It changes only when a
     * duration could be read, so a failed read keeps the previous track's value.
     */
    @JvmField var trackDuration: Int = 0
    /**
     * Shared player, created anew in each onResume and released and nulled in onPause, which is
     * why every use goes through a null-safe call.
     */
    @JvmField var player: MediaPlayer? = null
    @JvmField var adapter: SavedFilesAdapter? = null
    @JvmField var audioList = ArrayList<AudioItem>()
    /** The same list (never replaced, only changed in place) under the name the handlers use. */
    @JvmField val tracks = audioList
    /**
     * Flipped on every play click. When it turns true the click starts a track and shows the
     * playing indicator; when it turns false the click pauses.
     */
    @JvmField var paused: Boolean = false
    /**
     * Last view passed to a play click. onPause hands it back to onPlayPauseClick; if no track was
     * ever clicked, the access throws and onPause's catch absorbs it.
     */
    lateinit var tempPause: View
    /**
     * Path of the track last started. The pause branches compare it with the clicked item to tell
     * whether a different track was chosen.
     */
    private var actualPath: String? = null
    /**
     * -1 until a track has been started.
     */
    @JvmField var currentIndex = -1
    @JvmField var ticker: MultiTaskRunnable? = null
    /**
     * Cleared in onPause so that a directory scan still running on the IO thread stops at its next
     * file; set again in onResume.
     */
    private var isActive = true
    @JvmField var packageUri: Uri? = null
    /**
     * Main-looper handler that carries the ticker posts from prepareTrack; onDestroyView clears it
     * and timerHandler.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Demo asset descriptors, opened lazily by loadDemoAssets and then kept and reused for the
     * fragment's lifetime.
     */
    private var golem: AssetFileDescriptor? = null
    private var echo: AssetFileDescriptor? = null
    private var baby: AssetFileDescriptor? = null
    lateinit var binding: SavedOutputBinding

    /**
     * Activity-result registration has to happen before the fragment reaches CREATED, which
     * running it during construction guarantees; the result callback does nothing.
     */
    init {
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
    }

    /**
     * Orders items newest first. compareValues ranks null below any date, so items with a null
     * modifiedDate (every demo track) sort after all real files.
     */
    private class DateDescendingComparator : Comparator<AudioItem> {
        override fun compare(o1: AudioItem, o2: AudioItem): Int {
            return compareValues(o2.modifiedDate, o1.modifiedDate)
        }
    }

    /**
     * The view is not inflated here, so binding must already be assigned before this runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Wires the parent's selection header (select all, cancel and delete) to this fragment when it
     * sits inside a SavedFilesFragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        packageUri =
            Uri.parse("package:com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder")
        (activity as? MainActivity)?.logScreenView("saved_output_fragment")
        (parentFragment as? SavedFilesFragment)?.let { parent ->
            parent.binding.selectAllIcon?.setOnClickListener(MultiClickListener(this, 5, parent))
            // Cancelling leaves selection mode: the adapter's selection is cleared and the header
            // goes back to its back button and saved-files title.
            parent.binding.cancelSelection?.setOnClickListener {
                SavedVoiceNotesFragment.pendingRefresh = false
                adapter?.clearSelection()
                parent.binding.cancelSelection.visibility = View.GONE; parent.binding.selectAllIcon.visibility = View.GONE
                parent.binding.deleteSelected.visibility = View.GONE; parent.binding.myfilesBack.visibility = View.VISIBLE
                parent.binding.titleText.text = getString(R.string.saved_files)
            }
            parent.binding.deleteSelected?.setOnClickListener(MultiClickListener3(1, this))

        }

    }

    /**
     * Sorts audioList, builds a new adapter over it, shows the empty view when nothing is listed,
     * and tells the parent whether to show its native ad: visible with fewer than two items,
     * hidden otherwise.
     */
    private fun updateRecycler() {
        Log.i(
            "_TAG", "initRecycler: Output fragment"
        )
        (activity as? MainActivity)?.let {
            binding.savedRecycler.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            try {
                if (audioList.size > 1) {
                    audioList.sortWith(DateDescendingComparator())
                }
            } catch (e: ConcurrentModificationException) {
                // the list is shown unsorted if it changed while sorting
            } finally {
                // Runs even when sorting throws, so a fresh adapter is always attached whether or
                // not the list ended up sorted.
                activity?.let { a ->
                    adapter = SavedFilesAdapter(a, this@SavedOutputFragment)
                    binding.savedRecycler.adapter = adapter
                    adapter?.replaceItems(audioList)

                    // With no animator, the notifyItemChanged calls made on each play toggle
                    // redraw rows without a change animation.
                    binding.savedRecycler.itemAnimator = null
                }
                // The empty view is only ever shown here, never hidden again.
                if (audioList.isEmpty()) {
                    binding.savedRecycler.visibility = View.INVISIBLE
                    binding.emptyView.visibility = View.VISIBLE
                }
                if (audioList.size >= 2) {
                    if (!(parentFragment as SavedFilesFragment).isViewCreated) {
                        (parentFragment as SavedFilesFragment).updateNativeAdVisibility(false)
                    } else {
                        (parentFragment as SavedFilesFragment).updateNativeAdVisibility(false)
                    }
                } else {
                    (parentFragment as SavedFilesFragment).updateNativeAdVisibility(true)
                }
            }
        }
    }

    /**
     * Switches the parent header into selection mode and shows the count. With 2 of 5 rows
     * selected the text reads "2 Selected" with the select-all icon; with 5 of 5 it reads "All
     * Selected" with the unselect icon. With no adapter both counts are 0, which also yields "All
     * Selected".
     */
    override fun onItemLongClick(position: Int) {
        (parentFragment as? SavedFilesFragment)?.binding?.cancelSelection?.visibility = View.VISIBLE
        (parentFragment as? SavedFilesFragment)?.binding?.selectAllIcon?.visibility = View.VISIBLE
        (parentFragment as? SavedFilesFragment)?.binding?.headerTitle?.visibility = View.GONE
        (parentFragment as? SavedFilesFragment)?.binding?.deleteSelected?.visibility = View.VISIBLE
        (parentFragment as? SavedFilesFragment)?.binding?.headerMenu?.visibility = View.GONE
        val totalItems = adapter?.itemCount ?: 0
        val selectedCount = adapter?.selectedIndices?.size ?: 0
        if (selectedCount < totalItems) {
            (parentFragment as? SavedFilesFragment)?.binding?.selectedCountText?.text =
                "$selectedCount Selected"
            (parentFragment as? SavedFilesFragment)?.binding?.selectAllIcon?.setImageResource(R.drawable.ic_select_all)
        } else {
            (parentFragment as? SavedFilesFragment)?.binding?.selectedCountText?.text = "All Selected"
            (parentFragment as? SavedFilesFragment)?.binding?.selectAllIcon?.setImageResource(R.drawable.ic_unselectall)
        }

    }

    /**
     * A row tap toggles playback: on the first tap the row becomes the current track and starts;
     * the next tap pauses, and if that tap lands on a different row, playback moves to it.
     */
    override fun onItemClick(position: Int, view: ImageView) {
        if (position >= 0 && position < audioList.size) {
            paused = !paused
            if (paused) {
                binding.playerContainer.visibility = View.VISIBLE
                binding.musicPlayer2.pausedIndicator.visibility = View.GONE
                binding.musicPlayer2.playingIndicator.visibility = View.VISIBLE
                if (position >= 0) {
                    try {
                        // temp = false makes prepareTrack fill in the title, size, duration and
                        // seekbar for this row.
                        if (position < audioList.size) prepareTrack(position, temp = false)
                    } catch (ex: Exception) {
                        Log.i("TAG", "onItemClicked: ", ex)
                    }
                }

                tempPause = view
                actualPath = audioList[position].path
                currentIndex = position
                // The static row index is updated and the row notified so the adapter can redraw
                // it as the one playing.
                SavedFilesFragment.savedTabIndex = position
                adapter?.notifyItemChanged(position)
                try {
                    // reset brings the player back to the idle state that setDataSource requires.
                    // stop throws on a player that was never prepared (new after each resume), so
                    // its failure alone is skipped.
                    runCatching { player?.stop() }
                    player?.reset()

                    // An asset lives inside the APK, so the player needs its descriptor together
                    // with the start offset and length of that entry instead of a file path.
                    if (audioList[position].isAsset) {
                        player?.setDataSource(
                            audioList[position].assetFd?.fileDescriptor,
                            audioList[position].assetFd!!.startOffset,
                            audioList[position].assetFd!!.length
                        )

                    } else {
                        player?.setDataSource(File(actualPath ?: audioList[position].path).absolutePath)

                    }
                    // prepareAsync returns at once. The listener set on the next line is still in
                    // time, because the prepared callback reaches the main looper only after this
                    // method returns.
                    player?.prepareAsync()
                    player?.setOnPreparedListener(PlayerPreparedListener2(2))
                } catch (e: Exception) {
                    Log.i("TAG", "onNoteClick: ${e.message} ")
                }
            } else {
                // Clears the previously highlighted row: its index is read, reset to -1, and that
                // row is redrawn.
                try {
                    val j = SavedFilesFragment.savedTabIndex
                    SavedFilesFragment.savedTabIndex = -1
                    adapter?.notifyItemChanged(j)
                } catch (e: Exception) {
                    Log.e("ContentValues", "onPlayClick: ${e.message}")

                }
                SavedFilesFragment.savedTabIndex = -1
                adapter?.notifyItemChanged(position)
                try {
                    if (position >= 0 && position < audioList.size) prepareTrack(position, temp = false)
                } catch (ex: Exception) {
                    Log.i("TAG", "onItemClicked: ", ex)
                }
                binding.musicPlayer2.pausedIndicator.visibility = View.VISIBLE
                binding.musicPlayer2.playingIndicator.visibility = View.GONE

                // Example: while A plays, a tap on B flips paused to false, pauses A, then finds
                // actualPath (A) differs from B and calls onPlayPauseClick(B, view, false), which
                // flips paused back to true and starts B.
                player?.pause()
                // another track was selected while paused: start that one
                if (actualPath != null && actualPath != audioList[position].path) {
                    onPlayPauseClick(position, view, false)
                }

            }

        }

    }

    /**
     * Handles three cases. temp = false toggles play and pause just as onItemClick does, but
     * passes 1 to the prepared listener instead of 2. temp = true clears the highlighted row and
     * paused flag without touching the player. Position -1, sent by onPause, does the same as temp
     * = true.
     */
    override fun onPlayPauseClick(position: Int, view: View, temp: Boolean) {
        if (position >= 0 && position < audioList.size) {
            if (!temp) {
                paused = !paused
                if (paused) {
                    binding.playerContainer.visibility = View.VISIBLE
                    binding.musicPlayer2.pausedIndicator.visibility = View.GONE
                    binding.musicPlayer2.playingIndicator.visibility = View.VISIBLE
                    if (position >= 0) {
                        try {
                            if (position < audioList.size) {
                                prepareTrack(position, temp)
                            }
                        } catch (ex: Exception) {
                            Log.i("TAG", "onItemClicked: ", ex)
                        }
                    }
                    tempPause = view
                    if (position >= 0) {
                        actualPath = audioList[position].path
                        currentIndex = position
                        SavedFilesFragment.savedTabIndex = position
                        adapter?.notifyItemChanged(position)
                    } else {
                        actualPath = audioList[0].path
                        currentIndex = 0
                        SavedFilesFragment.savedTabIndex = 0
                        adapter?.notifyItemChanged(0)
                    }
                    try {
                        runCatching { player?.stop() }
                        player?.reset()

                        if (audioList[position].isAsset) {
                            player?.setDataSource(
                                audioList[position].assetFd?.fileDescriptor,
                                audioList[position].assetFd!!.startOffset,
                                audioList[position].assetFd!!.length
                            )

                        } else {
                            player?.setDataSource(File(actualPath ?: audioList[position].path).absolutePath)
                        }
                        player?.prepareAsync()
                        player?.setOnPreparedListener(PlayerPreparedListener2(1))
                    } catch (e: Exception) {
                        Log.i("TAG", "onNoteClick: ${e.message} ")
                    }
                } else {
                    try {
                        val j = SavedFilesFragment.savedTabIndex
                        SavedFilesFragment.savedTabIndex = -1
                        adapter?.notifyItemChanged(j)
                    } catch (e: Exception) {
                        Log.e("ContentValues", "onPlayClick: ${e.message}")

                    }
                    SavedFilesFragment.savedTabIndex = -1
                    adapter?.notifyItemChanged(position)
                    try {
                        if (position >= 0 && position < audioList.size) prepareTrack(position, temp = false)
                    } catch (ex: Exception) {
                        Log.i("TAG", "onItemClicked: ", ex)
                    }
                    binding.musicPlayer2.pausedIndicator.visibility = View.VISIBLE
                    binding.musicPlayer2.playingIndicator.visibility = View.GONE

                    player?.pause()
                    if (actualPath != null && actualPath != audioList[position].path && position >= 0) {
                        onPlayPauseClick(position, view, temp)
                    } else if (actualPath != null && actualPath != audioList[position].path && position < 0) {
                        onPlayPauseClick(0, view, temp)
                    }
                }
            } else {
                // Clears the play state and highlighted row but leaves the player itself alone.
                paused = false
                val j = SavedFilesFragment.savedTabIndex
                adapter?.notifyItemChanged(j)
                SavedFilesFragment.savedTabIndex = -1
                adapter?.notifyItemChanged(position)
                try {
                    // With temp = true, prepareTrack only refreshes the play/pause button's
                    // selected state and reads no list item.
                    prepareTrack(position, temp)
                } catch (ex: ArrayIndexOutOfBoundsException) {
                    Log.i("TAG", "onItemClicked: ", ex)
                } catch (ex: Exception) {

                }
                binding.musicPlayer2.pausedIndicator.visibility = View.VISIBLE
                binding.musicPlayer2.playingIndicator.visibility = View.GONE
            }

        } else if (position==-1){
            // -1 stops playback, e.g. when the fragment is paused
            paused = false
            val j = SavedFilesFragment.savedTabIndex
            adapter?.notifyItemChanged(j)
            SavedFilesFragment.savedTabIndex = -1
            adapter?.notifyItemChanged(position)
            try {
                prepareTrack(position, temp)
            } catch (ex: ArrayIndexOutOfBoundsException) {
                Log.i("TAG", "onItemClicked: ", ex)
            } catch (ex: Exception) {

            }
            binding.musicPlayer2.pausedIndicator.visibility = View.VISIBLE
            binding.musicPlayer2.playingIndicator.visibility = View.GONE
        }
    }

    /**
     * Opens the options sheet for one item. The sheet captures the item's path, name and time when
     * it opens, so each action keeps working on that file even if the list changes while the sheet
     * is up.
     */
    override fun onOptionsClick(position: Int) {
        if (position >= 0 && position < audioList.size) {
            val jtrackPath = audioList[position].path
            val jtrackName = audioList[position].displayName
            val jrecordTime = audioList[position].modifiedTime
            val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            bottomSheetDialog.setContentView(R.layout.layout_collections_options)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(0))
            val dateView = bottomSheetDialog.findViewById<TextView>(R.id.options_date)
            val trackNameView = bottomSheetDialog.findViewById<TextView>(R.id.options_trackname)
            val renameView = bottomSheetDialog.findViewById<TextView>(R.id.options_rename)
            val shareView = bottomSheetDialog.findViewById<TextView>(R.id.options_share)
            val ringTone1View = bottomSheetDialog.findViewById<TextView>(R.id.options_ringtone1)
            val ringTone2View = bottomSheetDialog.findViewById<TextView>(R.id.options_ringtone2)
            val deleteView = bottomSheetDialog.findViewById<TextView>(R.id.options_delete)
            val addEffects = bottomSheetDialog.findViewById<TextView>(R.id.options_add_effects)
            val editView = bottomSheetDialog.findViewById<TextView>(R.id.options_edit)
            val sheetSize = bottomSheetDialog.findViewById<TextView>(R.id.sheet_size)
            val sheetDuration = bottomSheetDialog.findViewById<TextView>(R.id.sheet_duration)
            // The duration label is filled on an IO coroutine so the sheet can show without
            // waiting for metadata to be read.
            CoroutineScope(Dispatchers.IO).launch {
                BottomSheetTextLoader(this@SavedOutputFragment, position, sheetDuration).run()
            }
            sheetSize?.text = audioList[position].sizeLabel
            dateView?.text = jrecordTime
            trackNameView?.text = jtrackName
            // Every action is wrapped in a ThrottledClickListener with the same 600 argument and
            // its own label string.
            renameView?.let {
                it.setOnClickListener(
                    ThrottledClickListener(
                        requireContext(),
                        600,
                        "saved_output_fragment_rename",
                        RenameDialogAction(
                            bottomSheetDialog, this@SavedOutputFragment, jtrackPath, jtrackName, position
                        )
                    )
                )
            }
            shareView?.let {
                it.setOnClickListener(
                    ThrottledClickListener(
                        requireContext(),
                        600, "saved_output_fragment_share",
                        ShareOptionsAction( this@SavedOutputFragment, bottomSheetDialog,  jtrackPath)
                    )
                )
            }
            ringTone1View?.let {
                it.setOnClickListener(
                    ThrottledClickListener(
                        requireContext(),
                        600, "saved_output_fragment_ringtone",
                        WriteSettingsAction( this@SavedOutputFragment, bottomSheetDialog,  jtrackPath)
                    )
                )
            }
            ringTone2View?.let {
                it.setOnClickListener(
                    ThrottledClickListener(
                        requireContext(),
                        600, "saved_output_fragment_notifications_ringtone",
                        ViewOptionsAction( this@SavedOutputFragment, bottomSheetDialog, jtrackPath)
                    )
                )
            }
            // Delete also receives the position so deleteFile can drop the matching row from the
            // list and the adapter.
            deleteView?.let {
                it.setOnClickListener(
                    ThrottledClickListener(
                        requireContext(),
                        600, "saved_output_fragment_delete",
                        DeleteDialogAction(position, this@SavedOutputFragment, bottomSheetDialog,  jtrackPath)
                    )
                )
            }
            addEffects?.let {
                it.setOnClickListener(
                    ThrottledClickListener(
                        requireContext(),
                        600, "Saved Output fragment add effect to audio",
                        NavigateEffectsAction( this@SavedOutputFragment, bottomSheetDialog, jtrackPath)
                    )
                )
            }
            editView?.let {
                it.setOnClickListener(
                    ThrottledClickListener(
                        requireContext(),
                        600, "Saved Output fragment edit / trim audio",
                        SavedEditAction( this@SavedOutputFragment, bottomSheetDialog, jtrackPath)
                    )
                )
            }
            bottomSheetDialog.show()
        }
    }

    /**
     * Sends the file through an ACTION_SEND chooser as a content URI from FileProvider. The
     * authority is the app's package name plus ".provider" and must match the provider declared in
     * the manifest.
     */
    fun shareFile(df: SavedOutputFragment, path: String) {
        val myAudioFile = File(path)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "audio/mp3"
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(Intent.EXTRA_SUBJECT, "VoiceChanger")
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Add awesome effects to your voice using: https://play.google.com/store/apps/details?id=" +
                    df.requireActivity().packageName
        )
        intent.putExtra(
            Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                df.requireContext(),
                df.context?.applicationContext?.packageName + ".provider",
                myAudioFile
            )
        )
        df.startActivity(intent)

    }

    /**
     * Deletes the file, then drops its row and rebuilds the demo padding. The error toasts cover a
     * delete that returned false and a path that no longer exists.
     */
    fun deleteFile(path: String, position: Int) {
        try {
            val file = File(path)
            Log.i("DELETE_FILE", "deleteFile: Delete file path is $file ")
            if (file.exists()) {
                val isDeleted = file.delete()
                Log.i("DELETE_FILE", "deleteFile: value of isDeleted is $isDeleted")
                if (isDeleted) {
                    // The bounds check keeps a stale position from throwing, but the adapter is
                    // still told to remove that position either way.
                    if ((position >= 0) && (position < audioList.size)) audioList.removeAt(position)
                    adapter?.removeItem(position)
                    // keep the list filled up with demo tracks
                    audioList.removeAll { it.isAsset }
                    // Example: three real files and one is deleted, leaving 2 real items once
                    // assets are stripped, so Baby is appended for 3. Starting from two real files
                    // leaves 1, so Baby and Golem are added; from one, all three demos are.
                    if (audioList.isEmpty()) {
                        addAllDemoTracks()
                        adapter?.replaceItems(audioList)
                    } else {
                        if (audioList.size < 2) {
                            addTwoDemoTracks()
                            adapter?.replaceItems(audioList)
                        } else if (audioList.size < 3) {
                            addBabyDemoTrack()
                            adapter?.replaceItems(audioList)
                        }
                    }

                    if (audioList.size < 1) binding.emptyView.visibility = View.VISIBLE
                    if (audioList.size < 2) {
                        (parentFragment as SavedFilesFragment).updateNativeAdVisibility(true)
                    }
                    (activity as? MainActivity)?.let {
                        Toast.makeText(
                            it,
                            getString(R.string.audio_deleted),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.unable_to_delete_audio),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                (activity as? MainActivity)?.let {
                    Toast.makeText(
                        it,
                        getString(R.string.file_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: InvocationTargetException) {
        }
    }

    /**
     * Rebuilds audioList from the Saved folder and always ends by calling updateRecycler, either
     * right away or after the background scan finishes.
     */
    @SuppressLint("SimpleDateFormat")
    fun loadSavedFiles() {
        // The list is cleared before any scan, so the adapter can briefly point at an empty list.
        audioList.clear()
        basePath =
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath +
                        "/VoiceChangerAud/Saved"
            ).absolutePath
        val dir = File(basePath)
        // listFiles returns null when the folder is missing or unreadable, which leads to the
        // demo-only branch.
        val listFiles = dir.listFiles()

        if (listFiles != null) {
            // Matching files are gathered into a local list and copied into audioList only on the
            // main thread, so the list the adapter holds is never changed from the IO thread.
            CoroutineScope(Dispatchers.IO).launch {
                val found = ArrayList<AudioItem>()
                for (file in listFiles) {
                    // Stops scanning once onPause has run; whatever was found so far is still
                    // published.
                    if (!this@SavedOutputFragment.isActive) break
                    if (file.name.endsWith(".wav") || file.name.endsWith(
                            ".mp3"
                        )
                    ) {
                        val lastModDate = Date(file.lastModified())
                        Log.i("RENAME", "File last: " + file.lastModified())
                        val dateFormat = SimpleDateFormat("MMM d, h:mm a")
                        val formattedDate = dateFormat.format(lastModDate)
                        // Files under 1000 KB get a KB label (length / 1024), larger ones an MB
                        // label (length / 1000000). Example: 512000 bytes gives "500KB"; 2500000
                        // bytes is 2441 KB, so it gets "2MB".
                        if ((file.length() / 1024) < 1000) {
                            val audioMetaDataObj1 = AudioItem(
                                file.name, formattedDate, (file.length() / 1024).toString() + "KB",
                                file.path, lastModDate

                            )
                            // Files of 100 bytes or less are left out.
                            if (file.length() > 100) found.add(audioMetaDataObj1)
                        } else {
                            val audioMetaDataObj1 = AudioItem(
                                file.name, formattedDate, (file.length() / 1000000).toString() + "MB",
                                file.path, lastModDate

                            )
                            if (file.length() > 100) found.add(audioMetaDataObj1)
                        }
                    }
                }

                // Back on the main thread the list is replaced in place, padded to at least three
                // items, and shown.
                withContext(Dispatchers.Main) {
                    audioList.clear()
                    audioList.addAll(found)
                    if (audioList.isEmpty()) {
                        addAllDemoTracks()
                    } else {
                        if (audioList.size < 2) {
                            addTwoDemoTracks()
                        } else if (audioList.size < 3) {
                            addBabyDemoTrack()
                        }
                    }
                    updateRecycler()
                }
            }
        } else {
            // audioList was cleared at the top, so this branch always adds all three demo tracks.
            if (audioList.isEmpty()) {
                addAllDemoTracks()
            } else {
                if (audioList.size < 2) {
                    addTwoDemoTracks()
                } else if (audioList.size < 3) {
                    addBabyDemoTrack()
                }
            }
            updateRecycler()
        }

    }

    /**
     * Attaches the completion listener and the throttled play/pause, next and previous buttons. It
     * must run after initMediaPlayer so the listener lands on the current player.
     */
    fun setupPlayerControls() {
        // MediaPlayer keeps a single completion listener, so the one set here is replaced by the
        // one onResume sets right after this call.
        player?.setOnCompletionListener(PlaybackCompletionListener2(this))
        binding.musicPlayer2.playPauseButton.setOnClickListener(ThrottledClickListener(
            requireContext(), 600,
            "Saved Output fragment media player play pause",
            TempPauseResumeAction( this)
        ))
        binding.musicPlayer2.nextButton.setOnClickListener(ThrottledClickListener(
            requireContext(), 600,
            "Saved Output fragment media player next track",
            SavedFilesNextAction( this)
        ))
        binding.musicPlayer2.previousButton.setOnClickListener(ThrottledClickListener(
            requireContext(), 600,
            "Saved Output fragment media player previous track",
            SavedFilesPrevAction( this)
        ))
    }

    /**
     * Creates a fresh player. The previous one was released in onPause, so there is at most one
     * live player.
     */
    fun initMediaPlayer() {
        try {
            player = MediaPlayer()
        } catch (exception: Exception) {
            Log.e("TAG", "initMediaPlayer: ${exception.message}")
        }
    }

    /**
     * Fills the mini player for row p. With temp = true it only sets the play/pause button's
     * selected state; with temp = false it also reads the duration, fills the labels and seekbar
     * and, for files, starts the progress ticker. Every error is swallowed, so a bad index leaves
     * the UI partly updated.
     */
    @SuppressLint("DefaultLocale")
    fun prepareTrack(p: Int, temp: Boolean) {
        try {
            val b = binding.musicPlayer2
            // The button shows as selected while paused is false.
            b.mediaPlayerPlayPause.isSelected = !paused
            if (!temp) {
                b.filenameText.text = audioList[p].title
                // demo assets are read through their asset descriptor
                val duration = if (audioList[p].isAsset) {
                    // The duration still feeds trackDuration and the seekbar max, even
                    // though the duration label is skipped for assets.
                    audioList[p].assetFd?.let { assetDuration(it) }
                } else {
                    // extractDuration is not a suspend function, so runBlocking just runs it
                    // synchronously on the main thread.
                    runBlocking { extractDuration(this@SavedOutputFragment, audioList[p].path) }
                }
                val formattedDuration = duration?.let { formatTime(it) }
                try {
                    if (!audioList[p].isAsset){
                        b.mediaPlayerDuration.text = formattedDuration
                    }

                } catch (ex: Exception) {
                    Log.i("ContentValues", "setMediaPlayer: ${ex.message}")
                }

                b.sizeText.text = audioList[p].size
                if (duration != null) {
                    trackDuration = duration
                }
                if (duration != null) {
                    // Example: a 65000 ms track sets the seekbar max to 64990 and the label to
                    // "01:05".
                    b.mediaPlayerSeekbar.max = duration - 10
                }
                // Only file tracks get a ticker; its first run is posted 100 ms later on handler.
                if (!audioList[p].isAsset) {
                    ticker = MultiTaskRunnable(b, 0, this@SavedOutputFragment)
                    handler.postDelayed(ticker!!, 100)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads a demo asset's duration in milliseconds from its descriptor range; returns null if the
     * read fails or the value is missing or not a number. The retriever is released in every case.
     */
    private fun assetDuration(fd: AssetFileDescriptor): Int? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull()
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Formats milliseconds as mm:ss with both fields taken modulo 60, so hours are dropped:
     * 3725000 ms is 62 min and 3725 s, giving "02:05". Digits follow the default locale.
     */
    fun formatTime(l: Int): String {
        return java.lang.String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(l.toLong()) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(l.toLong()) % TimeUnit.MINUTES.toSeconds(1)
        )
    }

    /**
     * Reads a file's duration in milliseconds through a FileProvider content URI. A failure in
     * setDataSource is ignored, in which case extractMetadata finds nothing and the result is
     * null; a value that is not a number throws from parseInt. The retriever is always released.
     */
    fun extractDuration(df: SavedOutputFragment, path: String): Int? {
        val contentUri = FileProvider.getUriForFile(
            df.requireContext(),
            df.context?.applicationContext?.packageName + ".provider",
            File(path)
        )
        val metadataRetriever = MediaMetadataRetriever()
        try {
            metadataRetriever.setDataSource(df.context?.applicationContext, contentUri)
        } catch (e: Exception) {
        }
        return try {
            metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.let { Integer.parseInt(it) }
        } finally {
            metadataRetriever.release()
        }
    }

    /**
     * Resets the highlighted row and the scan flag, then creates the player before loadSavedFiles
     * and setupPlayerControls so that the listeners attach to the new instance. super.onResume
     * runs last.
     */
    override fun onResume() {
        Log.i("VPTAG", "onViewCreated: ${(parentFragment as SavedFilesFragment).binding.viewPager.currentItem}")
        SavedFilesFragment.savedTabIndex = -1
        isActive = true
        Log.i("ONRESUME", "onResume: Called")
        initMediaPlayer()
        loadSavedFiles()

        setupPlayerControls()
        try {
            player?.setOnCompletionListener(PlaybackCompletionListener(this@SavedOutputFragment))
        } catch (ex: Exception) {
            Log.e("TAG", "onResume: ${ex.message}")
        }

        super.onResume()
    }

    /**
     * Releases the player and nulls it right away so later null-safe calls skip it, then calls
     * onPlayPauseClick with -1 to clear the highlighted row and paused flag.
     */
    override fun onPause() {
        super.onPause()
        Log.i("PAUSE", "Saved onPause called")
        isActive = false
        try {
            player?.release()
            player = null
            onPlayPauseClick(-1, tempPause, temp = true)
        } catch (e: Exception) {
            Log.i("TAG", "onPause: ${e.message}", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending ticker posts so they do not run against a view that is gone.
        handler.removeCallbacksAndMessages(null)
        timerHandler.removeCallbacksAndMessages(null)
    }

    private fun loadDemoAssets() {
        (activity as? MainActivity)?.let {
            // openFd works only for assets stored uncompressed. The descriptors are opened once
            // and reused on later calls.
            golem = golem ?: it.assets.openFd("Golem.wav")
            // These stay null when the activity is not a MainActivity, and the demo items then
            // carry a null asset.
            baby = baby ?: it.assets.openFd("Baby.wav")
            echo = echo ?: it.assets.openFd("Echo.wav")
        }
    }

    /**
     * Appends Baby then Golem, taking the item count from one to three in the padding paths.
     */
    fun addTwoDemoTracks() {
        loadDemoAssets()
        // The descriptor's toString serves as the item's path, which actualPath is later compared
        // against.
        audioList.add(AudioItem("Baby", "dummy", "1 kb", baby.toString(), null, isAsset = true, asset = baby))
        audioList.add(AudioItem("Golem", "dummy", "1 kb", golem.toString(), null, isAsset = true, asset = golem))
    }

    /**
     * Appends Baby alone, taking a two-item list to three.
     */
    fun addBabyDemoTrack() {
        loadDemoAssets()
        audioList.add(AudioItem("Baby", "dummy", "1 kb", baby.toString(), null, isAsset = true, asset = baby))
    }

    /**
     * Appends all three demos, used when no real file was found.
     */
    fun addAllDemoTracks() {
        loadDemoAssets()
        audioList.add(AudioItem("Baby", "dummy", "1 kb", baby.toString(), null, isAsset = true, asset = baby))

        audioList.add(AudioItem("Golem", "dummy", "1 kb", golem.toString(), null, isAsset = true, asset = golem))

        audioList.add(AudioItem("Echo", "dummy", "1 kb", "", null, isAsset = true, asset = echo))
    }

}
