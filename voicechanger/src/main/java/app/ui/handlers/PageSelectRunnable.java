/*
 * Deferred page switch for SavedFilesFragment that moves the tab indicator and the view pager to
 * the same position when run.
 */
package app.ui.handlers;

import android.util.Log;
import android.view.View;

import com.example.voicechangerv1.ui.SavedFilesFragment;

/**
 * kind 0 selects page position in SavedFilesFragment.
 */
public final class PageSelectRunnable implements Runnable {
    public final int kind;

    public final Object target;
    public final int position;

    public PageSelectRunnable(int position, int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = this.position;
                SavedFilesFragment savedFilesFragment = (SavedFilesFragment) this.target;
                int tabIndex = SavedFilesFragment.savedTabIndex;
                Log.i("page_selected", "onPageSelected: position6");
                // The tab strip moves first with zero offset, then the pager follows; a kind other
                // than 0 makes run do nothing.
                savedFilesFragment.getBinding().tabLayout.setScrollPosition(i, 0.0f, true, true);
                savedFilesFragment.getBinding().viewPager.setCurrentItem(i);
                return;
        }
    }
}
