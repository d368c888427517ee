/*
 * Shows a list of AudioEffect entries as rows inflated from row_item_home_voices, with each row's
 * views held in a ProviderBinding inside an EffectViewHolder. onCreateViewHolder checks every
 * required child view before building the binding, so a broken layout fails when the row is
 * created. onBindViewHolder fills the icon, colors and name from the effect, then sets the play
 * control's selected look by comparing the position with selectedPosition. Each bind then attaches
 * a ClickDispatcher to one inner layout and an EffectClickListener to an outer one, both built
 * with this adapter, so they can reach selectedPosition and listener.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ProviderBinding;
import model.AudioEffect;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Effect rows, each with a play area and a use area. selectedPosition is the row whose play
 * control is shown as selected.
 */
public final class EffectAdapter2 extends RecyclerView.Adapter {
    /**
     * Read by index in onBindViewHolder and sized by getItemCount, so a caller that replaces or
     * edits this list must notify the adapter before the next layout pass.
     */
    public ArrayList<AudioEffect> effects;
    /**
     * Stays null unless a caller assigns it; the adapter itself only hands itself to the click
     * listeners.
     */
    public EffectActionListener listener;
    public LinearProgressIndicator mIndx;
    /**
     * Changing this value alone redraws nothing; the old and new rows must be rebound before their
     * selected state changes on screen.
     */
    public int selectedPosition;

    public EffectAdapter2() {
        this.effects = new ArrayList<>();
        // -1 means no row is selected.
        this.selectedPosition = -1;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only ever returns EffectViewHolder.
        EffectViewHolder effectViewHolder = (EffectViewHolder) viewHolder;
        // Throws IndexOutOfBoundsException if effects shrank without a matching notify call.
        Object obj = this.effects.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "effects[position]");
        final AudioEffect audioEffect = (AudioEffect) obj;
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so each
        // effect's dominantColor and backgroundColor must be valid, for example "#FF5722".
        final ProviderBinding providerBinding = effectViewHolder.binding;
        ((ImageView) providerBinding.imageProvider).setImageResource(audioEffect.iconRes);
        ((LinearProgressIndicator) providerBinding.progressProvider).setIndicatorColor(Color.parseColor(audioEffect.dominantColor));
        ((LinearProgressIndicator) providerBinding.progressProvider).setTrackColor(Color.parseColor(audioEffect.backgroundColor));
        ((TextView) providerBinding.titleProvider).setText(audioEffect.name);
        // Only unselected rows reset their progress to 0. The selected row keeps its progress
        // across rebinds.
        if (i == this.selectedPosition) {
            ((ImageFilterView) providerBinding.firstFilter).setSelected(true);
        } else {
            ((LinearProgressIndicator) providerBinding.progressProvider).setProgress(0);
            ((ImageFilterView) providerBinding.firstFilter).setSelected(false);
        }
        ((ConstraintLayout) providerBinding.innerLayout).setOnClickListener(new ClickDispatcher(this, providerBinding, effectViewHolder, audioEffect, 0));
        ((ConstraintLayout) providerBinding.outerLayout).setOnClickListener(new EffectClickListener(this, i, audioEffect));
    }

    /**
     * Looks up each required view in turn. i holds the current ID so the exception names the first
     * one missing, and any missing view fails row creation.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_home_voices, viewGroup, false);
        // i is set to the ID under test before each lookup. If, say, holder_effect_use is absent,
        // i still holds that ID when the nested checks fall through to the throw.
        int i = R.id.holder_effect_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.holder_effect_image);
        if (imageView != null) {
            i = R.id.holder_effect_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.holder_effect_name);
            if (textView != null) {
                i = R.id.holder_effect_play;
                ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.holder_effect_play);
                if (imageFilterView != null) {
                    i = R.id.holder_effect_use;
                    ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.holder_effect_use);
                    if (imageFilterView2 != null) {
                        i = R.id.holder_parent_play;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holder_parent_play);
                        if (constraintLayout != null) {
                            i = R.id.holder_parent_use;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.holder_parent_use);
                            if (constraintLayout2 != null) {
                                i = R.id.holder_progress_bar;
                                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.holder_progress_bar);
                                if (linearProgressIndicator != null) {
                                    i = R.id.holder_tv_demo;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.holder_tv_demo);
                                    if (textView2 != null) {
                                        i = R.id.textView34;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView34);
                                        if (textView3 != null) {
                                            // The root of the inflated layout must itself be a
                                            // ConstraintLayout, or this cast throws
                                            // ClassCastException.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                            // The argument order must match the ProviderBinding
                                            // constructor, since several arguments share a type
                                            // and a swap would still compile.
                                            return new EffectViewHolder(new ProviderBinding(constraintLayout3, imageView, textView, imageFilterView, imageFilterView2, constraintLayout, constraintLayout2, linearProgressIndicator, textView2, textView3));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message. It
        // throws Resources.NotFoundException if the ID has no resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        // With this count, the view types from getItemViewType run from 0 to size minus 1.
        return this.effects.size();
    }


    /**
     * Every position is its own view type. A holder is therefore only reused for the same
     * position, and each position needs its own holder.
     */
    @Override
    public final int getItemViewType(int i) {
        // With 12 effects there are 12 view types, so the shared pool holds no spare holder for
        // another position, and each visible row is inflated separately.
        return i;
    }

    public static final class EffectViewHolder extends RecyclerView.ViewHolder {
        public final ProviderBinding binding;

        public EffectViewHolder(ProviderBinding providerBinding) {
            // The binding's root layout becomes the row's itemView.
            super((ConstraintLayout) providerBinding.rootProvider);
            // The binding is kept so that onBindViewHolder reaches the row's views without further
            // lookups.
            this.binding = providerBinding;
        }
    }

    public interface EffectActionListener {
        /**
         * Play carries the position, the effect, a flag and two of the row's views, so the
         * receiver can update that row directly.
         */
        void onEffectPlay(int i, AudioEffect audioEffect, boolean z, ImageFilterView imageFilterView, ImageView imageViewIndexed);

        /**
         * Use carries only the position and the effect, with no views.
         */
        void onEffectUse(int i, AudioEffect audioEffect);
    }
}
