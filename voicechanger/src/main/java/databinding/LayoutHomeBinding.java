/*
 * Finds the six views of Home's action block inside a given view and keeps them in final fields.
 * FragmentHomeBinding.bind calls bind with the included layout_home view. Each lookup is nested
 * under the success of the one before it, so the object is built only when all six exist.
 * Otherwise a NullPointerException names the resource that was missing.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.skyfishjy.library.RippleBackground;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

/**
 * Binding of layout_home, the block of Home's actions included in fragment_home: record (with its
 * ripple), import, voice message, text to audio, saved files.
 */
public final class LayoutHomeBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout btnRecord1;
    public final RippleBackground fragTvRipple;
    public final TextView homeImportAudio, homeVoiceMessage, homeTextToAudio, homeSavedFiles;

    /**
     * The constructor only stores references and checks nothing; non-null fields come from going
     * through bind.
     */
    public LayoutHomeBinding(ConstraintLayout root, ConstraintLayout btnRecord1, RippleBackground fragTvRipple, TextView homeImportAudio,
                             TextView homeVoiceMessage, TextView homeTextToAudio, TextView homeSavedFiles) {
        this.root = root;
        this.btnRecord1 = btnRecord1;
        this.fragTvRipple = fragTvRipple;
        this.homeImportAudio = homeImportAudio;
        this.homeVoiceMessage = homeVoiceMessage;
        this.homeTextToAudio = homeTextToAudio;
        this.homeSavedFiles = homeSavedFiles;
    }

    @NonNull
    public static LayoutHomeBinding bind(@NonNull View v) {
        // id tracks the current lookup so the exception names the first view missing.
        int id = R.id.btn_record1;
        // ViewBindings.findChildViewById searches v's descendants and returns null when the ID is
        // absent, which the if checks below rely on.
        ConstraintLayout btnRecord1 = ViewBindings.findChildViewById(v, id);
        if (btnRecord1 != null) {
            id = R.id.frag_tv_ripple;
            RippleBackground ripple = ViewBindings.findChildViewById(v, id);
            if (ripple != null) {
                id = R.id.home_import_audio;
                TextView importAudio = ViewBindings.findChildViewById(v, id);
                if (importAudio != null) {
                    id = R.id.home_voice_message;
                    TextView voiceMessage = ViewBindings.findChildViewById(v, id);
                    if (voiceMessage != null) {
                        id = R.id.home_text_to_audio;
                        TextView textToAudio = ViewBindings.findChildViewById(v, id);
                        if (textToAudio != null) {
                            id = R.id.home_saved_files;
                            TextView savedFiles = ViewBindings.findChildViewById(v, id);
                            if (savedFiles != null) {
                                // Reached only after all six lookups succeed; v must be a
                                // ConstraintLayout, or the cast throws ClassCastException.
                                return new LayoutHomeBinding((ConstraintLayout) v, btnRecord1, ripple, importAudio, voiceMessage, textToAudio, savedFiles);
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_record1 and frag_tv_ripple are found but home_import_audio is not, id
        // holds R.id.home_import_audio and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
