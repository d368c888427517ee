package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProviderBinding;
import model.AudioEffect;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Play tap on a Home effect row: a tap on another row selects it and plays it, a tap on the
 * selected row stops it. The row's bar becomes the adapter's progress bar, and the adapter's
 * listener does the playing.
 */
public final class EffectPlayClickListener implements View.OnClickListener {
    public final EffectAdapter2 adapter;
    public final ProviderBinding binding;
    public final RecyclerView.ViewHolder holder;
    public final AudioEffect effect;

    public EffectPlayClickListener(EffectAdapter2 adapter, ProviderBinding binding, RecyclerView.ViewHolder holder, AudioEffect effect, int kind) {
        this.adapter = adapter;
        this.binding = binding;
        this.holder = holder;
        this.effect = effect;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int previous = adapter.selectedPosition;
        boolean play = previous != position;
        adapter.selectedPosition = play ? position : -1;
        adapter.mIndx = (LinearProgressIndicator) binding.progressProvider;
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
        if (adapter.listener != null) {
            adapter.listener.onEffectPlay(position, effect, play, (ImageFilterView) binding.firstFilter, (ImageView) binding.imageProvider);
        }
    }
}
