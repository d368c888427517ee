/*
 * Supplies a two-page ViewPager2 with new fragments, one for saved effect outputs and one for
 * saved voice notes.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.handlers.SavedOutputFragment;
import app.ui.handlers.SavedVoiceNotesFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        // Fixed at 2. Every position other than 0 yields the voice-notes page.
        return 2;
    }

    /** Page 0 lists the saved effects, page 1 the recordings. */
    @Override
    public final Fragment createFragment(int position) {
        return position == 0 ? new SavedOutputFragment() : new SavedVoiceNotesFragment();
    }
}
