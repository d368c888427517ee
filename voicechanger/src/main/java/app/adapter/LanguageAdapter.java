/*
 * Shows language choices for LanguageFragment as rows of flag, name and selection icon. While
 * selectedPosition is -1, a row is marked when its code equals the saved CHANGE_LANGUAGE value, or
 * the device language when nothing is saved. A tap, handled by LanguageClickListener, sets
 * selectedPosition and redraws all rows, after which only that position is marked.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.LanguageItem;
import app.settings.VoiceChangerPrefs;
import com.example.voicechangerv1.ui.LanguageFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** notifyDataSetChanged under R8's name, as the decompiled handlers call it. */
    public final void f() { notifyDataSetChanged(); }

    /**
     * Backs both the row count and each bind. It is read live, so changes need a notify call.
     */
    public final ArrayList<LanguageItem> languages;
    /**
     * LanguageClickListener reaches this fragment's binding to reset an icon there on each tap.
     */
    public final LanguageFragment fragment;
    public final VoiceChangerPrefs preferences;
    /**
     * -1 until the first tap. After a tap it holds that row's position, and the saved preference
     * no longer decides the mark.
     */
    public int selectedPosition;

    public LanguageAdapter(LanguageFragment languageFragment, VoiceChangerPrefs preferences, ArrayList<LanguageItem> arrayList) {
        Intrinsics.checkNotNullParameter(languageFragment, "fragment");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.fragment = languageFragment;
        this.preferences = preferences;
        this.languages = arrayList;
        this.selectedPosition = -1;
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flagImage;
        public final TextView languageName;
        public final ImageView selectedImage;

        public LanguageViewHolder(View view) {
            super(view);
            // Each lookup throws at once if the item_app_lang layout lacks that id.
            View findViewById = view.findViewById(R.id.selectedImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.selectedImage)");
            this.selectedImage = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvLanguage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvLanguage)");
            this.languageName = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.flagImage);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.flagImage)");
            this.flagImage = (ImageView) findViewById3;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object obj = this.languages.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        LanguageItem languageItem = (LanguageItem) obj;
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        languageViewHolder.languageName.setText(languageItem.name);
        languageViewHolder.flagImage.setImageResource(languageItem.flagRes);
        // A new listener on each bind keeps a recycled view's click tied to the row it now shows.
        viewHolder.itemView.setOnClickListener(new LanguageClickListener(this, i));
        int i2 = this.selectedPosition;
        // Trace: with selectedPosition 1, row 1 gets select_speak and every other row gets
        // un_select_speak.
        if (i2 != -1) {
            if (i == i2) {
                languageViewHolder.selectedImage.setImageResource(R.drawable.select_speak);
            } else {
                languageViewHolder.selectedImage.setImageResource(R.drawable.un_select_speak);
            }
        } else {
            // Example: with nothing saved and a device language of "de", the row whose code is
            // "de" is marked. A saved code takes precedence over the device language.
            VoiceChangerPrefs sharedPrefs = this.preferences;
            String language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
            if (Intrinsics.areEqual(sharedPrefs.getString("CHANGE_LANGUAGE", language), languageItem.code)) {
                languageViewHolder.selectedImage.setImageResource(R.drawable.select_speak);
            } else {
                languageViewHolder.selectedImage.setImageResource(R.drawable.un_select_speak);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Shares item_app_lang with AppLanguageAdapter, so the ids looked up in LanguageViewHolder
        // must stay in that layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_lang, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026_app_lang, parent, false)");
        return new LanguageViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }
}
