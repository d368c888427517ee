/*
 * Share option from a saved-file bottom sheet. It records the "saved_fragment_saved_share" key,
 * closes the sheet, and asks the fragment to share the named file.
 */
package app.ui.handlers;

import ads.interstitial.ViewHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import functions.Function0;
import kotlin.Unit;
import runtime.Lambda;

public final class ShareOptionsAction extends Lambda implements Function0 {
    public final BottomSheetDialog dialog;
    public final String fileName;
    public final SavedOutputFragment fragment;

    public ShareOptionsAction(SavedOutputFragment savedOutputFragment, BottomSheetDialog bottomSheetDialog, String fileName) {
        super(0);
        this.fragment = savedOutputFragment;
        this.dialog = bottomSheetDialog;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        this.fragment.selectEffect("saved_fragment_saved_share");
        // The dismiss runs first, so if it throws, the file is not shared. Any exception is logged
        // with a "viewOptions: " prefix, and Unit is still returned.
        try {
            this.dialog.dismiss();
            this.fragment.shareFile(this.fragment, this.fileName);
            return Unit.INSTANCE;
        } catch (Exception e) {
            ViewHelpers.logException(e, new StringBuilder("viewOptions: "), "TAG");
            return Unit.INSTANCE;
        }
    }
}
