/*
 * Zero-argument action for a share option on a saved recording. It records the
 * "saved_fragment_recording_share" effect, closes the bottom sheet and shares the file at the
 * stored path.
 */
package app.ui.handlers;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import sb.a_2;
import tb.h_2;
import kotlin.Unit;

public final class ShareRecordingAction extends h_2 implements a_2 {
    public final SavedVoiceNotesFragment fragment;
    public final BottomSheetDialog dialog;
    public final String filePath;

    public ShareRecordingAction(SavedVoiceNotesFragment savedVoiceNotesFragment, BottomSheetDialog bottomSheetDialog, String filePath) {
        super(0);
        this.fragment = savedVoiceNotesFragment;
        this.dialog = bottomSheetDialog;
        this.filePath = filePath;
    }

    @Override // sb.a_2
    public final Object d() {
        SavedVoiceNotesFragment savedVoiceNotesFragment = this.fragment;
        savedVoiceNotesFragment.selectEffect("saved_fragment_recording_share");
        // An exception from dismissing or sharing is caught and logged under "TAG" with a
        // "viewOptions: " prefix, so it does not reach the caller; the effect call above sits
        // outside this guard.
        try {
            this.dialog.dismiss();
            SavedVoiceNotesFragment.shareFile(this.fragment, this.filePath);
        } catch (Exception e) {
            a4.c_2.j(e, android.support.v4.media.a_2.g("viewOptions: "), "TAG");
        }
        return Unit.INSTANCE;
    }
}
