package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of row_item_home_voices: the views of one Home effect row, kept as Object; readers cast
 * them.
 */
public final class ProviderBinding {
    public final Object rootProvider, titleProvider, imageProvider, firstFilter, secondFilter, progressProvider, detailProvider, subtitleProvider, outerLayout, innerLayout;

    /**
     * View form: the slot names do not describe these views; for example, firstFilter holds the
     * shuffle view and secondFilter the repeat view.
     */
    public ProviderBinding(@NonNull ConstraintLayout d, @NonNull ImageView i, @NonNull TextView t, @NonNull ImageFilterView shuffle, @NonNull ImageFilterView repeat, @NonNull ConstraintLayout alt, @NonNull ConstraintLayout main, @NonNull LinearProgressIndicator dynamic, @NonNull TextView large, @NonNull TextView small) {
        this.rootProvider = d;
        this.imageProvider = i;
        this.titleProvider = t;
        this.firstFilter = shuffle;
        this.secondFilter = repeat;
        this.innerLayout = alt;
        this.outerLayout = main;
        this.progressProvider = dynamic;
        this.subtitleProvider = large;
        this.detailProvider = small;
    }
}
