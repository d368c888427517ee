package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_saved_files: the header (back, title, and per page the selection views: page 0
 * select_all, deletefile, myfiles_back1; page 1 select_all1, deletefile1, myfiles_back2), the
 * native ad container, the tabs and the pager.
 */
public final class SavedFilesBinding {
    public final @NonNull ConstraintLayout root, parentNativeContainer;
    public final @NonNull FrameLayout admobNativeContainer;
    public final @NonNull TextView deleteSelected, deleteSelectedButton, titleText;
    public final @NonNull ImageButton myfilesBack, cancelSelection, closeSelectionButton;
    public final @NonNull ImageView selectAllIcon, selectAllButton;
    public final @NonNull TabLayout tabLayout;
    public final @NonNull ViewPager2 viewPager;
    // The same views under the names the saved screens use for them.
    public final @NonNull TextView selectedCountText;
    public final @NonNull ImageButton headerTitle, headerMenu, headerActions;

    /**
     * Arguments come in the order FragmentViewInjector looks the views up (ids sorted by name).
     */
    public SavedFilesBinding(@NonNull ConstraintLayout r, @NonNull FrameLayout a, @NonNull TextView d, @NonNull TextView d1, @NonNull ImageButton b, @NonNull ImageButton b1, @NonNull ImageButton b2, @NonNull TextView n, @NonNull ConstraintLayout p, @NonNull ImageView s, @NonNull ImageView s1, @NonNull TabLayout t, @NonNull ViewPager2 v) {
        this.root = r;
        this.admobNativeContainer = a;
        this.deleteSelected = d;
        this.deleteSelectedButton = d1;
        this.myfilesBack = b;
        this.cancelSelection = b1;
        this.closeSelectionButton = b2;
        this.titleText = n;
        this.parentNativeContainer = p;
        this.selectAllIcon = s;
        this.selectAllButton = s1;
        this.tabLayout = t;
        this.viewPager = v;
        this.selectedCountText = n;
        this.headerTitle = this.headerMenu = this.headerActions = b;
    }
}
