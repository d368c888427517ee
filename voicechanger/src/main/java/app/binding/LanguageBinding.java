/*
 * Holds the language screen's views in final fields, each assigned once from the constructor
 * argument with the same name.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_language. LanguageFragment finds the views itself; nothing here checks them
 * for null.
 */
public final class LanguageBinding {
    public final ConstraintLayout root;
    public final FrameLayout admobNativeContainer;
    public final TextView btnApply, languageArrow, tvLanguage;
    public final ImageView flagImage, selectedImage;
    public final ConstraintLayout parentNativeContainer;
    public final RecyclerView recycler;

    /**
     * The parameter order differs from the field declaration order: flagImage is fourth and
     * languageArrow fifth. The two ConstraintLayouts share a type, and so do the ImageViews and
     * the TextViews, so a caller that swaps two of them still compiles.
     */
    public LanguageBinding(ConstraintLayout root, FrameLayout admobNativeContainer, TextView btnApply, ImageView flagImage, TextView languageArrow,
                           ConstraintLayout parentNativeContainer, RecyclerView recycler, ImageView selectedImage, TextView tvLanguage) {
        this.root = root;
        this.admobNativeContainer = admobNativeContainer;
        this.btnApply = btnApply;
        this.flagImage = flagImage;
        this.languageArrow = languageArrow;
        this.parentNativeContainer = parentNativeContainer;
        this.recycler = recycler;
        this.selectedImage = selectedImage;
        this.tvLanguage = tvLanguage;
    }
}
