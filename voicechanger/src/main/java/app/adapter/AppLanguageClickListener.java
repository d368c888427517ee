/*
 * Handles a tap on an app-language row. It resets an icon in the fragment's binding, records the
 * tapped position on the adapter, and redraws every row so the selection mark moves.
 */
package app.adapter;

import android.view.View;

import app.binding.ListBinding;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppLanguageClickListener implements View.OnClickListener {
    public final AppLanguageAdapter adapter;
    public final int position;

    public AppLanguageClickListener(AppLanguageAdapter appLanguageAdapter, int i) {
        this.adapter = appLanguageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AppLanguageAdapter appLanguageAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(appLanguageAdapter, "this$0");
        ListBinding listBinding = appLanguageAdapter.fragment.binding;
        // Throws if the fragment has no binding at the moment of the tap.
        Intrinsics.checkNotNull(listBinding);
        listBinding.closeButton.setImageResource(R.drawable.un_select_speak);
        appLanguageAdapter.selectedPosition = i;
        // A full redraw is needed because both the old and the new selected rows must change icon.
        appLanguageAdapter.notifyDataSetChanged();
    }
}
