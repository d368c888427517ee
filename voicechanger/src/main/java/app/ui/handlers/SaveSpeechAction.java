/*
 * Handles the save action of the text-to-speech screen: after permission and text checks it shows
 * a loading dialog and launches SaveSpeechToFileTask on the IO dispatcher to write the speech to a
 * timestamped mp3 under the public Music directory. Without storage permission it only requests it
 * and returns, and nothing here retries the save afterwards. Empty or blank text never reaches the
 * file task and instead launches NoTextFoundToastContinuation or NoTextToast on the main
 * dispatcher.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.io.File;

import androidx.fragment.app.FragmentActivity;
import app.settings.ThrottledClickListener;
import app.util.StoragePaths;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

public final class SaveSpeechAction extends tb.h_2 implements sb.a_2 {
    public final TextToSpeechFragment fragment;

    public SaveSpeechAction(TextToSpeechFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object d() {
        TextToSpeechFragment fragment = this.fragment;
        fragment.selectEffect("text_to_speech_fragment_save");
        TextToSpeechFragment.hideKeyboard(fragment);
        // When O() returns null the whole save is skipped, and only the effect selection and
        // keyboard hiding above have run.
        if (fragment.O() != null) {
            Log.i("PERMISSIONTAG", "onViewCreated: < Tiramisu");
            if (!fragment.hasStoragePermissions()) {
                fragment.requestStoragePermissions();
                return Unit.INSTANCE;
            }
            try {
                // Any speech still playing is stopped before saving; a failure is only logged.
                TextToSpeech textToSpeech2 = fragment.tts;
                if (textToSpeech2 != null) {
                    textToSpeech2.stop();
                }
            } catch (Exception e) {
                a4.c_2.j(e, android.support.v4.media.a_2.g("onViewCreated: "), "ContentValues");
            }

            new StringBuilder().append(StoragePaths.getBasePath()).append("/voice").append(System.currentTimeMillis() / 1000).append(".wav");
            StringBuilder sb = new StringBuilder();
            String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
            File file = new File(absolutePath + "/VoiceChangerAud/SpeechRecordings");
            // mkdirs creates every missing parent of the SpeechRecordings folder in one call.
            if (!file.exists()) {
                file.mkdirs();
            }
            // The name uses whole seconds since the epoch, so 5500 ms gives speech5.mp3, and two
            // saves within the same second get the same path.
            String str = sb.append(file.getAbsolutePath().toString()).append("/speech").append(System.currentTimeMillis() / 1000).append(".mp3").toString();
            StoragePaths.prepare();
            StoragePaths.prepare();

            File outputFile = new File(str);
            String obj = fragment.getBinding().textInput.getText().toString();
            // The text is stored on the fragment before it is validated, so even empty input
            // replaces the previous value.
            fragment.pendingText = obj;
            if ((obj == null ? null : obj) == null) {
                tb.g_2.j("text");
                throw null;
            }
            // Only text that is neither empty nor whitespace-only goes on; input of just spaces is
            // blank and falls through to the toast branch below.
            if (!tb.g_2.a(obj, "") && !StringsKt.isBlank(obj)) {

                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    View inflate = LayoutInflater.from((MainActivity) activity).inflate(R.layout.loading_dialog, (ViewGroup) null);
                    tb.g_2.d("from(it as MainActivity)\u2026out.loading_dialog, null)", inflate);
                    fragment.dialog = androidx.fragment.app.x0_2.g(activity, inflate, "builder.create()");
                    Window window = fragment.dialog.getWindow();
                    if (window != null) {
                        ab.o.i(0, window);
                    }
                    Dialog dialog = fragment.dialog;
                    if (dialog == null) {
                        tb.g_2.j("dialog");
                        throw null;
                    }
                    // setCancelable(false) blocks dismissal by back press or outside tap, leaving
                    // the tts_cancel2 button as the user's way to close it.
                    dialog.setCancelable(false);
                    Button button = (Button) inflate.findViewById(R.id.tts_cancel2);
                    Dialog dialog2 = fragment.dialog;
                    if (dialog2 == null) {
                        tb.g_2.j("dialog");
                        throw null;
                    }
                    dialog2.show();
                    tb.g_2.d("tts_cancel", button);
                    Context context = fragment.D0();
                    // Cancel clicks go through ThrottledClickListener with a 600 ms window before
                    // StopSpeechAction runs.
                    button.setOnClickListener(new ThrottledClickListener(context, 600L, "Text to speech cancel", new StopSpeechAction(fragment)));
                }
                // The file task is launched even when there was no activity to host the loading
                // dialog.
                a4.t_2.v(k8.w0_2.d(Dispatchers.getIO()), null, new SaveSpeechToFileTask(fragment, outputFile, null), 3);
                return Unit.INSTANCE;
            }
            // Empty and whitespace-only input get different handlers: an empty string goes to
            // NoTextFoundToastContinuation, and spaces only go to NoTextToast.
            if (obj.length() == 0) {
                a4.t_2.v(k8.w0_2.d(Dispatchers.getMain()), null, new NoTextFoundToastContinuation(fragment, null), 3);
            } else {
                a4.t_2.v(k8.w0_2.d(Dispatchers.getMain()), null, new NoTextToast(fragment, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
