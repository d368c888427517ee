/*
 * Inflates fragment_splash and looks up its three required children, building the binding only
 * when all three are found; otherwise it throws, naming the first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

/**
 * Binding of fragment_splash: the loading bar with its percentage and the text shown under it.
 */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final TextView percentText, progressText;

    public SplashBinding(ConstraintLayout root, ProgressBar progressBar, TextView percentText, TextView progressText) {
        this.root = root;
        this.progressBar = progressBar;
        this.percentText = percentText;
        this.progressText = progressText;
    }

    /**
     * The layout is always inflated unattached, so the lookups search only the new view; it is
     * added to the parent afterwards, and only when attachToParent is set and a parent is given.
     */
    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(v);
        }
        // id is reassigned before each lookup so that on failure it holds the id that was not
        // found; for example, a missing percentText puts that id's resource name in the message.
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(v, id);
        if (progressBar != null) {
            id = R.id.percentText;
            TextView percentText = ViewBindings.findChildViewById(v, id);
            if (percentText != null) {
                id = R.id.progressText;
                TextView progressText = ViewBindings.findChildViewById(v, id);
                if (progressText != null) {
                    // The cast assumes the layout's root view is a ConstraintLayout.
                    return new SplashBinding((ConstraintLayout) v, progressBar, percentText, progressText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
