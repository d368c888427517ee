/*
 * Imports audio through Home's import button, using a content provider that answers like a
 * document picker. Its cursor offers only a display name, and the bytes come from Robolectric's
 * shadow content resolver. A text file and a WAV copied from the app's assets are offered in turn.
 * Each time, Home must start a GET_CONTENT request for audio, and the test hands the picked Uri
 * back as the result. The WAV must lead to Effects with AppState.currentAudioPath holding the same
 * bytes. The text file must raise the unsupported-audio toast and leave Home in place.
 */
package home

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import androidx.navigation.fragment.NavHostFragment
import com.example.voicechangerv1.MainActivity
import com.example.voicechangerv1.ui.HomeFragment
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import state.AppState
import java.io.File
import java.time.Duration

/** Home's import: the picker's content Uri (a document with a name and no file path) becomes the audio Effects opens. */
@RunWith(RobolectricTestRunner::class)
class ImportAudioTest {
    /** A provider as androidx FileProvider answers: only the display name column, no _data path (bytes from the resolver). */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Whatever projection is requested, the cursor keeps only DISPLAY_NAME, and a null
         * projection gets just that column. Its one row holds the Uri's last segment, so
         * .../document/take.wav reports take.wav. A request for _data alone gets no columns at
         * all.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor((projection ?: arrayOf(OpenableColumns.DISPLAY_NAME)).filter { it == OpenableColumns.DISPLAY_NAME }.toTypedArray())
                .apply { addRow(columnNames.map { uri.lastPathSegment }) }
        /**
         * No type, insert, delete or update is served, so the caller has only the name and the
         * stream to work with.
         */
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Unlike a helper that returns false, this one throws "timed out" after 20 s of real time.
     * Each pass sleeps 10 ms and advances the looper by 200 ms.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    /** A file made under filesDir/picked, served by Robolectric's content resolver under a content Uri. */
    private fun picked(name: String, bytes: ByteArray): Uri {
        // The file exists only to back the input stream; the content Uri never exposes its path.
        val file = File(app.filesDir, "picked/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        val uri = Uri.parse("content://picked.documents/document/$name")
        // Each time the Uri is opened, a new stream over the file is returned, so it can be read
        // more than once.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }

    @Test
    fun pickedWavOpensEffectsWithItAndATextFileIsRefused() {
        // The authority picked.documents matches the Uris that picked() builds, so queries on them
        // reach PickedFiles.
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked.documents")
        app.getSharedPreferences("voice_changer_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("firstTime", false).putInt("splashCount", 2).commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.SplashScreenfragmentContainerView) as NavHostFragment
        until { host.navController.currentDestination?.id == R.id.homeFragment }
        val wav = app.assets.open("Echo.wav").use { it.readBytes() }

        // The text file goes first. It must be refused with Home still shown, which leaves the
        // import button there for the WAV.
        for ((uri, opens) in listOf(picked("notes.txt", "hello".toByteArray()) to false, picked("take.wav", wav) to true)) {
            // The click helper drops clicks that come too soon after the last one, so its stamp is
            // cleared before each import tap.
            views.ViewInitializer.lastClickTime = 0
            (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding.layoutHome.homeImportAudio.performClick()
            // peek leaves the request in the queue, so the next line can take it and read its
            // intent.
            until { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val pick = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
            assertEquals("audio/*", pick.type)
            // The result comes back as a picker would send it: RESULT_OK with the Uri as data.
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
            if (opens) {
                until { host.navController.currentDestination?.id == R.id.effectsFragment }
                // Matching bytes show the content was copied out of the stream to a real path,
                // since the Uri itself offers none.
                assertArrayEquals(wav, File(AppState.currentAudioPath!!).readBytes())
            } else {
                // Draining the looper lets the toast be posted before it is read.
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(app.getString(R.string.audio_file_not_supported_by_voice_changer), ShadowToast.getTextOfLatestToast())
                assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
            }
        }
    }
}
