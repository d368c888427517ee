/*
 * Ignores the value it receives, sets isViewCreated to true on the SavedFilesFragment it was built
 * with, and returns Unit.INSTANCE.
 */
package app.ui.handlers;

import com.example.voicechangerv1.ui.SavedFilesFragment;
import kotlin.Unit;

public final class SavedFilesObserver extends tb.h_2 implements sb.l_2 {
    public final SavedFilesFragment fragment;

    @Override
    public final Object b(Object value) {
        this.fragment.isViewCreated = true;
        return Unit.INSTANCE;
    }

    public SavedFilesObserver(SavedFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
