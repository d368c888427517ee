/*
 * Shows the saved recordings as a list, tops short lists up with bundled sample sounds, and plays
 * the chosen row through one MediaPlayer while a player bar mirrors its state. Each onResume
 * rebuilds the whole state: a fresh player, a rescan of the recordings folder on an IO coroutine,
 * padding to at least three rows, and then initRecycler to sort the rows newest first and attach a
 * new adapter. Row taps, the next and previous buttons and the bar's play button all go through
 * onItemClick or onPlayPauseClick. Those two methods share isPlaying, playingIndex, currentPath
 * and the static SavedFilesFragment.savedTabIndex, which marks the highlighted row. The selection
 * and deletion controls live in the parent SavedFilesFragment's binding, and onPause releases the
 * player, so playback only lasts while the fragment is resumed.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.SavedFilesFragment

import app.adapter.SavedFilesAdapter
import app.binding.SavedVoiceNotesBinding
import views.ViewInitializer
import model.AudioItem
import app.settings.ThrottledClickListener
import android.graphics.drawable.ColorDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.text.DateFormat
import java.util.ConcurrentModificationException
import java.util.Date
import java.util.concurrent.TimeUnit
import app.extensions.initView
import app.window.WindowStyler

/**
 * Lists the mp3 and wav recordings in the public Music/VoiceChangerAud/Recordings folder, padded with
 * bundled sample assets, and drives one shared MediaPlayer plus the player bar from row actions.
 */
class SavedVoiceNotesFragment : InjectableFragment2(), SavedFilesAdapter.SavedFileActionListener {

    /**
     * Being lateinit, it must be assigned before onCreateView runs, because that method only
     * returns its root and reading an unassigned lateinit throws.
     */
    lateinit var binding: SavedVoiceNotesBinding
    /**
     * Flipped by every play or pause request that is not forced. True means the last request
     * started playback, and bindPlayerBar marks the play button as selected while this is false.
     */
    @JvmField var isPlaying = false
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Path of the item last started. onItemClick and onPlayPauseClick compare it with the tapped
     * row's path to tell a switch to another row apart from a pause of the same row.
     */
    var currentPath: String? = null
    var isInForeground: Boolean = true
    lateinit var basePath: String
    /**
     * Backing list for the adapter. It is cleared and refilled on each resume and padded with
     * sample items, so after padding it never holds fewer than three rows.
     */
    @JvmField var recordings = arrayListOf<AudioItem>()
    @JvmField var adapter: SavedFilesAdapter? = null
    /**
     * Index of the row last started, or -1 before anything has played. The next and previous
     * buttons step from it, so pressing next while it is -1 starts row 0.
     */
    @JvmField var playingIndex: Int = -1
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Play control of the row last started. onPause reads it inside a try, and the bar's play
     * button checks isInitialized first, because reading it before any row has started throws.
     */
    lateinit var tempPause: View
    /**
     * Sample descriptors cached by loadSampleAssets, so each asset is opened at most once per
     * fragment instance.
     */
    var golemAsset: AssetFileDescriptor? = null
    var babyAsset: AssetFileDescriptor? = null
    var echoAsset: AssetFileDescriptor? = null
    @JvmField var packageUri: Uri? = null
    /**
     * Runnable that bindPlayerBar posts for real files only. onDestroyView removes anything still
     * queued on progressHandler.
     */
    @JvmField var progressUpdater: MultiTaskRunnable? = null
    @JvmField val progressHandler = Handler(Looper.getMainLooper())
    /**
     * Length in milliseconds of the item last bound by bindPlayerBar. For files it comes from
     * metadata, and for samples it comes from the size estimate.
     */
    @JvmField var duration: Int = 0
    override fun onDestroyView() {
        super.onDestroyView()
        // Both handlers post to the main looper. Pending progress updates and other posts are
        // dropped here so they cannot reach the binding after the view is gone.
        progressHandler.removeCallbacksAndMessages(null); mainHandler.removeCallbacksAndMessages(null)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The player is released before the UI reset so no decoder is held while paused, and
        // onResume creates a new one. The forced pause with -1 takes the reset-only branch of
        // onPlayPauseClick, which clears the highlight and the play flag.
        isInForeground = false
        try {
            mediaPlayer?.release()
            mediaPlayer = null
            // If no row has ever started, tempPause is unassigned and this access throws. The
            // catch logs the error, and the UI reset is skipped for that pause.
            onPlayPauseClick(-1, tempPause, true)
        } catch (e: Exception) {
            Log.i("TAG", "onPause: " + e.message, e)
        }
    }

    override fun onResume() {
        // The static highlight is cleared first, so no row shows as playing until a new play
        // request reaches the idle player created below.
        SavedFilesFragment.savedTabIndex = -1
        isInForeground = true
        packageUri =
            Uri.parse("package:com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder")


        try {
            // A new idle player is created on every resume, because onPause released and nulled
            // the previous one. If creation fails the field stays null, and every later call goes
            // through safe calls and does nothing.
            mediaPlayer = MediaPlayer()
        } catch (e: Exception) {
            Log.i("TAG", "initMediaPlayer: " + e.message)
        }

        // The list is rebuilt from scratch on each resume, so deleted or renamed files drop out
        // and no entry is added twice.
        recordings.clear()


        val basePathA = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
            .absolutePath + "/VoiceChangerAud/Recordings"
        basePath = File(basePathA).absolutePath
        val base = File(basePath)
        // listFiles returns null when the folder is missing or cannot be read. That takes the else
        // branch, which pads the just-cleared list without scanning.
        val files = base.listFiles()

        if (files != null) {
            // Scan the recordings folder off the main thread
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Only the end of the path is checked, and the check is case-sensitive. So
                    // "a.MP3" is left out, while any name ending in the letters mp3 or wav is
                    // kept.
                    val scanned = files.filter { it.absolutePath.endsWith("mp3") || it.absolutePath.endsWith("wav") }
                        .map {
                            // Size is whole kilobytes by integer division: 1,500 bytes gives "1
                            // kb" and 900 bytes gives "0 kb". The timeStamp field feeds the
                            // newest-first sort in initRecycler.
                            AudioItem(
                                title = it.name,
                                date = DateFormat.getDateInstance().format(Date(it.lastModified())),
                                size = "${it.length() / 1024} kb",
                                path = it.path,
                                timeStamp = Date(it.lastModified()),
                                isAsset = false,
                                asset = null
                            )
                        }

                    // The shared list and the adapter are changed only on the main thread. The IO
                    // coroutine builds a separate list and hands it over here.
                    withContext(Dispatchers.Main) {
                        recordings.addAll(scanned)

                        // Padding brings the list up to three rows. No recordings gives Baby,
                        // Golem and Echo; one recording gets Baby and Golem; two get Baby; three
                        // or more are left as they are.
                        if (recordings.isEmpty()) {
                            addAllSamples()
                        } else if (recordings.size < 2) {
                            addBabyGolemSamples()
                        } else if (recordings.size < 3) {
                            addBabySample()
                        }

                        // If the scan or this handoff throws, the empty catch below absorbs it,
                        // and initRecycler is not reached for this resume.
                        initRecycler()
                    }
                } catch (e: Exception) {
                }
            }
        } else {
            // With no folder listing, the same padding rules run on the list cleared above, so it
            // ends up holding sample rows.
            if (recordings.isEmpty()) {
                addAllSamples()
            } else if (recordings.size < 2) {
                addBabyGolemSamples()
            } else if (recordings.size < 3) {
                addBabySample()
            }

            initRecycler()
        }

        mediaPlayer?.setOnCompletionListener { mp: MediaPlayer? ->

            SavedFilesFragment.savedTabIndex = -1
            adapter?.notifyItemChanged(playingIndex)
            try {
                SavedFilesFragment.savedTabIndex = playingIndex + 1
                if (SavedFilesFragment.savedTabIndex < recordings.size - 1) {
                    adapter?.notifyItemChanged(SavedFilesFragment.savedTabIndex)
                }

            } catch (e: Exception) {
                Log.i("TAG", "onResume: " + e.message)
            }
        }

        //Button Click

        binding.musicPlayer2.playPauseButton.initView(requireContext(), "Saved Voice notes play pause") {
            try {
                // The bar button acts on playingIndex, which is -1 before any row has started, and
                // onPlayPauseClick treats -1 as a reset rather than playback. If tempPause is
                // unassigned, the root view is passed as the control.
                onPlayPauseClick(
                    playingIndex, if (::tempPause.isInitialized) tempPause else binding.root, false
                )
            } catch (e: Exception) {
                Log.i("TAG", "onResume: " + e.message)
            }
        }

        binding.musicPlayer2.nextButton.initView(requireContext(), "Saved Voice notes media player next track") {
            // With one row or none, neither stepping button does anything, not even the
            // end-of-list toast.
            if (recordings.size > 1) {
                // Steps forward from playingIndex: -1 gives 0, so next starts the first row.
                // Stepping past the last row shows the toast instead.
                val index = playingIndex + 1
                if (index < 0 || index >= recordings.size) {
                    Toast.makeText(requireContext(), "End of List", Toast.LENGTH_SHORT).show()
                } else {
                    binding.musicPlayer2.previousButton.isEnabled = true
                    binding.musicPlayer2.nextButton.isEnabled = index < recordings.size
                    // onItemClick flips isPlaying. While something plays, this first pauses and
                    // then, because the path differs, restarts on the new row; while paused, it
                    // starts the new row directly.
                    onItemClick(index, binding.musicPlayer2.playPauseButton)
                }
            }

        }

        binding.musicPlayer2.previousButton.initView(requireContext(), "Saved Voice notes media player previous track") {
            if (recordings.size > 1) {
                // From row 0 this gives -1, and from the never-played state it gives -2. Both fail
                // the range check and show the end-of-list toast.
                val index = (playingIndex - 1)
                if (index < 0 || index >= recordings.size) {
                    Toast.makeText(requireContext(), "End of List", Toast.LENGTH_SHORT).show()
                } else {
                    binding.musicPlayer2.previousButton.isEnabled = index + 1 < recordings.size
                    binding.musicPlayer2.nextButton.isEnabled = index < recordings.size
                    onItemClick(index, binding.musicPlayer2.playPauseButton)
                }
            }
        }


        try {
            // On completion the play flag and highlight are reset, and the bar stays visible with
            // the cover image showing. The next bar press then flips isPlaying back on and replays
            // the same row from the start.
            mediaPlayer?.setOnCompletionListener { mp: MediaPlayer? ->
                try {
                    isPlaying = false
                    SavedFilesFragment.savedTabIndex = -1
                    binding.musicPlayer2.playPauseButton.isSelected = true
                    adapter?.notifyItemChanged(playingIndex)
                    binding.playerContainer.visibility = View.VISIBLE
                    binding.musicPlayer2.coverImage.visibility = View.VISIBLE
                    binding.musicPlayer2.animationView.visibility = View.INVISIBLE
                } catch (e: Exception) {
                    Log.i("TAG", "initMediaPlayer: " + e.message)
                }
            }
        } catch (e: Exception) {
            Log.i("TAG", "onResume: " + e.message)
        }


        super.onResume()
    }

    /**
     * Hours are dropped by the modulo. 125,000 ms gives 2 minutes and 5 seconds, printed as
     * "02:05", and 3,725,000 ms (one hour, two minutes and five seconds) also prints "02:05".
     */
    fun formatDuration(millis: Int): String {

        val durationInMillis = millis.toLong()
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) % TimeUnit.MINUTES.toSeconds(1)

        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Reads the file through a FileProvider content URI whose authority is the package name plus
     * ".provider". getUriForFile throws IllegalArgumentException for paths outside the provider's
     * configured roots, and that exception reaches the caller. A failed setDataSource is ignored
     * and extraction still runs.
     */
    fun getDurationMillis(path: String): Int? {
        val trackUri = FileProvider.getUriForFile(
            requireContext(), "${context?.applicationContext?.packageName}" + ".provider",
            File(path)
        )

        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context?.applicationContext, trackUri)
        } catch (e: Exception) {
        }

        // Returns null when the duration key has no value, and toInt throws NumberFormatException
        // on non-numeric text. The finally block releases the retriever on every path, including
        // the ones that throw.
        return try {
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()
        } finally {
            retriever.release()
        }
    }

    /**
     * Fills the player bar for the row at index. With pause set, only the play button's selected
     * state changes. Otherwise the title, size, duration and progress range are refreshed, and a
     * progress runnable is queued for real files. Any failure, including an index such as -1 that
     * is outside the list, ends in the empty outer catch.
     */
    @SuppressLint("DefaultLocale")
    fun bindPlayerBar(index: Int, pause: Boolean) {
        try {
            val container = binding.musicPlayer2

            // The button is selected exactly when nothing is playing.
            container.playPauseButton.isSelected = !isPlaying
            if (!pause) {
                container.filenameText.text = recordings[index].title
                // Asset samples have no metadata, so their length is estimated from the file size
                val durationMillis = if (recordings[index].isAsset) {
                    // Worked case: an asset 4,000 bytes long gives 120,000 ms, which
                    // formatDuration turns into "02:00".
                    recordings[index].asset?.length?.toInt()?.times(30)
                } else {
                    getDurationMillis(recordings[index].path)
                }
                val totalLengthString = durationMillis?.let { formatDuration(it) }
                try {
                    if (!recordings[index].isAsset) {
                        // Only real files set the duration text, so for a sample row the bar keeps
                        // whatever duration text it showed before.
                        container.durationText.text = totalLengthString

                    }
                } catch (e: Exception) {
                    Log.i("ContentValues", "setMediaPlayer: " + e.message)
                }
                container.sizeText.text = recordings[index].size
                durationMillis?.let {
                    duration = it
                    // The progress range stops 10 short of the full length: for 120,000 ms the max
                    // is 119,990.
                    container.progressIndicator.max = it - 10
                }

                if (!recordings[index].isAsset) {

                    // Created and first posted after 100 ms only for real files, so sample rows
                    // get no progress updates from here.
                    progressUpdater = MultiTaskRunnable(container, 1, this)
                    progressHandler.postDelayed(progressUpdater!!, 100)
                }

            }
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? MainActivity)?.logScreenView("saved_voice_notes_fragment")

        val parentFrag = parentFragment as? SavedFilesFragment

        parentFrag?.binding?.selectAllButton?.setOnClickListener {
            val adapterInstance = adapter ?: return@setOnClickListener
            val totalItems = adapterInstance.itemCount
            val selectedCount = adapterInstance.selectedIndices.size

            // Any shortfall selects everything: 5 rows with 3 selected selects all 5, while 5 of 5
            // clears the selection.
            val shouldSelectAll = selectedCount < totalItems

            if (shouldSelectAll) {
                adapterInstance.selectAll()

                parentFrag?.binding?.selectedCountText?.text = "All Selected"
                parentFrag?.binding?.selectAllButton?.setImageResource(R.drawable.ic_unselectall)
            } else {
                adapterInstance.clearSelection()

                // The count is read back from the adapter after clearSelection, so the text shows
                // whatever size the adapter reports after clearing.
                parentFrag?.binding?.selectedCountText?.text = "${adapterInstance.selectedIndices.size} Selected"
                parentFrag?.binding?.selectAllButton?.setImageResource(R.drawable.ic_select_all)
            }
        }

        parentFrag?.binding?.closeSelectionButton?.setOnClickListener {
            // Leaving selection mode resets the shared pendingRefresh flag, hides the selection
            // controls and restores the normal header title.
            pendingRefresh = false
            adapter?.clearSelection()

            val parent = parentFragment as? SavedFilesFragment
            parent?.binding?.closeSelectionButton?.visibility = View.GONE
            parent?.binding?.selectAllButton?.visibility = View.GONE
            parent?.binding?.deleteSelectedButton?.visibility = View.GONE
            parent?.binding?.headerTitle?.visibility = View.VISIBLE
            parent?.binding?.titleText?.text = getString(R.string.saved_files)
        }


        parentFrag?.binding?.deleteSelectedButton?.setOnClickListener {
            // The map reads the items from the adapter's own list first, and the also block clears
            // the selection only after that. The cast to Int throws ClassCastException if an index
            // is stored as another type.
            val selectedItems = adapter?.let { a -> a.selectedIndices.map { a.items[it as Int] }.also { pendingRefresh = false; a.clearSelection() } } ?: emptyList()

            // The selection UI is hidden before the empty check, so pressing delete with nothing
            // selected still leaves selection mode.
            parentFrag?.binding?.closeSelectionButton?.visibility = View.GONE
            parentFrag?.binding?.selectAllButton?.visibility = View.GONE
            parentFrag?.binding?.deleteSelectedButton?.visibility = View.GONE
            parentFrag?.binding?.headerTitle?.visibility = View.VISIBLE
            parentFrag?.binding?.titleText?.text = getString(R.string.saved_files)

            if (selectedItems.isEmpty()) {
                return@setOnClickListener
            }

            // Taken before leaving the main thread. The toasts after the IO work use this context
            // rather than the fragment's.
            val appContext = requireContext().applicationContext

            // Delete files in background
            lifecycleScope.launch(Dispatchers.IO) {
                var deletedCount = 0
                val deletedItems = mutableListOf<AudioItem>()

                selectedItems.forEach { note ->
                    try {
                        // Only files whose delete returns true are counted and passed to the media
                        // scanner for a rescan. Each file has its own try, so one failure does not
                        // stop the rest.
                        if (File(note.path).delete()) {
                            MediaScannerConnection.scanFile(
                                appContext,
                                arrayOf(note.path),
                                null,
                                null
                            )
                            deletedCount++
                            deletedItems.add(note)
                        }
                    } catch (e: Exception) {
                    }
                }

                withContext(Dispatchers.Main) {
                    if (deletedCount > 0) {
                        // removeAll matches using AudioItem's equals. Then the same three-row
                        // padding as in onResume runs before the adapter receives the whole list
                        // again.
                        recordings.removeAll(deletedItems.toSet())

                        if (recordings.isEmpty()) {
                            addAllSamples()
                        } else if (recordings.size < 2) {
                            addBabyGolemSamples()
                        } else if (recordings.size < 3) {
                            addBabySample()
                        }
                        adapter?.replaceItems(recordings)

                        Toast.makeText(appContext, "Deleted", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(
                            appContext,
                            "Failed to delete",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Descriptors are opened once and reused on later calls, and only when hosted by MainActivity; otherwise
     * the sample items get null assets. openFd throws for assets stored compressed in the package.
     */
    fun loadSampleAssets() {
        val main = activity
        if (main is MainActivity) {
            golemAsset = golemAsset ?: main.assets.openFd("Golem.wav")
            babyAsset = babyAsset ?: main.assets.openFd("Baby.wav")
            echoAsset = echoAsset ?: main.assets.openFd("Echo.wav")

        }
    }

    /**
     * Appends Baby, Golem and Echo in that order. Each carries its sample descriptor in asset and
     * a null timeStamp, so playback reads the descriptor instead of the path, and the newest-first
     * sort places these rows after every dated recording.
     */
    fun addAllSamples() {

        loadSampleAssets()
        recordings.add(
            AudioItem(
                title = "Baby",
                date = "dummy",
                size = "1 kb",
                path = "$babyAsset",
                timeStamp = null,
                isAsset = true,
                asset = babyAsset
            )
        )
        recordings.add(
            AudioItem(
                title = "Golem",
                date = "dummy",
                size = "1 kb",
                path = "$golemAsset",
                timeStamp = null,
                isAsset = true,
                asset = golemAsset
            )
        )
        recordings.add(
            AudioItem(
                title = "Echo", date = "dummy", size = "1 kb", path = "",
                timeStamp = null,
                isAsset = true, asset = echoAsset
            )
        )
    }

    /**
     * Appends only Baby; the padding rules call it when two recordings exist, which brings the
     * list to three.
     */
    fun addBabySample() {

        loadSampleAssets()
        recordings.add(
            AudioItem(
                title = "Baby", date = "dummy", size = "1 kb", path = "$babyAsset",
                timeStamp = null,
                isAsset = true, asset = babyAsset
            )
        )
    }

    /**
     * Appends Baby then Golem; the padding rules call it when exactly one recording exists.
     */
    fun addBabyGolemSamples() {
        loadSampleAssets()
        recordings.add(
            AudioItem(
                title = "Baby", date = "dummy", size = "1 kb", path = "$babyAsset",
                timeStamp = null,
                isAsset = true, asset = babyAsset
            )
        )
        recordings.add(
            AudioItem(
                title = "Golem", date = "dummy", size = "1 kb", path = "$golemAsset",
                timeStamp = null,
                isAsset = true, asset = golemAsset
            )
        )
    }

    companion object {
        /**
         * A single static flag shared by every instance. The close-selection and delete-selected
         * handlers both reset it to false.
         */
        @JvmField
        var pendingRefresh: Boolean = false

        @JvmStatic
        fun shareFile(fragment: SavedVoiceNotesFragment, path: String) {
            val file = File(path)

            val intent = Intent(Intent.ACTION_SEND)
            intent.setType("audio/mp3")
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(Intent.EXTRA_SUBJECT, "VoiceChanger")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Add awesome effects to your voice using: https://play.google.com/store/apps/details?id=${fragment.requireActivity().packageName}"
            )
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    fragment.requireContext(), "${fragment.context?.applicationContext?.packageName}" + ".provider",
                    file
                ),
            )
            Log.i("Share_Intent", "startFileShareIntent:Value of Share intent is $intent")
            fragment.startActivity(intent)
        }
    }


    /**
     * Sorts the list, builds a fresh adapter with this fragment as listener, and sets the parent's
     * ad visibility. It returns without doing anything when the host activity is not MainActivity.
     */
    fun initRecycler() {
        Log.i("_TAG", "initRecycler: Voice Notes fragment")

        val ctx = activity as? MainActivity ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
        try {
            // Sorts newest first. A ConcurrentModificationException during the sort is swallowed,
            // and the finally block still installs the adapter with the list in whatever order it
            // has.
            if (recordings.size > 1) recordings.sortWith(NewestFirstComparator())

        } catch (e: ConcurrentModificationException) {
        } finally {
            adapter = SavedFilesAdapter(ctx, this)
            binding.recyclerView.adapter = adapter
            adapter?.replaceItems(recordings)
            if (recordings.isEmpty()) {
                binding.recyclerView.visibility = View.INVISIBLE
                binding.emptyView.visibility = View.VISIBLE
            }

            // Fewer than two rows asks the parent to show its native ad, and two or more hide it.
            // The casts require the parent to be a SavedFilesFragment and throw otherwise.
            if (recordings.size < 2) {
                (parentFragment as SavedFilesFragment).updateNativeAdVisibility(true)
            } else if (!(parentFragment as SavedFilesFragment).isViewCreated) {
                (parentFragment as SavedFilesFragment).updateNativeAdVisibility(false)
            } else {
                (parentFragment as SavedFilesFragment).updateNativeAdVisibility(false)
            }

        }


    }

    override fun onOptionsClick(position: Int) {
        // Positions outside the list are ignored. For a valid row, a bottom sheet is filled from
        // the row's data, and each option is wrapped in a ThrottledClickListener with 600L and its
        // own event label.
        Log.i("ANR_TAG", "onOptionsClick: $position")

        if (position in recordings.indices) {
            // Path and title are read now, so the option actions receive the values the row had
            // when the sheet opened.
            val songFilepath = recordings[position].path
            val songTitle = recordings[position].title
            val songdate = recordings[position].date

            val bottomSheetDialog =
                BottomSheetDialog(requireContext(), R.style.SheetDialog)
            bottomSheetDialog.setContentView(R.layout.layout_collections_options)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.window?.let { window ->
                WindowStyler.setBackgroundColor(0, window)
            }
            val options_date = bottomSheetDialog.findViewById<TextView>(R.id.options_date)
            val options_trackname =
                bottomSheetDialog.findViewById<TextView>(R.id.options_trackname)
            val btnRename = bottomSheetDialog.findViewById<TextView>(R.id.options_rename)
            val btnShare = bottomSheetDialog.findViewById<TextView>(R.id.options_share)
            val btnRingtone = bottomSheetDialog.findViewById<TextView>(R.id.options_ringtone1)
            val btnNotificationRingtone =
                bottomSheetDialog.findViewById<TextView>(R.id.options_ringtone2)
            val btnDelete = bottomSheetDialog.findViewById<TextView>(R.id.options_delete)
            val btnAddEffects =
                bottomSheetDialog.findViewById<TextView>(R.id.options_add_effects)
            val btnEdit = bottomSheetDialog.findViewById<TextView>(R.id.options_edit)
            val sheetSize = bottomSheetDialog.findViewById<TextView>(R.id.sheet_size)
            val sheetDuration = bottomSheetDialog.findViewById<TextView>(R.id.sheet_duration)


            // The duration lookup runs on an IO coroutine while the sheet is already showing,
            // reading the row again by position. Any exception or missing metadata leaves "00:00".
            CoroutineScope(Dispatchers.IO).launch {
                val durationMillis = try { getDurationMillis(recordings[position].path) } catch (e: Exception) { null }
                val totalLengthString = durationMillis?.let { it1 -> formatDuration(it1) }
                withContext(Dispatchers.Main) {
                    sheetDuration?.text = totalLengthString ?: "00:00"
                }
            }


            sheetSize?.text = recordings[position].size
            options_date?.text = songdate
            options_trackname?.text = songTitle

            btnRename?.setOnClickListener(ThrottledClickListener(requireContext(), 600L, "saved_voice_notes_rename", RenameRecordingAction(this, bottomSheetDialog, songFilepath, songTitle, position)))
            btnShare?.setOnClickListener(ThrottledClickListener(requireContext(), 600L, "saved_voice_notes_share") {
                bottomSheetDialog.dismiss()

                shareFile(this, songFilepath)


            })
            btnRingtone?.setOnClickListener(ThrottledClickListener(requireContext(), 600L, "saved_voice_notes_ringtone", SetRingtoneAction(this, bottomSheetDialog, songFilepath)))
            btnNotificationRingtone?.setOnClickListener(ThrottledClickListener(requireContext(), 600L, "saved_voice_notes_notification_ringtone", ExportPermissionAction(this, bottomSheetDialog, songFilepath)))

            btnDelete?.setOnClickListener(ThrottledClickListener(requireContext(), 600L, "saved_voice_notes_delete", ShowDeleteDialogAction(position, this, bottomSheetDialog, songFilepath)))


            btnAddEffects?.setOnClickListener(ThrottledClickListener(requireContext(), 600L, "Saved Voice notes add effects", AddEffectAction(this, bottomSheetDialog, songFilepath)))
            btnEdit?.setOnClickListener(ThrottledClickListener(requireContext(), 600L, "Saved Voice notes edit/trim audio", OpenTrimmerAction(this, bottomSheetDialog, songFilepath)))

            bottomSheetDialog.show()
        }
    }

    /**
     * A long press flips the selected flag directly on the adapter's item and switches the parent
     * header into selection mode, showing the close, select-all and delete controls.
     */
    @SuppressLint("SetTextI18n")
    override fun onItemLongClick(position: Int) {
        val selected = adapter?.items?.get(position)?.selected
        adapter?.items?.get(position)?.selected = !selected!!

        val parent = parentFragment as? SavedFilesFragment
        parent?.binding?.closeSelectionButton?.visibility = View.VISIBLE
        parent?.binding?.selectAllButton?.visibility = View.VISIBLE
        parent?.binding?.headerTitle?.visibility = View.GONE
        parent?.binding?.headerActions?.visibility = View.GONE
        parent?.binding?.deleteSelectedButton?.visibility = View.VISIBLE
        parent?.binding?.selectedCountText?.text = "${adapter?.selectedPosition} Selected"

        val total = adapter?.itemCount ?: 0
        val selectedCount = adapter?.selectedIndices?.size ?: 0

        // Counts come from selectedIndices. With 4 rows and 4 selected the text reads "All
        // Selected" and the button shows the unselect icon; with 3 of 4 it reads "3 Selected".
        if (selectedCount < total) {
            parent?.binding?.selectedCountText?.text = "$selectedCount Selected"
            parent?.binding?.selectAllButton?.setImageResource(R.drawable.ic_select_all)
        } else {
            parent?.binding?.selectedCountText?.text = "All Selected"
            parent?.binding?.selectAllButton?.setImageResource(R.drawable.ic_unselectall)
        }
    }


    /**
     * Deletes one file, removes the row from the list and the adapter, pads with samples, and
     * gives the adapter the whole list again. Only InvocationTargetException is caught, so any
     * other exception reaches the caller.
     */
    fun deleteFile(path: String, position: Int) {
        try {
            val file = File(path)
            Log.i("DELETE_FILE", "deleteFile: Delete file path is $file ")

            // A missing file only shows the not-found toast and leaves the list and the adapter
            // untouched.
            if (file.exists()) {
                val isDeleted = file.delete()
                Log.i("DELETE_FILE", "deleteFile: value of isDeleted is $isDeleted")

                if (isDeleted) {
                    // Remove from internal list
                    if (position in recordings.indices) {
                        recordings.removeAt(position)
                    }

                    adapter?.removeItem(position)

                    // Refill with sample items when few recordings are left
                    if (recordings.isEmpty()) {
                        addAllSamples()
                        adapter?.replaceItems(recordings)
                    } else if (recordings.size < 2) {
                        addBabyGolemSamples()
                        adapter?.replaceItems(recordings)
                    } else if (recordings.size < 3) {
                        addBabySample()
                        adapter?.replaceItems(recordings)
                    }


                    if (recordings.size < 1) {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                    // Fewer than two rows asks the parent to show its native ad, as initRecycler
                    // does. This cast also throws if the parent is another type.
                    if (recordings.size < 2) {
                        (parentFragment as SavedFilesFragment).updateNativeAdVisibility(true)
                    }
                    // The success and not-found toasts appear only when the host is MainActivity.
                    // The failure toast uses requireContext, which throws IllegalStateException
                    // when the fragment is detached.
                    if (activity is MainActivity) {
                        Toast.makeText(
                            activity as MainActivity,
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
                if (activity is MainActivity) {
                    Toast.makeText(
                        activity as MainActivity,
                        getString(R.string.file_not_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        } catch (e: InvocationTargetException) {
        }
    }


    /**
     * Has three paths. With pause set, the stopped look is forced without touching the player.
     * Otherwise isPlaying flips, and the row either starts from scratch or the player is paused.
     * Position -1 only resets the UI, and any other position outside the list does nothing.
     */
    override fun onPlayPauseClick(position: Int, playPause: View, pause: Boolean) {
        Log.i("ANR_TAG", "onPlayClick: $position")


        if (position in recordings.indices) {
            if (pause) {
                isPlaying = false
                val prev = SavedFilesFragment.savedTabIndex
                adapter?.notifyItemChanged(prev)
                SavedFilesFragment.savedTabIndex = -1
                adapter?.notifyItemChanged(position)
                try {
                    // With pause set, bindPlayerBar only updates the button's selected state.
                    bindPlayerBar(position, pause)
                } catch (e: ArrayIndexOutOfBoundsException) {
                    Log.i("TAG", "onItemClicked: ", e)
                } catch (e: Exception) {
                }


                binding.musicPlayer2.coverImage.visibility = View.VISIBLE
                binding.musicPlayer2.animationView.visibility = View.GONE


            } else {
                // Each non-forced call flips the flag, so two presses on the same row first play
                // it and then pause it.
                isPlaying = !isPlaying

                if (isPlaying) {
                    binding.playerContainer.visibility = View.VISIBLE
                    binding.musicPlayer2.coverImage.visibility = View.GONE
                    binding.musicPlayer2.animationView.visibility = View.VISIBLE
                    try {
                        if (position in recordings.indices && position >= 0) bindPlayerBar(
                            position,
                            pause
                        )
                    } catch (e: Exception) {
                        Log.i("TAG", "onItemClicked: ", e)
                    }

                    // These fields record what is playing: tempPause for the bar and onPause,
                    // currentPath for spotting a switch, playingIndex for next and previous, and
                    // the static savedTabIndex for the highlighted row.
                    tempPause = playPause
                    if (position >= 0) {
                        currentPath = recordings[position].path
                        playingIndex = position
                        SavedFilesFragment.savedTabIndex = position
                        adapter?.notifyItemChanged(position)
                    } else {
                        currentPath = recordings[0].path
                        playingIndex = 0
                        SavedFilesFragment.savedTabIndex = 0
                        adapter?.notifyItemChanged(0)
                    }
                    try {

                        // MediaPlayer must be back in the Idle state before setDataSource, so a
                        // stop and reset come first even when nothing was playing. stop throws on
                        // the idle player of a fresh resume, so its failure alone is skipped.
                        runCatching { mediaPlayer?.stop() }
                        mediaPlayer?.reset()
                        // Samples play from their descriptor's start offset and length, and files
                        // play from their absolute path. A sample row with a null descriptor
                        // throws at the non-null assertion, and the catch below logs it.
                        if (recordings[position].isAsset) {
                            mediaPlayer?.setDataSource(
                                recordings[position].asset?.fileDescriptor,
                                recordings[position].asset!!.startOffset,
                                recordings[position].asset!!.length
                            )
                        } else {
                            mediaPlayer?.setDataSource(
                                File(
                                    currentPath ?: recordings[position]
                                        .path
                                ).absolutePath
                            )

                        }



                        // prepareAsync returns at once, and playback starts only in the prepared
                        // callback. A later preparation error is not reported through this try.
                        mediaPlayer?.prepareAsync()
                        mediaPlayer?.setOnPreparedListener {
                            mediaPlayer?.start()
                        }
                    } catch (e: Exception) {
                        Log.i("TAG", "onNoteClick: " + e.message + " ")
                    }
                } else {
                    try {

                        // When pausing, the highlight is cleared and the bar redrawn before the
                        // player itself is paused.
                        val prev = SavedFilesFragment.savedTabIndex
                        SavedFilesFragment.savedTabIndex = -1
                        adapter?.notifyItemChanged(prev)
                    } catch (e: Exception) {
                        Log.i("ContentValues", "onPlayClick: " + e.message)
                    }
                    SavedFilesFragment.savedTabIndex = -1
                    adapter?.notifyItemChanged(position)
                    try {
                        if (position in recordings.indices) bindPlayerBar(position, pause)
                    } catch (e: Exception) {
                        Log.i("TAG", "onItemClicked: ", e)
                    }
                    binding.musicPlayer2.coverImage.visibility = View.VISIBLE
                    binding.musicPlayer2.animationView.visibility = View.GONE
                    mediaPlayer?.pause()
                    try {
                        // A tap on another row while playing reaches this point. For example, with
                        // row 1 playing, a tap on row 3 flips isPlaying to false and pauses; the
                        // paths differ, so the recursive call flips it back on and starts row 3.
                        if (currentPath != null && currentPath != recordings[position].path && position >= 0) {
                            onPlayPauseClick(position, playPause, pause)
                        } else if (currentPath != null && currentPath != recordings[position].path && position < 0) {
                            onPlayPauseClick(0, playPause, pause)
                        }
                    } catch (e: Exception) {
                    }
                }


            }


        } else {
            // Position -1 comes from onPause and from the bar button before anything has played.
            // It clears the flag, the highlight and the animation. When pause is false,
            // bindPlayerBar's lookup of row -1 fails inside its own catch, so only the button
            // state was set.
            if (position == -1) {
                isPlaying = false
                val prev = SavedFilesFragment.savedTabIndex
                adapter?.notifyItemChanged(prev)
                SavedFilesFragment.savedTabIndex = -1
                adapter?.notifyItemChanged(position)
                try {
                    bindPlayerBar(position, pause)
                } catch (e: ArrayIndexOutOfBoundsException) {
                    Log.i("TAG", "onItemClicked: ", e)
                } catch (e: Exception) {
                }


                binding.musicPlayer2.coverImage.visibility = View.VISIBLE
                binding.musicPlayer2.animationView.visibility = View.GONE

            }
        }


    }

    override fun onItemClick(position: Int, playPause: ImageView) {
        // The same toggle as onPlayPauseClick with pause false, used for row taps. It calls
        // logEvent first and, when pausing, catches an IllegalStateException from the player.
        logEvent("saved_fragment_item_select")

        if (position in recordings.indices) {
            isPlaying = !isPlaying

            if (isPlaying) {
                binding.playerContainer.visibility = View.VISIBLE
                binding.musicPlayer2.coverImage.visibility = View.GONE
                binding.musicPlayer2.animationView.visibility = View.VISIBLE
                if (position >= 0) {
                    try {
                        if (position < recordings.size) bindPlayerBar(position, false)
                    } catch (e: Exception) {
                        Log.i("TAG", "onItemClicked: ", e)
                    }
                }

                tempPause = playPause
                currentPath = recordings[position].path
                playingIndex = position
                SavedFilesFragment.savedTabIndex = position
                adapter?.notifyItemChanged(position)
                try {

                    runCatching { mediaPlayer?.stop() }
                    mediaPlayer?.reset()
                    if (recordings[position].isAsset) {
                        mediaPlayer?.setDataSource(
                            recordings[position].asset?.fileDescriptor,
                            recordings[position].asset!!.startOffset,
                            recordings[position].asset!!.length
                        )
                    } else {
                        mediaPlayer?.setDataSource(
                            File(
                                currentPath ?: recordings[position]
                                    .path
                            ).absolutePath
                        )

                    }

                    mediaPlayer?.prepareAsync()
                    mediaPlayer?.setOnPreparedListener {
                        mediaPlayer?.start()
                    }
                } catch (e: Exception) {
                    Log.i("TAG", "onNoteClick: " + e.message + " ")
                }
            } else {
                try {

                    val prev = SavedFilesFragment.savedTabIndex
                    SavedFilesFragment.savedTabIndex = -1
                    adapter?.notifyItemChanged(prev)
                } catch (e: Exception) {
                    Log.i("ContentValues", "onPlayClick: " + e.message)
                }
                SavedFilesFragment.savedTabIndex = -1
                adapter?.notifyItemChanged(position)
                try {
                    if (position in recordings.indices) bindPlayerBar(position, false)
                } catch (e: Exception) {
                    Log.i("TAG", "onItemClicked: ", e)
                }
                binding.musicPlayer2.coverImage.visibility = View.VISIBLE
                binding.musicPlayer2.animationView.visibility = View.GONE
                try {
                    // pause can throw IllegalStateException in player states that do not allow
                    // pausing. The catch logs it so the switch check below still runs.
                    mediaPlayer?.pause()
                } catch (e: IllegalStateException) {
                    Log.i("TAG", "onItemClicked: ", e)
                }
                // A different item was tapped: start playing it
                val path = currentPath
                // If the tapped row differs from the one last started, onPlayPauseClick starts it;
                // tapping the row that is playing only pauses.
                if (path != null && path != recordings[position].path) {
                    onPlayPauseClick(position, playPause, false)
                }
            }
        }
    }


    /**
     * Orders rows by timeStamp, latest first. compareValues treats null as smaller than any date,
     * and the swapped arguments put null-stamped sample rows after every dated recording. sortWith
     * is stable, so the samples keep their Baby, Golem, Echo order.
     */
    class NewestFirstComparator : Comparator<AudioItem> {
        override fun compare(a: AudioItem, b: AudioItem): Int {
            return compareValues(b.timeStamp, a.timeStamp)
        }


    }
}
