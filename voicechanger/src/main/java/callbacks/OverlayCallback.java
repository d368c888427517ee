package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of BaseFragment's overlay permission launcher (kind 0 is its only use). It holds
 * no fragment, so the result changes nothing here; HomeFragment starts the floating widget from its
 * own launcher.
 */
public final class OverlayCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public OverlayCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
    }
}
