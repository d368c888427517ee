/*
 * A RecyclerView adapter that lists text-to-speech voices from the voices list. Each row shows the
 * voice name and its locale's display name. It also shows a badge holding that name's first
 * letter, tinted from tintColors at the same index when one exists. A check image appears only on
 * the row whose voice name equals filterText. Each row also gets a click handler built from its
 * position and voice. Callers change the fields directly and then call f() to redraw every row.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.speech.tts.Voice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import androidx.viewbinding.ViewBindings;

import app.binding.PlayerFactory;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class VoiceAdapter extends RecyclerView.Adapter {
    /**
     * Compared with each voice's name to decide which row shows the check image; the empty default
     * matches no voice with a non-empty name.
     */
    public String filterText = "";
    /**
     * Indexed by row position and read as Numbers holding ARGB ints; rows past its end keep their
     * default badge tint.
     */
    public ArrayList tintColors = new ArrayList<>();
    public OnVoiceClickListener listener = null;
    public String sortKey = "";
    public android.speech.tts.Voice selectedVoice = null;
    /**
     * Must hold Voice objects, since binding casts each element.
     */
    public ArrayList voices = new ArrayList<>();

    public static final class VoiceViewHolder extends RecyclerView.ViewHolder {
        public final PlayerFactory binding;

        public VoiceViewHolder(PlayerFactory binding) {
            super(binding.getLayout());
            this.binding = binding;
        }
    }

    public interface OnVoiceClickListener {
        void onVoiceSelected(Voice voice);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The four child views are looked up in turn. viewId always holds the ID being looked up,
        // so the exception names the first one that is missing.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voices, parent, false);
        int viewId = R.id.holder_text_preview;
        TextView textPreview = (TextView) ViewBindings.findChildViewById(inflate, R.id.holder_text_preview);
        if (textPreview != null) {
            viewId = R.id.holder_tts_language;
            TextView ttsLanguage = (TextView) ViewBindings.findChildViewById(inflate, R.id.holder_tts_language);
            if (ttsLanguage != null) {
                viewId = R.id.holder_tts_name;
                TextView ttsName = (TextView) ViewBindings.findChildViewById(inflate, R.id.holder_tts_name);
                if (ttsName != null) {
                    viewId = R.id.imageView7;
                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView7);
                    if (imageView7 != null) {
                        return new VoiceViewHolder(new PlayerFactory((ConstraintLayout) inflate, textPreview, ttsLanguage, ttsName, imageView7, 0));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VoiceViewHolder voiceHolder = (VoiceViewHolder) holder;
        // The position must be within voices, or get throws IndexOutOfBoundsException.
        android.speech.tts.Voice voice = (Voice) this.voices.get(position);
        PlayerFactory binding = voiceHolder.binding;
        ((TextView) binding.fourthProvider).setText(voice.getName());
        ((TextView) binding.thirdProvider).setText(voice.getLocale().getDisplayName());
        ImageView imageView7 = (ImageView) binding.fifthProvider;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden check image takes no space.
        imageView7.setVisibility(Objects.equals(voice.getName(), this.filterText) ? 0 : 8);
        if (position < this.tintColors.size()) {
            ((TextView) binding.secondProvider).setBackgroundTintList(ColorStateList.valueOf(((Number) this.tintColors.get(position)).intValue()));
        }
        TextView textView = (TextView) binding.secondProvider;
        String displayName = voice.getLocale().getDisplayName();
        // The badge needs a first character. An empty locale display name throws
        // NoSuchElementException before the click handler is attached. For example, "English
        // (United States)" gives "E".
        if (!displayName.isEmpty()) {
            textView.setText(String.valueOf(displayName.charAt(0)));
            this.voices.size();
            voiceHolder.itemView.setOnClickListener(new ActionClickListener(position, 1, this, voice));
            return;
        }
        throw new NoSuchElementException("Char sequence is empty.");
    }

    /** R8's name for notifyDataSetChanged, as ShowVoicesDialogAction calls it. */
    public final void f() { notifyDataSetChanged(); }

    @Override
    public int getItemCount() {
        return this.voices.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }
}
