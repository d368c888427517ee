/*
 * Shows the app-language choices as rows of flag, name and selection icon, and tracks which row is
 * chosen. Until a row is tapped, selectedPosition stays -1 and the marked row is the one whose
 * code matches the saved CHANGE_LANGUAGE preference, falling back to the device language. After a
 * tap, AppLanguageClickListener sets selectedPosition and redraws every row, so only the tapped
 * row shows the selected icon.
 */
package app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.LanguageItem;
import app.settings.VoiceChangerPrefs;
import com.example.voicechangerv1.ui.AppLanguageFragment;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class AppLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final VoiceChangerPrefs preferences;
    /**
     * Its binding is reached by AppLanguageClickListener, which resets an icon there on each tap.
     */
    public final AppLanguageFragment fragment;
    /**
     * Backs both the row count and each bind. The same list instance is also stored in list, so a
     * change made through either field is seen by both.
     */
    public final ArrayList<LanguageItem> languages;
    /** languages under LanguageSelectListener's name. */
    public final ArrayList<LanguageItem> list;
    /**
     * -1 means no row has been tapped yet, so binding falls back to the saved preference. Any
     * other value is the tapped adapter position.
     */
    public int selectedPosition;

    public AppLanguageAdapter(AppLanguageFragment appLanguageFragment, VoiceChangerPrefs preferences, ArrayList<LanguageItem> arrayList) {
        Intrinsics.checkNotNullParameter(appLanguageFragment, "fragment");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.fragment = appLanguageFragment;
        this.preferences = preferences;
        this.languages = arrayList;
        this.list = arrayList;
        this.selectedPosition = -1;
    }

    public final class AppLanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flagImage;
        public final TextView languageName;
        public final ImageView selectedImage;

        public AppLanguageViewHolder(View view) {
            super(view);
            // Each lookup throws at once if the item_app_lang layout lacks that id, rather than
            // failing later at bind.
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
    public final void onBindViewHolder(RecyclerView.ViewHolder otherViewHolder, int position) {
        Log.i("onBindViewHolder124", "onBindViewHolder: onBindViewHolder.........");
        // position must be within languages. The list is read live, so changing it needs a notify
        // call to keep the rows in step.
        Object obj = this.languages.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
        LanguageItem languageItem = (LanguageItem) obj;
        AppLanguageViewHolder viewHolder = (AppLanguageViewHolder) otherViewHolder;
        viewHolder.languageName.setText(languageItem.name);
        viewHolder.flagImage.setImageResource(languageItem.flagRes);
        // A new listener is made on each bind, so a recycled view always carries the position of
        // the row it now shows.
        otherViewHolder.itemView.setOnClickListener(new AppLanguageClickListener(this, position));
        int i = this.selectedPosition;
        // Trace: with selectedPosition 2, row 2 shows select_speak and rows 0, 1 and 3 show
        // un_select_speak; the stored preference is not consulted.
        if (i != -1) {
            if (position == i) {
                viewHolder.selectedImage.setImageResource(R.drawable.select_speak);
            } else {
                viewHolder.selectedImage.setImageResource(R.drawable.un_select_speak);
            }
        } else {
            // With no tap yet, the saved CHANGE_LANGUAGE code is compared with this row's code. If
            // nothing is saved, the device language (say "fr") is used, so the row whose code is
            // "fr" is marked.
            VoiceChangerPrefs sharedPrefs = this.preferences;
            String language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
            if (Intrinsics.areEqual(sharedPrefs.getString("CHANGE_LANGUAGE", language), languageItem.code)) {
                viewHolder.selectedImage.setImageResource(R.drawable.select_speak);
            } else {
                viewHolder.selectedImage.setImageResource(R.drawable.un_select_speak);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_lang, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026_app_lang, parent, false)");
        return new AppLanguageViewHolder(inflate);
    }

    /** R8's name for notifyDataSetChanged, as the language screen's click listeners call it. */
    public final void f() { notifyDataSetChanged(); }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }
}
