/*
 * Shows a list of adjustable effects, one row per EffectItem, each with a name, a percentage label
 * and a seek bar. setEffects replaces the rows and the two thumb colors, then rebinds everything.
 * onCreateViewHolder builds a binding from the row layout, and onBindViewHolder fills it from the
 * item. Each bind attaches a fresh SeekBarListener holding the adapter, holder, binding and item,
 * so seek events act on the item currently shown.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.EffectItemBinding;
import model.EffectItem;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;

public final class EffectAdapter3 extends RecyclerView.Adapter<EffectAdapter3.EffectHolder> {
    public String highlightColor;

    /**
     * Set through setOnValueChangeListener; the interface hands over the new progress, the row
     * index and the effect name.
     */
    public EffectSeekListener listener;
    public String textColor;

    public ArrayList items;

    public static final class EffectHolder extends RecyclerView.ViewHolder {
        public final EffectItemBinding binding;

        public EffectHolder(@NonNull EffectItemBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public interface EffectSeekListener {
        void onSeekChanged(float progress, int index, @NonNull String name);
    }

    public final void setOnValueChangeListener(EffectSeekListener listener) {
        this.listener = listener;
    }


    /**
     * Starts empty; rows appear only after setEffects is called.
     */
    public EffectAdapter3() {
        super();
        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(@NonNull EffectHolder holder, int position) {

        EffectItem item = (EffectItem) this.items.get(position);
        // The percentage label is progress as a share of max, not of the min-to-max range, and the
        // int cast drops any fraction.
        EffectItemBinding effectBinding = holder.binding;
        ((TextView)effectBinding.nameView).setText(item.name);
        ((TextView)effectBinding.percentageView).setText((int)(item.progress / item.max * (float)100) + " %");
        ((IndicatorSeekBar) effectBinding.seekBar).setMax(item.max);
        ((IndicatorSeekBar) effectBinding.seekBar).setMin((float)item.min);
        ((IndicatorSeekBar) effectBinding.seekBar).setProgress(item.progress);
        // Color.parseColor throws on a null or unparseable string. highlightColor may be null,
        // and then textColor, which must be set in that case, is used in its place.
        String highlight = this.highlightColor;
        if (highlight == null) {
            IndicatorSeekBar seekBar = (IndicatorSeekBar) effectBinding.seekBar;
            seekBar.thumbColor(Color.parseColor(this.textColor));
            // invalidate after setting the thumb color makes the bar redraw with the new color.
            seekBar.invalidate();
        } else {
            IndicatorSeekBar seekBar = (IndicatorSeekBar) effectBinding.seekBar;
            seekBar.thumbColor(Color.parseColor(highlight));
            seekBar.invalidate();
        }

        ((IndicatorSeekBar) effectBinding.seekBar).setOnSeekChangeListener(
                new SeekBarListener(
                    this, holder, effectBinding, item
            )
        );
    }

    @NonNull
    @Override
    public EffectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_custom_effect, parent, false);
        // typeId follows the lookup in progress, so the exception names the first view id the
        // layout lacks.
        int typeId = R.id.holder_effect_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.holder_effect_name);
        if (textView != null) {
            typeId = R.id.holder_effect_percentage;
            TextView txtPercentage = (TextView) ViewBindings.findChildViewById(view, R.id.holder_effect_percentage);
            if (txtPercentage != null) {
                typeId = R.id.holder_effect_seekbar;
                IndicatorSeekBar seekBar =
                        (IndicatorSeekBar) ViewBindings.findChildViewById(view, R.id.holder_effect_seekbar);
                if (seekBar != null) {
                    return new EffectHolder(new EffectItemBinding(
                            (ConstraintLayout) view,
                            textView,
                            txtPercentage,
                            seekBar));
                }
            }

        }
        String varId = view.getResources().getResourceName(typeId);
        // Fails at creation rather than returning a holder with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(varId));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setEffects(@NonNull ArrayList effects,
                                 String textColor, String highlightColor) {
        // The incoming list's elements are copied into items, so later changes to the caller's
        // list do not reach the adapter until setEffects is called again.
        this.items.clear();
        ArrayList currentItems = this.items;

        currentItems.addAll(effects);

        // Colors are stored before notifyDataSetChanged so the rebinds that follow read the new
        // values.
        this.highlightColor = highlightColor;
        this.textColor = textColor;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a row's holder for that
        // same position; onCreateViewHolder ignores the type.
        return position;
    }
}
