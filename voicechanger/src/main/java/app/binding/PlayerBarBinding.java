/*
 * bind looks up ten child views by id in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Otherwise it passes nine of them to the constructor and
 * drops the card view. The constructor keeps each view under one primary field and again under
 * alias fields. Many fields therefore share one object, and a change made through one name shows
 * through all of that view's names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the player bar's child views, looked up once by bind.
 */
public final class PlayerBarBinding {
    public final @NonNull ImageView coverImage;
    public final @NonNull LinearProgressIndicator progressIndicator;
    public final @NonNull LottieAnimationView animationView;
    public final @NonNull ImageView nextButton, playPauseButton, previousButton;
    public final @NonNull TextView durationText, filenameText, sizeText;
    // The same views under the names the screens and handlers use for them.
    public final @NonNull ImageView pausedIndicator, mediaPlayerPlayPause, mediaPlayerNextTrack, mediaPlayerPrevTrack, pauseButton;
    /**
     * This is the same LottieAnimationView as animationView, so starting or stopping the animation
     * through either name acts on the one view.
     */
    public final @NonNull LottieAnimationView playingIndicator;
    public final @NonNull TextView mediaPlayerTrackName, mediaPlayerDuration, mediaPlayerSize, fileNameText, trackName, titleText;
    public final @NonNull LinearProgressIndicator mediaPlayerSeekbar, seekBar;

    /**
     * Argument order differs from field order; bind passes the views in exactly this order.
     */
    public PlayerBarBinding(@NonNull LinearProgressIndicator p, @NonNull ImageView i, @NonNull LottieAnimationView l, @NonNull ImageView n, @NonNull ImageView pl, @NonNull ImageView pr, @NonNull TextView d, @NonNull TextView f, @NonNull TextView s) {
        // The nine primary fields are set first from the nine arguments. Every later assignment
        // only copies one of these same references, so no field ever holds a view that was not
        // passed in.
        this.progressIndicator = p;
        this.coverImage = i;
        this.animationView = l;
        this.nextButton = n;
        this.playPauseButton = pl;
        this.previousButton = pr;
        this.durationText = d;
        this.filenameText = f;
        this.sizeText = s;
        this.pausedIndicator = i;
        this.playingIndicator = l;
        // The chained assignment sets both aliases to pl, so mediaPlayerPlayPause, pauseButton and
        // playPauseButton all hold the same object.
        this.mediaPlayerPlayPause = this.pauseButton = pl;
        this.mediaPlayerNextTrack = n;
        this.mediaPlayerPrevTrack = pr;
        // Four alias names plus filenameText all point at the one filename TextView, so setText
        // through any of them changes what the others show.
        this.mediaPlayerTrackName = this.fileNameText = this.trackName = this.titleText = f;
        this.mediaPlayerDuration = d;
        this.mediaPlayerSize = s;
        // Both aliases are the LinearProgressIndicator passed as p, not a SeekBar, despite the
        // names.
        this.mediaPlayerSeekbar = this.seekBar = p;
    }

    /**
     * Each id is read with ViewBindings.findChildViewById, which searches the views under
     * rootView. Nothing is cached, so every call repeats all ten lookups.
     */
    @NonNull
    public static PlayerBarBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so the exception names the first
        // missing one.
        int id = R.id.cardView2;
        // The card only has to exist; it is not kept in the binding.
        if ((CardView) ViewBindings.findChildViewById(rootView, R.id.cardView2) != null) {
            // Each step updates id before its lookup, so when a null is seen, id already names the
            // view that was missing.
            id = R.id.horizontal_progress_bar;
            LinearProgressIndicator pb = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.horizontal_progress_bar);
            if (pb != null) {
                id = R.id.imageView;
                // The generic imageView id supplies the view stored as both coverImage and
                // pausedIndicator.
                ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
                if (iv != null) {
                    id = R.id.media_player_animations;
                    LottieAnimationView lv = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.media_player_animations);
                    if (lv != null) {
                        id = R.id.media_player_next_track;
                        ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, R.id.media_player_next_track);
                        if (next != null) {
                            id = R.id.media_player_play_pause;
                            ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, R.id.media_player_play_pause);
                            if (play != null) {
                                id = R.id.media_player_prev_track;
                                ImageView prev = (ImageView) ViewBindings.findChildViewById(rootView, R.id.media_player_prev_track);
                                if (prev != null) {
                                    id = R.id.playing_duration;
                                    TextView pd = (TextView) ViewBindings.findChildViewById(rootView, R.id.playing_duration);
                                    if (pd != null) {
                                        id = R.id.playing_filename;
                                        TextView pf = (TextView) ViewBindings.findChildViewById(rootView, R.id.playing_filename);
                                        if (pf != null) {
                                            id = R.id.playing_size;
                                            TextView ps = (TextView) ViewBindings.findChildViewById(rootView, R.id.playing_size);
                                            if (ps != null) {
                                                // The root must be a ConstraintLayout or this cast
                                                // throws ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                // The argument order must match the constructor:
                                                // progress bar, image, animation, next, play/pause,
                                                // previous, duration, filename, size. The root is
                                                // cast only as a check and is not stored.
                                                return new PlayerBarBinding(pb, iv, lv, next, play, prev, pd, pf, ps);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if only playing_size is absent,
        // the message names playing_size.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
