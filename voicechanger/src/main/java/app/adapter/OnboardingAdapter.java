/*
 * Turns a list of OnboardingItem values into rows inflated from item_onboarding.
 * onCreateViewHolder checks that the layout has its checkbox, image and text children and wraps
 * them in a RecordingServiceFactory binding held by the holder. onBindViewHolder then reads the
 * item at the bound position, loads its image with Glide, sets its text and gives the checkbox a
 * fresh ItemCheckChangeListener built from this adapter and the holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.RecordingServiceFactory;
import model.OnboardingItem;

import com.bumptech.glide.Glide;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.ArrayList;

/**
 * Adapter for onboarding rows. Each row shows the image, text and checkbox of the item at its
 * position.
 */
public final class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.OnboardingHolder> {
    /**
     * Starts null and is never assigned here, so a caller has to set it.
     */
    public OnItemCheckListener listener;
    /**
     * Starts empty, so the list shows no rows until items are added. The adapter does not notify
     * itself, so a caller that changes this list must notify it.
     */
    public ArrayList<OnboardingItem> items = new ArrayList<>();

    public static final class OnboardingHolder extends RecyclerView.ViewHolder {
        public final RecordingServiceFactory binding;

        public OnboardingHolder(@NonNull RecordingServiceFactory binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public interface OnItemCheckListener {
        void onItemChecked(int position, @NonNull CompoundButton buttonView);
    }


    /**
     * Each bind attaches a new ItemCheckChangeListener, which replaces the one set on this holder
     * by the previous bind.
     */
    @Override
    public void onBindViewHolder(@NonNull OnboardingHolder holder, int position) {
        RecordingServiceFactory binding = holder.binding;
        // Each bind starts a new Glide load for the same image view, replacing any load still
        // pending there.
        Glide.with(holder.itemView
                .getContext())
                .load(items.get(position).imageRes)
                .into(((ImageFilterView) binding.imageView));
        ((TextView) binding.textView).setText(items.get(position).textResId);
        ((CheckBox) binding.checkBox).setOnCheckedChangeListener(
                new ItemCheckChangeListener(this, holder)
        );
    }

    @NonNull
    @Override
    public OnboardingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // typeIdx always holds the id being looked up, so the exception names the first child the
        // inflated layout lacks.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_onboarding, parent, false);
        int typeIdx = R.id.holder_onboarding_checkbox;
        // The lookup order is checkbox, image, then text, so a layout missing several children
        // reports the checkbox first.
        CheckBox holderOnboardingCheckbox = (CheckBox) ViewBindings.findChildViewById(view, R.id.holder_onboarding_checkbox);
        if (holderOnboardingCheckbox != null) {
            typeIdx = R.id.holder_onboarding_image;
            ImageFilterView holderOnboardingImage = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.holder_onboarding_image);
            if (holderOnboardingImage != null) {
                typeIdx = R.id.holder_onboarding_text;
                TextView holderOnboardingText = (TextView) ViewBindings.findChildViewById(view, R.id.holder_onboarding_text);
                if (holderOnboardingText != null) {
                    // The views go to the binding in the order root, checkbox, image, text.
                    return new OnboardingHolder(new RecordingServiceFactory(
                            (ConstraintLayout) view,
                            holderOnboardingCheckbox,
                            holderOnboardingImage,
                            holderOnboardingText
                    ));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(typeIdx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Each position is its own view type, so holders are only recycled among rows at the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
