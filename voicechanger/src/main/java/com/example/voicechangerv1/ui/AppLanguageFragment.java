/*
 * Shows a language picker: the saved language appears in a header with its name and flag, and
 * every other entry from LanguageItem.languages() fills a RecyclerView through AppLanguageAdapter.
 * onCreateView inflates the layout and builds a ListBinding by checking each required child view
 * by hand. onViewCreated then logs the screen, colours the status bar, shows or hides a native ad
 * based on PremiumState.isPremium, splits the language list, and wires click listeners that share
 * one adapter. It reads the binding set by onCreateView, so it must run after it.
 */
package com.example.voicechangerv1.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import app.ads.NativeAdLoader;

import app.adapter.AppLanguageAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ListBinding;
import app.binding.NativeAdBinding;

import com.example.voicechangerv1.MainActivity;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;

import ads.interstitial.PremiumState;

import app.config.RemoteConfigLoader;

import app.fragments.BaseFragment;

import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.LanguageSelectListener;
import app.ui.handlers.MultiClickListener;
import app.ui.handlers.MultiClickListener2;
import app.ui.handlers.UnusedResultLambda;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import model.LanguageItem;

import app.settings.VoiceChangerPrefs;

public final class AppLanguageFragment extends BaseFragment {
    /**
     * Built once from the context in onViewCreated, then replaced by one built from the activity
     * when the host is a MainActivity.
     */
    public NativeAdLoader adLoader;
    public ListBinding binding;
    /** binding under MultiClickListener2's name. */
    public ListBinding listBinding;
    public static final int initialPosition = 0;
    /**
     * Holds every language except the saved one; the adapter receives this same list object.
     */
    public final ArrayList<LanguageItem> languageList = new ArrayList<>();
    public VoiceChangerPrefs myPreferences;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_app_language, viewGroup, false);
        // i always holds the id being checked, so on failure the exception can name it; for
        // example, if flagImage is missing, i is R.id.flagImage and the message carries that id's
        // resource name.
        int i = R.id.ad_bg1;
        // ad_bg1, constraint, textView36, toolbar2, tvAllLang and tvDefaultLang are only checked
        // for presence and are not kept in the binding.
        if (ViewBindings.findChildViewById(inflate, R.id.ad_bg1) != null) {
            i = R.id.btnApply1;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnApply1);
            if (textView != null) {
                i = R.id.constraint;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraint)) != null) {
                    i = R.id.flagImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.flagImage);
                    if (imageView != null) {
                        i = R.id.layout_native_ads;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.layout_native_ads);
                        if (findChildViewById != null) {
                            // The nested ad layout gets its own binding, which onViewCreated
                            // reaches as binding.adContainer.
                            NativeAdBinding bind = NativeAdBinding.bind(findChildViewById);
                            i = R.id.lngbackpress;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lngbackpress);
                            if (textView2 != null) {
                                i = R.id.recycler;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                                if (recyclerView != null) {
                                    i = R.id.selectedImage;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.selectedImage);
                                    if (imageView2 != null) {
                                        i = R.id.textView36;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView36)) != null) {
                                            i = R.id.toolbar2;
                                            if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar2)) != null) {
                                                i = R.id.tvAllLang;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvAllLang)) != null) {
                                                    i = R.id.tvDefaultLang;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvDefaultLang)) != null) {
                                                        i = R.id.tvLanguage;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanguage);
                                                        if (textView3 != null) {
                                                            // The cast needs the layout's root element to be a
                                                            // ConstraintLayout.
                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                            // onViewCreated uses ListBinding's own field names,
                                                            // so which view each field holds depends on the
                                                            // order of these arguments.
                                                            this.binding = new ListBinding(root, textView, imageView, bind, textView2, recyclerView, imageView2, textView3);
                                                            this.listBinding = this.binding;
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup above returns null, with i still set to that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Window window;
        FragmentActivity activity = getActivity();
        // The screen view is logged only when the host is a MainActivity.
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity) activity).logScreenView("applanguage_fragment");
        }
        Activity activity2 = getActivity();
        // The status bar colour is set only when both the activity and its window exist.
        if (!(activity2 == null || (window = activity2.getWindow()) == null)) {
            window.setStatusBarColor(getResources().getColor(R.color.blue));
        }
        // requireContext throws if the fragment is not attached, so this step and everything after
        // it need an attached fragment.
        this.myPreferences = new VoiceChangerPrefs(requireContext());
        this.adLoader = new NativeAdLoader(requireContext());
        // The host is cast to MainActivity here; this instance is later handed to the listener on
        // emptyText.
        MainActivity mainActivity = (MainActivity) requireActivity();
        // Clearing first keeps entries from piling up when the view is created again while the
        // fragment instance is reused.
        this.languageList.clear();
        FragmentActivity activity3 = getActivity();
        if (activity3 != null && (activity3 instanceof MainActivity)) {
            this.adLoader = new NativeAdLoader(activity3);
            // The remote config values are read at the time of this call, so values that arrive
            // later do not change this loader's style.
            this.adLoader.setStyle(RemoteConfigLoader.homeNativeCtaRound, RemoteConfigLoader.homeNativeCtaColor, RemoteConfigLoader.homeNativeCtaTextColor, RemoteConfigLoader.homeNativeBackgroundColor, RemoteConfigLoader.homeNativeHeadingColor, RemoteConfigLoader.homeNativeBodyColor, RemoteConfigLoader.homeNativeCtaOnTop);
            // Non-premium users get the ad loaded into the ad container; premium users get the
            // ad's parent container hidden instead.
            if (!PremiumState.isPremium) {
                NativeAdLoader nativeAdLoader = this.adLoader;
                if (nativeAdLoader != null) {
                    ConstraintLayout root = this.binding.adContainer.root;
                    FrameLayout frameLayout = this.binding.adContainer.admobNativeContainer;
                    String string = getString(R.string.native1);
                    nativeAdLoader.showNativeAdInContainers(root, frameLayout, string, UnusedResultLambda.INSTANCE);
                }
            } else {
                this.binding.adContainer.parentContainer.setVisibility(View.GONE);
            }
        }
        VoiceChangerPrefs voiceChangerPrefs = this.myPreferences;
        // The saved code is read from the "CHANGE_LANGUAGE" key, falling back to the device
        // language code, for example "en" on an English device where nothing was saved.
        String string2 = voiceChangerPrefs.getString("CHANGE_LANGUAGE", Locale.getDefault().getLanguage());
        // The saved language is shown on top; all others go to the list
        for (LanguageItem next : (ArrayList<LanguageItem>) LanguageItem.languages()) {
            // Objects.equals also matches two null codes. If no item matches, the header keeps its
            // layout defaults and every language goes into the list; if two items match, neither
            // is listed and the header shows the later one.
            if (Objects.equals(next.code, string2)) {
                TextView textView = this.binding.countText;
                VoiceChangerPrefs voiceChangerPrefs2 = this.myPreferences;
                // The header name is read from the "langName" key, with the item's defaultName as
                // the fallback.
                textView.setText(voiceChangerPrefs2.getString("langName", next.defaultName));
                this.binding.iconView.setImageResource(next.flagRes);
            } else {
                this.languageList.add(next);
            }
        }
        this.binding.titleText.setOnClickListener(new ClickDispatcher(0, this));
        VoiceChangerPrefs voiceChangerPrefs3 = this.myPreferences;
        // The adapter gets the preferences and the filtered list built above.
        AppLanguageAdapter appLanguageAdapter = new AppLanguageAdapter(this, voiceChangerPrefs3, this.languageList);
        this.binding.recyclerView.setAdapter(appLanguageAdapter);
        // The listener on emptyText gets the adapter and the MainActivity so it can work with
        // both.
        this.binding.emptyText.setOnClickListener(new LanguageSelectListener(this, appLanguageAdapter, mainActivity));
        // countText and closeButton each get a listener built with this fragment, 0 and the same
        // adapter, so both act on one shared adapter.
        this.binding.countText.setOnClickListener(new MultiClickListener(this, 0, appLanguageAdapter));
        this.binding.closeButton.setOnClickListener(new MultiClickListener2(this, 0, appLanguageAdapter));
    }
}
