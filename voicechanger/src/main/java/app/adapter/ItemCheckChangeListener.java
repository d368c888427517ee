/*
 * Forwards a check toggle on an onboarding row to the OnboardingAdapter's OnItemCheckListener,
 * along with the row's adapter position and the toggled button. The position is read from the
 * holder at toggle time rather than stored, so it reflects any moves since binding.
 */
package app.adapter;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final OnboardingAdapter adapter;
    public final OnboardingAdapter.OnboardingHolder holder;

    public ItemCheckChangeListener(OnboardingAdapter onboardingAdapter, OnboardingAdapter.OnboardingHolder otherViewHolder) {
        this.adapter = onboardingAdapter;
        this.holder = otherViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OnboardingAdapter OnboardingAdapterVar = this.adapter;
        RecyclerView.ViewHolder ViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(OnboardingAdapterVar, "this$0");
        Intrinsics.checkNotNullParameter(ViewHolder, "$holder");
        OnboardingAdapter.OnItemCheckListener onItemCheckListener = OnboardingAdapterVar.listener;
        if (onItemCheckListener != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is pending
            // layout or removed; the listener receives that value as is.
            onItemCheckListener.onItemChecked(ViewHolder.getAdapterPosition(), compoundButton);
        }
    }
}
