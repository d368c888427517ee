/*
 * Carries the use-audio screen's fifteen views as final fields assigned once by the constructor;
 * it does no inflation or lookup, so whoever builds it must supply every view.
 */
package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.visualizer.amplitude.AudioRecordView;

/**
 * Views of fragment_use_audio that UseAudioFragment keeps; the player include is held as a
 * PlayerFactory.
 */
public final class UseAudioFragmentBinding {
    public final @NonNull ConstraintLayout root, cardChild;
    public final @NonNull Button btEditAudio, saveAudio;
    /**
     * The player include is reached through this PlayerFactory object, so callers get its inner
     * views from it and not from this binding.
     */
    public final @NonNull PlayerFactory layoutAudioPlayer;
    public final @NonNull FrameLayout layoutLoading;
    public final @NonNull TextView parentEffectName, resetAudio, timerText, tvTapToStart;
    public final @NonNull RecyclerView rvCustomEffects;
    public final @NonNull ImageView startRecordMain, useCustomEffectImage;
    public final @NonNull ImageFilterView useBack;
    /**
     * wave is an AudioRecordView, the amplitude display type from the visualizer library.
     */
    public final @NonNull AudioRecordView wave;

    /**
     * Apart from root, which comes first, parameters follow the alphabetical order of the field
     * names; four TextViews, two Buttons and two ImageViews share types, so a misordered call
     * still compiles and binds the wrong view.
     */
    public UseAudioFragmentBinding(@NonNull ConstraintLayout root, @NonNull Button btEditAudio, @NonNull ConstraintLayout cardChild, @NonNull PlayerFactory layoutAudioPlayer, @NonNull FrameLayout layoutLoading, @NonNull TextView parentEffectName, @NonNull TextView resetAudio, @NonNull RecyclerView rvCustomEffects, @NonNull Button saveAudio, @NonNull ImageView startRecordMain, @NonNull TextView timerText, @NonNull TextView tvTapToStart, @NonNull ImageFilterView useBack, @NonNull ImageView useCustomEffectImage, @NonNull AudioRecordView wave) {
        this.root = root;
        this.btEditAudio = btEditAudio;
        this.cardChild = cardChild;
        this.layoutAudioPlayer = layoutAudioPlayer;
        this.layoutLoading = layoutLoading;
        this.parentEffectName = parentEffectName;
        this.resetAudio = resetAudio;
        this.rvCustomEffects = rvCustomEffects;
        this.saveAudio = saveAudio;
        this.startRecordMain = startRecordMain;
        this.timerText = timerText;
        this.tvTapToStart = tvTapToStart;
        this.useBack = useBack;
        this.useCustomEffectImage = useCustomEffectImage;
        this.wave = wave;
    }
}
