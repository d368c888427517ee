/*
 * Handles the home screen's popup menu by matching the clicked item's id against four resource
 * ids: share, rate us, privacy policy and feedback. Share and privacy policy start activities
 * through intents, rate us calls back into HomeFragment, and feedback launches
 * StopAudioNavigateCoroutine on the IO dispatcher. It returns true for those four ids and false
 * for anything else, including a null item.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.example.voicechangerv1.ui.HomeFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.CoroutineUtils;
import app.coroutines.context.MainDispatcherLoader;
import k8.Scopes;
import tb.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class HomeMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final HomeFragment fragment;

    public HomeMenuItemClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.e("this$0", homeFragment);
        // A null item gives a null id, which matches no branch and ends in return false.
        Integer valueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.share) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The share text is the store link with the package name from B0() appended at the
            // end.
            intent.putExtra("android.intent.extra.TEXT", android.support.v4.media.a_2.g("Add awesome effects to your voice using: https://play.google.com/store/apps/details?id=").append(homeFragment.B0().getPackageName()).toString());
            intent.setType("text/plain");
            homeFragment.startActivity(intent);
            return true;
        } else if (valueOf != null && valueOf.intValue() == R.id.rateus) {
            homeFragment.showRateUsDialog();
            return true;
        } else if (valueOf != null && valueOf.intValue() == R.id.privacypolicy) {
            try {
                homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/privacy-policy.html")));
            } catch (Exception unused) {
                // Any exception from starting the view intent, for example when no activity can
                // handle it, launches LinksDownToastCoroutine on the main dispatcher instead; the
                // click still counts as handled.
                CoroutineUtils.launch(Scopes.create(MainDispatcherLoader.a), null, new LinksDownToastCoroutine(homeFragment, null), 3);
            }
            return true;
        } else if (valueOf == null || valueOf.intValue() != R.id.feedback) {
            return false;
        } else {
            // Returns true right after launching. The work itself happens in
            // StopAudioNavigateCoroutine on Dispatchers.getIO().
            CoroutineUtils.launch(Scopes.create(Dispatchers.getIO()), null, new StopAudioNavigateCoroutine(homeFragment, null), 3);
            return true;
        }
    }
}
