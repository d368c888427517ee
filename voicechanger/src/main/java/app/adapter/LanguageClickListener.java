/*
 * Handles a tap on a language row. It resets the selected icon in the fragment's binding, stores
 * the tapped position on the adapter, and redraws all rows so the mark moves to that row.
 */
package app.adapter;

import android.view.View;

import app.binding.LanguageBinding;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter languageAdapter, int i) {
        this.adapter = languageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        LanguageBinding languageBinding = languageAdapter.fragment.binding;
        // Throws if the fragment's binding is null when the tap arrives.
        Intrinsics.checkNotNull(languageBinding);
        languageBinding.selectedImage.setImageResource(R.drawable.un_select_speak);
        languageAdapter.selectedPosition = i;
        // A full redraw is needed so the previously marked row is cleared as well.
        languageAdapter.notifyDataSetChanged();
    }
}
