package app.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_saved_voice_notes: the list, its empty-state image and the player bar with its container.
 */
public final class SavedVoiceNotesBinding {
    public final @NonNull ConstraintLayout root, playerContainer;
    public final @NonNull PlayerBarBinding musicPlayer2;
    public final @NonNull ImageView emptyView;
    public final @NonNull RecyclerView recyclerView;
    // The same views under the names the handlers use for them.
    public final @NonNull PlayerBarBinding playerLayout, playerBar, playerControls;
    public final @NonNull ConstraintLayout musicPlayerLayout;

    public SavedVoiceNotesBinding(@NonNull ConstraintLayout r, @NonNull PlayerBarBinding p, @NonNull ConstraintLayout c, @NonNull ImageView e, @NonNull RecyclerView l) {
        this.root = r;
        this.musicPlayer2 = p;
        this.playerContainer = c;
        this.emptyView = e;
        this.recyclerView = l;
        this.playerLayout = this.playerBar = this.playerControls = p;
        this.musicPlayerLayout = c;
    }
}
