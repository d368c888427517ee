package app.ui.handlers;

/**
 * The material SideSheetBehavior settle runnable that R8 merged into PageSelectRunnable (its default
 * branch), moved aside here: only the library's own code reached it, so it stays out of the build
 * (excluded.txt).
 */
final class PageSelectRunnableSdkCases {
    public final void run() {
        switch (this.kind) {
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                int state = this.position;
                // If the sheet's view is no longer available, the settle request is dropped.
                View view = (View) sideSheetBehavior.viewRef.get();
                if (view != null) {
                    sideSheetBehavior.startSettling(state, view, false);
                    return;
                }
                return;
        }
    }
}
