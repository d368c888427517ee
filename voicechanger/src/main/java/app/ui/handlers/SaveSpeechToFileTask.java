package app.ui.handlers;

import com.example.voicechangerv1.ui.TextToSpeechFragment;

import java.io.File;

import kotlin.coroutines.Continuation;

/**
 * The save task SaveSpeechAction launches on the IO dispatcher: its body is SynthesizeSpeechCoroutine (synthesize the
 * pending text into the file, then follow the engine's progress), which this hands on to.
 */
public final class SaveSpeechToFileTask implements sb.p_2 {
    public final TextToSpeechFragment fragment;
    public final File file;

    public SaveSpeechToFileTask(TextToSpeechFragment fragment, File file, Continuation<?> completion) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Object c(Object scope, Object completion) {
        return new SynthesizeSpeechCoroutine(fragment, file, null).c(scope, completion);
    }
}
