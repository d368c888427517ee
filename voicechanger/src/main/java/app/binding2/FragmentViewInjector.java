/*
 * Builds view bindings for the app's fragments and stores them, with a few shared services, on the
 * fragment instances passed in. Each view-bearing method reads the activity from the
 * ActivityHolder and casts it to MainActivity. It then inflates one layout with no parent and
 * looks up its required views one at a time, wrapping included sub-layouts in their own binding
 * objects. The fragment's binding field is written only after every lookup in that method has
 * succeeded; the first missing view ends the call with a NullPointerException naming that view's
 * resource. The home and splash methods inflate nothing and only fetch objects from the
 * AppComponent, the home method storing them on its fragment.
 */
package app.binding2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.voicechangerv1.MainActivity;
import com.example.voicechangerv1.audioeditor.MarkerView;
import com.example.voicechangerv1.audioeditor.WaveformView;
import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.EffectsFragment;
import com.example.voicechangerv1.ui.FeedbackFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.PremiumFragment;
import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.example.voicechangerv1.ui.SplashFragment;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import com.example.voicechangerv1.ui.TrimmerFragment;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.visualizer.amplitude.AudioRecordView;
import com.voicechanger.backgroundmusic.audioeffect.voicerecorder.audioeditor.soundrecorder.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.binding.DatePickerStyle;
import app.binding.DrawerBinding;
import app.binding.FeedbackBinding;
import app.binding.FooterBinding;
import app.binding.FragmentTtsBinding;
import app.binding.MainBinding;
import app.binding.NativeAdBinding;
import app.binding.PanelBinding;
import app.binding.PlayerBarBinding;
import app.binding.PremiumBinding;
import app.binding.RecorderBinding;
import app.binding.SavedFilesBinding;
import app.binding.SavedOutputBinding;
import app.binding.SavedVoiceNotesBinding;
import app.binding.SeekBarBinding;
import app.binding.SeekPanelBinding;
import app.binding.SettingsPanelBinding;
import app.binding.SwitchPanelBinding;
import app.binding.ToolbarBinding;
import app.binding.TrimmerBinding;

import ads.interstitial.BillingManager;

import app.ui.handlers.SavedOutputFragment;
import app.ui.handlers.SavedVoiceNotesFragment;

import layouts.ViewInitializer;

import modules.BindingModule;
import androidx.viewbinding.ViewBindings;

/**
 * Inflates each fragment's layout through the activity, binds its views and injects its dependencies.
 */
public final class FragmentViewInjector extends FragmentInjector {
    /**
     * Supplies the objects that are not views: provideDependency yields the value stored as a
     * fragment's preferences, and billingManagerProvider yields the BillingManager that the home
     * fragment keeps as billingUtilsIAP.
     */
    public final AppComponent component;
    /**
     * Source of the activity whose LayoutInflater every view-bearing method uses. Its activity
     * field is read anew inside each method, so it has to hold a MainActivity by the time a
     * fragment is injected; the home and splash methods do not consult it.
     */
    public final ActivityHolder activityHolder;
    /**
     * Nothing is ever asked of this module; each view-bearing method only calls getClass() on it,
     * which turns a null module into an immediate NullPointerException before inflation starts.
     */
    public final BindingModule checker;

    /**
     * Keeps the three collaborators exactly as passed, with no checks, so a null argument only
     * shows up when a method that uses it runs: a null checker at the getClass() call, a null
     * holder at the first activity read, a null component at the first provider or dependency
     * call.
     */
    public FragmentViewInjector(AppComponent component, ActivityHolder activityHolder, BindingModule checker) {
        this.component = component;
        this.activityHolder = activityHolder;
        this.checker = checker;
    }

    /**
     * Binds the saved-voice-notes screen: the music_player2 include as a PlayerBarBinding, the
     * music_player_layout container, the no_audio_file image and the saved_recordings_rv list. The
     * include is searched for first and its failure is reported through i, while the three views
     * after it are reported through i2.
     */
    @Override
    public final void injectSavedVoiceNotes(SavedVoiceNotesFragment savedVoiceNotesFragment) {
        BindingModule module = this.checker;
        // The activity is taken from the holder at call time rather than kept in this injector, so
        // the inflater belongs to whichever activity the holder carries when the fragment is
        // injected.
        Activity activity = this.activityHolder.activity;
        // The result of getClass() is discarded; the call still dereferences module, so a null
        // checker stops the method here with NullPointerException before any layout is inflated.
        module.getClass();
        tb.g_2.e("context", activity);
        // A held activity of any other class makes this cast throw ClassCastException, so these
        // bindings can only be built while the host is a MainActivity.
        MainActivity mainActivity = (MainActivity) activity;
        // With a null parent and attachToRoot false, the inflater returns the layout's own root
        // view, attached to nothing; layout_ attributes on that root are not turned into
        // LayoutParams here, since there is no parent to generate them.
        View inflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_saved_voice_notes, null, false);
        // i starts on the include id. If music_player2 is absent, the outer if is skipped, i still
        // holds R.id.music_player2, and the throw at the end reports id/music_player2.
        int i = R.id.music_player2;
        // findChildViewById searches the views beneath inflate, not inflate itself, and returns
        // null when none of them carries the id; that null is what sends control to the throw.
        View find = ViewBindings.findChildViewById(inflate, R.id.music_player2);
        if (find != null) {
            // The found include is wrapped by PlayerBarBinding.bind, and that wrapper, not the raw
            // view, is the second argument to SavedVoiceNotesBinding below.
            PlayerBarBinding bind = PlayerBarBinding.bind(find);
            // From here on each id goes into i2 instead of i. Example: if no_audio_file is
            // missing, i2 holds R.id.no_audio_file when its test fails, the nested ifs fall
            // through to i = i2, and the message ends in id/no_audio_file.
            int i2 = R.id.music_player_layout;
            // The cast is applied before the null test. A null passes through a cast unharmed, but
            // a view of some other class carrying this id raises ClassCastException here rather
            // than the missing-view exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.music_player_layout);
            if (constraintLayout != null) {
                i2 = R.id.no_audio_file;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_audio_file);
                if (imageView != null) {
                    i2 = R.id.saved_recordings_rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.saved_recordings_rv);
                    if (recyclerView != null) {
                        // The fragment's binding is written only here, once all four lookups have
                        // passed; on any failure the field keeps whatever value it had. Casting
                        // inflate to ConstraintLayout requires the layout's root element to be
                        // one, or ClassCastException follows even though every child was found.
                        savedVoiceNotesFragment.binding = new SavedVoiceNotesBinding((ConstraintLayout) inflate, bind, constraintLayout, imageView, recyclerView);
                        return;
                    }
                }
            }
            // Reached only after the include was found but a later lookup failed; copying i2 into
            // i lets the single throw below name the view that was actually missing.
            i = i2;
        }
        // The single exit for every missing view in this method. getResourceName expands the id
        // into its full package:type/entry name, so depending on where the chain stopped the
        // message ends in id/music_player2, id/music_player_layout, id/no_audio_file or
        // id/saved_recordings_rv.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Binds the saved-files screen: the ad container, two delete labels, three back buttons, a
     * title, the native-ad parent, two select-all images, a TabLayout and a ViewPager2. The app
     * bar, card container, loading_ad shimmer and toolbar are also required but only checked and
     * dropped, so removing any of them from the layout makes this method throw even though the
     * binding is not given them.
     */
    @Override
    public final void injectSavedFiles(SavedFilesFragment savedFilesFragment) {
        BindingModule module = this.checker;
        Activity activity = this.activityHolder.activity;
        module.getClass();
        tb.g_2.e("context", activity);
        MainActivity mainActivity = (MainActivity) activity;
        View inflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_saved_files, null, false);
        // A single variable tracks every lookup here: each id is stored in i just before its
        // search, so when a test fails i still names that view. Example: with deletefile1 missing,
        // i is R.id.deletefile1 and the message ends in id/deletefile1.
        int i = R.id.admob_native_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.admob_native_container);
        if (frameLayout != null) {
            i = R.id.appBarLayout;
            // Presence check only: the AppBarLayout is fetched, cast and compared with null, and
            // the reference is then dropped.
            if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout)) != null) {
                i = R.id.card_container;
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_container)) != null) {
                    i = R.id.deletefile;
                    // deletefile and deletefile1 are both TextViews and travel as the third and
                    // fourth constructor arguments; because they share a type, swapping them in
                    // the constructor call would still compile but give each binding field the
                    // other view.
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.deletefile);
                    if (textView != null) {
                        i = R.id.deletefile1;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.deletefile1);
                        if (textView2 != null) {
                            i = R.id.layoutToChange;
                            // layoutToChange is fetched as a plain View, so any view class with
                            // that id passes the test.
                            View find = ViewBindings.findChildViewById(inflate, R.id.layoutToChange);
                            if (find != null) {
                                // ViewInitializer.initialize runs as soon as layoutToChange is
                                // found, before the remaining lookups; if a later view is missing,
                                // the initializer has already been applied to a view that is then
                                // abandoned along with the rest of this inflation.
                                ViewInitializer.initialize(find);
                                i = R.id.loading_ad;
                                // The loading_ad ShimmerFrameLayout must exist but is not kept.
                                if (((ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.loading_ad)) != null) {
                                    i = R.id.myfiles_back;
                                    // The three back buttons myfiles_back, myfiles_back1 and
                                    // myfiles_back2 are all ImageButtons and become the fifth to
                                    // seventh constructor arguments in this same order.
                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.myfiles_back);
                                    if (imageButton != null) {
                                        i = R.id.myfiles_back1;
                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.myfiles_back1);
                                        if (imageButton2 != null) {
                                            i = R.id.myfiles_back2;
                                            ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.myfiles_back2);
                                            if (imageButton3 != null) {
                                                i = R.id.myfiles_name;
                                                // myfiles_name is the third kept TextView and the
                                                // eighth constructor argument, right after the three
                                                // back buttons.
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.myfiles_name);
                                                if (textView3 != null) {
                                                    i = R.id.parent_native_container;
                                                    // parent_native_container is kept as the ninth
                                                    // argument; it is a different view from the
                                                    // admob_native_container FrameLayout found first,
                                                    // and both must exist.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.parent_native_container);
                                                    if (constraintLayout != null) {
                                                        i = R.id.select_all;
                                                        // select_all and select_all1 are both ImageViews,
                                                        // passed tenth and eleventh; like the delete labels,
                                                        // only their position in the constructor call tells
                                                        // them apart.
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.select_all);
                                                        if (imageView != null) {
                                                            i = R.id.select_all1;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.select_all1);
                                                            if (imageView2 != null) {
                                                                i = R.id.tableLayout;
                                                                // The id tableLayout is looked up as a TabLayout;
                                                                // the cast, not the id, decides the type the binding
                                                                // receives.
                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tableLayout);
                                                                if (tabLayout != null) {
                                                                    i = R.id.toolbar;
                                                                    // The toolbar is required but only checked.
                                                                    if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                                        i = R.id.view_pager;
                                                                        // The last lookup in the chain; with only this view
                                                                        // missing, i is R.id.view_pager and the message ends
                                                                        // in id/view_pager.
                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                                                                        if (viewPager2 != null) {
                                                                            // Thirteen arguments: the root cast to
                                                                            // ConstraintLayout, then the twelve kept views in
                                                                            // exactly the order they were looked up. The
                                                                            // presence-only views do not reach this call.
                                                                            savedFilesFragment.binding = new SavedFilesBinding((ConstraintLayout) inflate, frameLayout, textView, textView2, imageButton, imageButton2, imageButton3, textView3, constraintLayout, imageView, imageView2, tabLayout, viewPager2);
                                                                            return;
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
                    }
                }
            }
        }
        // Every failed test above falls through to this line with i holding the id set just before
        // the failing lookup; with card_container absent, for instance, i is R.id.card_container
        // and the message ends in id/card_container.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Binds the trimmer screen: two MarkerView handles with their time labels, the trim_value
     * label, the back text, done and reset AppCompatButtons, pause and play ImageViews, and the
     * WaveformView. The app bar, audio_name, constraintLayout2, guideline3, musicContainer,
     * trimmer_toolbar and view3 are required but not kept.
     */
    @Override
    public final void injectTrimmer(TrimmerFragment trimmerFragment) {
        BindingModule module = this.checker;
        Activity activity = this.activityHolder.activity;
        module.getClass();
        tb.g_2.e("context", activity);
        MainActivity mainActivity = (MainActivity) activity;
        View inflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_trimmer, null, false);
        // The chain opens with the app bar, which is checked and not stored.
        int i = R.id.appBarLayout;
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout)) != null) {
            i = R.id.audio_name;
            // audio_name must exist, yet the binding is not given it.
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.audio_name)) != null) {
                i = R.id.constraintLayout2;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout2)) != null) {
                    i = R.id.end_time;
                    // end_time and endmarker are looked up before start_time and startmarker, and
                    // the constructor receives them in that same end-first order, as the second
                    // and third arguments.
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.end_time);
                    if (textView != null) {
                        i = R.id.endmarker;
                        // endmarker is cast to MarkerView; a view of another class under this id
                        // raises ClassCastException rather than the missing-view exception.
                        MarkerView markerView = (MarkerView) ViewBindings.findChildViewById(inflate, R.id.endmarker);
                        if (markerView != null) {
                            i = R.id.guideline3;
                            // guideline3 and musicContainer are presence checks only.
                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline3)) != null) {
                                i = R.id.musicContainer;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.musicContainer)) != null) {
                                    i = R.id.start_time;
                                    // start_time and startmarker follow as the fourth and fifth
                                    // arguments.
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.start_time);
                                    if (textView2 != null) {
                                        i = R.id.startmarker;
                                        MarkerView markerView2 = (MarkerView) ViewBindings.findChildViewById(inflate, R.id.startmarker);
                                        if (markerView2 != null) {
                                            i = R.id.trim_value;
                                            // trim_value is a TextView kept as the sixth argument,
                                            // and trimmer_back, also a TextView, as the seventh.
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.trim_value);
                                            if (textView3 != null) {
                                                i = R.id.trimmer_back;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.trimmer_back);
                                                if (textView4 != null) {
                                                    i = R.id.trimmer_done;
                                                    // trimmer_done and trimmer_reset are both
                                                    // AppCompatButtons but are not adjacent in the
                                                    // constructor: done is eighth and reset eleventh,
                                                    // with pause and play between them.
                                                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.trimmer_done);
                                                    if (appCompatButton != null) {
                                                        i = R.id.trimmer_pause;
                                                        // trimmer_pause and trimmer_play are ImageViews, the
                                                        // ninth and tenth arguments in that order.
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.trimmer_pause);
                                                        if (imageView != null) {
                                                            i = R.id.trimmer_play;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.trimmer_play);
                                                            if (imageView2 != null) {
                                                                i = R.id.trimmer_reset;
                                                                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.trimmer_reset);
                                                                if (appCompatButton2 != null) {
                                                                    i = R.id.trimmer_toolbar;
                                                                    // The trimmer_toolbar is checked and not kept.
                                                                    if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.trimmer_toolbar)) != null) {
                                                                        i = R.id.view3;
                                                                        // view3 is fetched with no cast at all, so any view
                                                                        // class carrying this id satisfies the test.
                                                                        if (ViewBindings.findChildViewById(inflate, R.id.view3) != null) {
                                                                            i = R.id.waveform;
                                                                            // waveform is the last lookup; with only it missing,
                                                                            // i is R.id.waveform and the message ends in
                                                                            // id/waveform.
                                                                            WaveformView waveformView = (WaveformView) ViewBindings.findChildViewById(inflate, R.id.waveform);
                                                                            if (waveformView != null) {
                                                                                // Twelve arguments: root, end label, end marker,
                                                                                // start label, start marker, trim value, back, done,
                                                                                // pause, play, reset, waveform. The two MarkerViews
                                                                                // and the four TextViews are interchangeable to the
                                                                                // compiler, so their positions here are all that
                                                                                // ties each view to its field.
                                                                                trimmerFragment.binding = new TrimmerBinding((ConstraintLayout) inflate, textView, markerView, textView2, markerView2, textView3, textView4, appCompatButton, imageView, imageView2, appCompatButton2, waveformView);
                                                                                return;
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
                        }
                    }
                }
            }
        }
        // Reached from any failed test in this method, with i holding the last id assigned before
        // the failure. With endmarker absent, i is R.id.endmarker and the message ends in
        // id/endmarker.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Binds the custom-effects screen from ten effect panels plus the surrounding controls. For
     * each panel (chorus, distortion, echo, flange, highpass, lowpass, normalize, pitch, reverb,
     * tremolo) the panel root is found in the top layout, its children are searched inside that
     * root, and a panel binding is built before the top-level chain continues. The result is one
     * MainBinding assigned at the innermost point of the nesting.
     */
    @Override
    public final void injectCustomEffects(CustomEffectsFragment customEffectsFragment) {
        BindingModule module = this.checker;
        Activity activity = this.activityHolder.activity;
        module.getClass();
        tb.g_2.e("context", activity);
        MainActivity mainActivity = (MainActivity) activity;
        // The inflated tree is the root for all top-level searches below; panel children are
        // searched from their own panel roots instead.
        View inflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_custom_effects, null, false);
        // A missing view inside an included panel is reported with that panel's id variable; any other with i.
        int i = R.id.admob_native_container;
        // admob_native_container becomes the second MainBinding argument.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.admob_native_container);
        if (frameLayout != null) {
            i = R.id.appBarLayout;
            // The app bar, audio_name and card_container are presence checks only.
            if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout)) != null) {
                i = R.id.audio_name;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.audio_name)) != null) {
                    i = R.id.card_container;
                    if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_container)) != null) {
                        i = R.id.chorusLayout;
                        // chorusLayout is fetched as a plain View because its children are
                        // searched next with it as the root.
                        View find = ViewBindings.findChildViewById(inflate, R.id.chorusLayout);
                        if (find != null) {
                            // Searching from the panel root means ids such as guideline and
                            // guideline1, present in every panel, resolve to this panel's copy
                            // rather than another panel's.
                            int i2 = R.id.chorusDepth;
                            // The three chorus bars are found in depth, mix, rate order and passed
                            // to ToolbarBinding in that same order after the reset, switch and
                            // settings layout.
                            IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(find, R.id.chorusDepth);
                            if (indicatorSeekBar != null) {
                                i2 = R.id.chorusMix;
                                IndicatorSeekBar indicatorSeekBar2 = (IndicatorSeekBar) ViewBindings.findChildViewById(find, R.id.chorusMix);
                                if (indicatorSeekBar2 != null) {
                                    i2 = R.id.chorusRate;
                                    IndicatorSeekBar indicatorSeekBar3 = (IndicatorSeekBar) ViewBindings.findChildViewById(find, R.id.chorusRate);
                                    if (indicatorSeekBar3 != null) {
                                        i2 = R.id.chorus_reset;
                                        // chorus_reset and chorus_switch are found after the bars
                                        // but come before them in the constructor call.
                                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(find, R.id.chorus_reset);
                                        if (imageButton != null) {
                                            i2 = R.id.chorus_settings_layout;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(find, R.id.chorus_settings_layout);
                                            if (constraintLayout != null) {
                                                // Example: with chorus_switch absent, i2 is
                                                // R.id.chorus_switch when its test fails, and the
                                                // throw closing the chorus block reports
                                                // id/chorus_switch while i still reads
                                                // R.id.chorusLayout.
                                                i2 = R.id.chorus_switch;
                                                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(find, R.id.chorus_switch);
                                                if (switchCompat != null) {
                                                    i2 = R.id.guideline;
                                                    // The chorus panel's two guidelines and four labels
                                                    // are checked for presence and then dropped.
                                                    if (((Guideline) ViewBindings.findChildViewById(find, R.id.guideline)) != null) {
                                                        i2 = R.id.guideline1;
                                                        if (((Guideline) ViewBindings.findChildViewById(find, R.id.guideline1)) != null) {
                                                            i2 = R.id.textView3;
                                                            if (((TextView) ViewBindings.findChildViewById(find, R.id.textView3)) != null) {
                                                                i2 = R.id.textView7;
                                                                if (((TextView) ViewBindings.findChildViewById(find, R.id.textView7)) != null) {
                                                                    i2 = R.id.textView8;
                                                                    if (((TextView) ViewBindings.findChildViewById(find, R.id.textView8)) != null) {
                                                                        i2 = R.id.textView9;
                                                                        if (((TextView) ViewBindings.findChildViewById(find, R.id.textView9)) != null) {
                                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) find;
                                                                            // ToolbarBinding here holds reset, switch, settings
                                                                            // layout, depth, mix and rate, and becomes the third
                                                                            // MainBinding argument; the tremolo panel reuses the
                                                                            // same type with frequency, skew and spread in those
                                                                            // three bar slots.
                                                                            ToolbarBinding toolbarBinding = new ToolbarBinding(imageButton, switchCompat, constraintLayout, indicatorSeekBar, indicatorSeekBar2, indicatorSeekBar3);
                                                                            // Back at the top level: until the distortion panel
                                                                            // is entered, failures are again reported through i.
                                                                            i = R.id.constraintLayout;
                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout)) != null) {
                                                                                // The content_scroller ScrollView is required but
                                                                                // only checked.
                                                                                i = R.id.content_scroller;
                                                                                if (((ScrollView) ViewBindings.findChildViewById(inflate, R.id.content_scroller)) != null) {
                                                                                    i = R.id.custom_effects_back;
                                                                                    // custom_effects_back is a TextView passed fourth to
                                                                                    // MainBinding.
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.custom_effects_back);
                                                                                    if (textView != null) {
                                                                                        i = R.id.custom_effects_pause;
                                                                                        // custom_effects_pause, custom_effects_play and
                                                                                        // custom_effects_save are three AppCompatButtons
                                                                                        // passed fifth, sixth and seventh to MainBinding;
                                                                                        // any reordering of these lookups has to be mirrored
                                                                                        // in that call, since the compiler cannot tell them
                                                                                        // apart.
                                                                                        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.custom_effects_pause);
                                                                                        if (appCompatButton != null) {
                                                                                            i = R.id.custom_effects_play;
                                                                                            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.custom_effects_play);
                                                                                            if (appCompatButton2 != null) {
                                                                                                i = R.id.custom_effects_save;
                                                                                                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.custom_effects_save);
                                                                                                if (appCompatButton3 != null) {
                                                                                                    i = R.id.distortionLayout;
                                                                                                    // distortionLayout is the second panel root; its
                                                                                                    // children report failures through i3.
                                                                                                    View find2 = ViewBindings.findChildViewById(inflate, R.id.distortionLayout);
                                                                                                    if (find2 != null) {
                                                                                                        int i3 = R.id.distortionLevel;
                                                                                                        // The distortion panel has a single bar,
                                                                                                        // distortionLevel, found first but placed last in
                                                                                                        // PanelBinding.
                                                                                                        IndicatorSeekBar indicatorSeekBar4 = (IndicatorSeekBar) ViewBindings.findChildViewById(find2, R.id.distortionLevel);
                                                                                                        if (indicatorSeekBar4 != null) {
                                                                                                            i3 = R.id.distortion_reset;
                                                                                                            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(find2, R.id.distortion_reset);
                                                                                                            if (imageButton2 != null) {
                                                                                                                i3 = R.id.distortion_switch;
                                                                                                                SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(find2, R.id.distortion_switch);
                                                                                                                if (switchCompat2 != null) {
                                                                                                                    i3 = R.id.distortion_value_layout;
                                                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(find2, R.id.distortion_value_layout);
                                                                                                                    if (constraintLayout3 != null) {
                                                                                                                        i3 = R.id.guideline;
                                                                                                                        if (((Guideline) ViewBindings.findChildViewById(find2, R.id.guideline)) != null) {
                                                                                                                            i3 = R.id.guideline1;
                                                                                                                            if (((Guideline) ViewBindings.findChildViewById(find2, R.id.guideline1)) != null) {
                                                                                                                                i3 = R.id.textView3;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(find2, R.id.textView3)) != null) {
                                                                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) find2;
                                                                                                                                    // PanelBinding takes reset, switch, value layout and
                                                                                                                                    // the level bar, and becomes the eighth MainBinding
                                                                                                                                    // argument.
                                                                                                                                    PanelBinding panelBinding = new PanelBinding(imageButton2, switchCompat2, constraintLayout3, indicatorSeekBar4);
                                                                                                                                    i = R.id.echoLayout;
                                                                                                                                    // echoLayout is the third panel root.
                                                                                                                                    View find3 = ViewBindings.findChildViewById(inflate, R.id.echoLayout);
                                                                                                                                    if (find3 != null) {
                                                                                                                                        // i4 is declared for the echo panel and then reused
                                                                                                                                        // by every later panel; each of those panels throws
                                                                                                                                        // with i4 paired with its own root's resources, so
                                                                                                                                        // the variable only has to hold the current panel's
                                                                                                                                        // id.
                                                                                                                                        int i4 = R.id.echoDelay;
                                                                                                                                        // echoDelay and echoFeedback are the panel's two
                                                                                                                                        // bars, passed after reset, switch and settings
                                                                                                                                        // layout in this same delay-then-feedback order.
                                                                                                                                        IndicatorSeekBar indicatorSeekBar5 = (IndicatorSeekBar) ViewBindings.findChildViewById(find3, R.id.echoDelay);
                                                                                                                                        if (indicatorSeekBar5 != null) {
                                                                                                                                            i4 = R.id.echoFeedback;
                                                                                                                                            IndicatorSeekBar indicatorSeekBar6 = (IndicatorSeekBar) ViewBindings.findChildViewById(find3, R.id.echoFeedback);
                                                                                                                                            if (indicatorSeekBar6 != null) {
                                                                                                                                                i4 = R.id.echo_reset;
                                                                                                                                                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(find3, R.id.echo_reset);
                                                                                                                                                if (imageButton3 != null) {
                                                                                                                                                    i4 = R.id.echo_settings_layout;
                                                                                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(find3, R.id.echo_settings_layout);
                                                                                                                                                    if (constraintLayout5 != null) {
                                                                                                                                                        i4 = R.id.echo_switch;
                                                                                                                                                        SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(find3, R.id.echo_switch);
                                                                                                                                                        if (switchCompat3 != null) {
                                                                                                                                                            i4 = R.id.guideline;
                                                                                                                                                            if (((Guideline) ViewBindings.findChildViewById(find3, R.id.guideline)) != null) {
                                                                                                                                                                i4 = R.id.guideline1;
                                                                                                                                                                if (((Guideline) ViewBindings.findChildViewById(find3, R.id.guideline1)) != null) {
                                                                                                                                                                    i4 = R.id.textView3;
                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(find3, R.id.textView3)) != null) {
                                                                                                                                                                        i4 = R.id.textView4;
                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(find3, R.id.textView4)) != null) {
                                                                                                                                                                            i4 = R.id.textView5;
                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(find3, R.id.textView5)) != null) {
                                                                                                                                                                                ConstraintLayout constraintLayout6 = (ConstraintLayout) find3;
                                                                                                                                                                                // SettingsPanelBinding holds reset, switch, settings
                                                                                                                                                                                // layout, delay and feedback, and becomes the ninth
                                                                                                                                                                                // MainBinding argument.
                                                                                                                                                                                SettingsPanelBinding settingsPanelBinding = new SettingsPanelBinding(imageButton3, switchCompat3, constraintLayout5, indicatorSeekBar5, indicatorSeekBar6);
                                                                                                                                                                                i = R.id.flangeLayout;
                                                                                                                                                                                // flangeLayout is the fourth panel root.
                                                                                                                                                                                View find4 = ViewBindings.findChildViewById(inflate, R.id.flangeLayout);
                                                                                                                                                                                if (find4 != null) {
                                                                                                                                                                                    // i4 is overwritten rather than declared anew; the
                                                                                                                                                                                    // echo panel's lookups have all passed by this
                                                                                                                                                                                    // point, so its last id is no longer needed.
                                                                                                                                                                                    i4 = R.id.flangeDepth;
                                                                                                                                                                                    // Depth, mix and rate are found in that order,
                                                                                                                                                                                    // matching the chorus panel's bar order.
                                                                                                                                                                                    IndicatorSeekBar indicatorSeekBar7 = (IndicatorSeekBar) ViewBindings.findChildViewById(find4, R.id.flangeDepth);
                                                                                                                                                                                    if (indicatorSeekBar7 != null) {
                                                                                                                                                                                        i4 = R.id.flangeMix;
                                                                                                                                                                                        IndicatorSeekBar indicatorSeekBar8 = (IndicatorSeekBar) ViewBindings.findChildViewById(find4, R.id.flangeMix);
                                                                                                                                                                                        if (indicatorSeekBar8 != null) {
                                                                                                                                                                                            i4 = R.id.flangeRate;
                                                                                                                                                                                            IndicatorSeekBar indicatorSeekBar9 = (IndicatorSeekBar) ViewBindings.findChildViewById(find4, R.id.flangeRate);
                                                                                                                                                                                            if (indicatorSeekBar9 != null) {
                                                                                                                                                                                                i4 = R.id.flange_reset;
                                                                                                                                                                                                ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(find4, R.id.flange_reset);
                                                                                                                                                                                                if (imageButton4 != null) {
                                                                                                                                                                                                    i4 = R.id.flange_settings_layout;
                                                                                                                                                                                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(find4, R.id.flange_settings_layout);
                                                                                                                                                                                                    if (constraintLayout7 != null) {
                                                                                                                                                                                                        i4 = R.id.flange_switch;
                                                                                                                                                                                                        SwitchCompat switchCompat4 = (SwitchCompat) ViewBindings.findChildViewById(find4, R.id.flange_switch);
                                                                                                                                                                                                        if (switchCompat4 != null) {
                                                                                                                                                                                                            i4 = R.id.guideline;
                                                                                                                                                                                                            if (((Guideline) ViewBindings.findChildViewById(find4, R.id.guideline)) != null) {
                                                                                                                                                                                                                i4 = R.id.guideline1;
                                                                                                                                                                                                                if (((Guideline) ViewBindings.findChildViewById(find4, R.id.guideline1)) != null) {
                                                                                                                                                                                                                    i4 = R.id.textView3;
                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(find4, R.id.textView3)) != null) {
                                                                                                                                                                                                                        i4 = R.id.textView7;
                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(find4, R.id.textView7)) != null) {
                                                                                                                                                                                                                            i4 = R.id.textView8;
                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(find4, R.id.textView8)) != null) {
                                                                                                                                                                                                                                i4 = R.id.textView9;
                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(find4, R.id.textView9)) != null) {
                                                                                                                                                                                                                                    ConstraintLayout constraintLayout8 = (ConstraintLayout) find4;
                                                                                                                                                                                                                                    // SeekPanelBinding holds reset, switch, settings
                                                                                                                                                                                                                                    // layout, depth, mix and rate and becomes the tenth
                                                                                                                                                                                                                                    // MainBinding argument; normalize later fills the
                                                                                                                                                                                                                                    // same three bar slots with amplification, fade and
                                                                                                                                                                                                                                    // threshold.
                                                                                                                                                                                                                                    SeekPanelBinding seekPanelBinding = new SeekPanelBinding(imageButton4, switchCompat4, constraintLayout7, indicatorSeekBar7, indicatorSeekBar8, indicatorSeekBar9);
                                                                                                                                                                                                                                    i = R.id.guideline3;
                                                                                                                                                                                                                                    // This top-level guideline sits between the flange
                                                                                                                                                                                                                                    // and highpass panels in the chain; if it is
                                                                                                                                                                                                                                    // missing, i is R.id.guideline3 and the message ends
                                                                                                                                                                                                                                    // in id/guideline3.
                                                                                                                                                                                                                                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline3)) != null) {
                                                                                                                                                                                                                                        i = R.id.highpassLayout;
                                                                                                                                                                                                                                        // highpassLayout is the fifth panel root.
                                                                                                                                                                                                                                        View find5 = ViewBindings.findChildViewById(inflate, R.id.highpassLayout);
                                                                                                                                                                                                                                        if (find5 != null) {
                                                                                                                                                                                                                                            i4 = R.id.guideline;
                                                                                                                                                                                                                                            if (((Guideline) ViewBindings.findChildViewById(find5, R.id.guideline)) != null) {
                                                                                                                                                                                                                                                i4 = R.id.guideline1;
                                                                                                                                                                                                                                                if (((Guideline) ViewBindings.findChildViewById(find5, R.id.guideline1)) != null) {
                                                                                                                                                                                                                                                    i4 = R.id.high_cut_reset;
                                                                                                                                                                                                                                                    // Reset, switch, the high_level_cutoff bar and the
                                                                                                                                                                                                                                                    // value layout are kept; the two guidelines and the
                                                                                                                                                                                                                                                    // textView3 label are only checked.
                                                                                                                                                                                                                                                    ImageButton imageButton5 = (ImageButton) ViewBindings.findChildViewById(find5, R.id.high_cut_reset);
                                                                                                                                                                                                                                                    if (imageButton5 != null) {
                                                                                                                                                                                                                                                        i4 = R.id.high_cut_switch;
                                                                                                                                                                                                                                                        SwitchCompat switchCompat5 = (SwitchCompat) ViewBindings.findChildViewById(find5, R.id.high_cut_switch);
                                                                                                                                                                                                                                                        if (switchCompat5 != null) {
                                                                                                                                                                                                                                                            i4 = R.id.high_level_cutoff;
                                                                                                                                                                                                                                                            IndicatorSeekBar indicatorSeekBar10 = (IndicatorSeekBar) ViewBindings.findChildViewById(find5, R.id.high_level_cutoff);
                                                                                                                                                                                                                                                            if (indicatorSeekBar10 != null) {
                                                                                                                                                                                                                                                                i4 = R.id.highpass_value_layout;
                                                                                                                                                                                                                                                                ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(find5, R.id.highpass_value_layout);
                                                                                                                                                                                                                                                                if (constraintLayout9 != null) {
                                                                                                                                                                                                                                                                    i4 = R.id.textView3;
                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(find5, R.id.textView3)) != null) {
                                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout10 = (ConstraintLayout) find5;
                                                                                                                                                                                                                                                                        // SwitchPanelBinding takes reset, switch, value layout
                                                                                                                                                                                                                                                                        // and cutoff bar, in that order.
                                                                                                                                                                                                                                                                        SwitchPanelBinding drawerBinding = new SwitchPanelBinding(imageButton5, switchCompat5, constraintLayout9, indicatorSeekBar10);
                                                                                                                                                                                                                                                                        // layoutToChange is checked on the top-level tree
                                                                                                                                                                                                                                                                        // after five panel bindings have been built.
                                                                                                                                                                                                                                                                        i = R.id.layoutToChange;
                                                                                                                                                                                                                                                                        View find6 = ViewBindings.findChildViewById(inflate, R.id.layoutToChange);
                                                                                                                                                                                                                                                                        if (find6 != null) {
                                                                                                                                                                                                                                                                            // ViewInitializer.initialize runs here, mid-chain;
                                                                                                                                                                                                                                                                            // if any later view is missing, it has already been
                                                                                                                                                                                                                                                                            // applied to a view that is then abandoned with the
                                                                                                                                                                                                                                                                            // rest of this inflation.
                                                                                                                                                                                                                                                                            ViewInitializer.initialize(find6);
                                                                                                                                                                                                                                                                            i = R.id.loading_ad;
                                                                                                                                                                                                                                                                            // The loading_ad shimmer must exist but is not kept.
                                                                                                                                                                                                                                                                            if (((ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.loading_ad)) != null) {
                                                                                                                                                                                                                                                                                i = R.id.lowpassLayout;
                                                                                                                                                                                                                                                                                // lowpassLayout is the sixth panel root.
                                                                                                                                                                                                                                                                                View find7 = ViewBindings.findChildViewById(inflate, R.id.lowpassLayout);
                                                                                                                                                                                                                                                                                if (find7 != null) {
                                                                                                                                                                                                                                                                                    i4 = R.id.guideline;
                                                                                                                                                                                                                                                                                    // Unlike the other panels, the lowpass guidelines
                                                                                                                                                                                                                                                                                    // are kept and passed into DatePickerStyle, so these
                                                                                                                                                                                                                                                                                    // lookups produce stored references instead of bare
                                                                                                                                                                                                                                                                                    // presence checks.
                                                                                                                                                                                                                                                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(find7, R.id.guideline);
                                                                                                                                                                                                                                                                                    if (guideline != null) {
                                                                                                                                                                                                                                                                                        i4 = R.id.guideline1;
                                                                                                                                                                                                                                                                                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(find7, R.id.guideline1);
                                                                                                                                                                                                                                                                                        if (guideline2 != null) {
                                                                                                                                                                                                                                                                                            i4 = R.id.low_cut_reset;
                                                                                                                                                                                                                                                                                            ImageButton imageButton6 = (ImageButton) ViewBindings.findChildViewById(find7, R.id.low_cut_reset);
                                                                                                                                                                                                                                                                                            if (imageButton6 != null) {
                                                                                                                                                                                                                                                                                                i4 = R.id.low_cut_switch;
                                                                                                                                                                                                                                                                                                SwitchCompat switchCompat6 = (SwitchCompat) ViewBindings.findChildViewById(find7, R.id.low_cut_switch);
                                                                                                                                                                                                                                                                                                if (switchCompat6 != null) {
                                                                                                                                                                                                                                                                                                    i4 = R.id.low_level_cutoff;
                                                                                                                                                                                                                                                                                                    IndicatorSeekBar indicatorSeekBar11 = (IndicatorSeekBar) ViewBindings.findChildViewById(find7, R.id.low_level_cutoff);
                                                                                                                                                                                                                                                                                                    if (indicatorSeekBar11 != null) {
                                                                                                                                                                                                                                                                                                        i4 = R.id.lowpass_value_layout;
                                                                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout11 = (ConstraintLayout) ViewBindings.findChildViewById(find7, R.id.lowpass_value_layout);
                                                                                                                                                                                                                                                                                                        if (constraintLayout11 != null) {
                                                                                                                                                                                                                                                                                                            i4 = R.id.textView3;
                                                                                                                                                                                                                                                                                                            // The lowpass textView3 label is likewise kept;
                                                                                                                                                                                                                                                                                                            // where the same id appears in other panels it is
                                                                                                                                                                                                                                                                                                            // only checked.
                                                                                                                                                                                                                                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(find7, R.id.textView3);
                                                                                                                                                                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                                                                                                                                                                ConstraintLayout constraintLayout12 = (ConstraintLayout) find7;
                                                                                                                                                                                                                                                                                                                // DatePickerStyle takes eight arguments: reset, the
                                                                                                                                                                                                                                                                                                                // textView3 label, switch, the panel root, the value
                                                                                                                                                                                                                                                                                                                // layout, both guidelines and the cutoff bar. It is
                                                                                                                                                                                                                                                                                                                // the one panel binding in this method that receives
                                                                                                                                                                                                                                                                                                                // its panel's root view, which is why find7 is cast
                                                                                                                                                                                                                                                                                                                // to ConstraintLayout first.
                                                                                                                                                                                                                                                                                                                DatePickerStyle datePickerStyle = new DatePickerStyle(imageButton6, textView2, switchCompat6, constraintLayout12, constraintLayout11, guideline, guideline2, indicatorSeekBar11);
                                                                                                                                                                                                                                                                                                                i = R.id.normalizeLayout;
                                                                                                                                                                                                                                                                                                                // normalizeLayout is the seventh panel root.
                                                                                                                                                                                                                                                                                                                View find8 = ViewBindings.findChildViewById(inflate, R.id.normalizeLayout);
                                                                                                                                                                                                                                                                                                                if (find8 != null) {
                                                                                                                                                                                                                                                                                                                    i4 = R.id.guideline;
                                                                                                                                                                                                                                                                                                                    if (((Guideline) ViewBindings.findChildViewById(find8, R.id.guideline)) != null) {
                                                                                                                                                                                                                                                                                                                        i4 = R.id.guideline1;
                                                                                                                                                                                                                                                                                                                        if (((Guideline) ViewBindings.findChildViewById(find8, R.id.guideline1)) != null) {
                                                                                                                                                                                                                                                                                                                            i4 = R.id.normalizeAmplification;
                                                                                                                                                                                                                                                                                                                            // normalizeAmplification and normalizeFade are found
                                                                                                                                                                                                                                                                                                                            // early, normalizeThreshold only after reset,
                                                                                                                                                                                                                                                                                                                            // settings layout and switch; the constructor still
                                                                                                                                                                                                                                                                                                                            // takes the three bars together as amplification,
                                                                                                                                                                                                                                                                                                                            // fade, threshold.
                                                                                                                                                                                                                                                                                                                            IndicatorSeekBar indicatorSeekBar12 = (IndicatorSeekBar) ViewBindings.findChildViewById(find8, R.id.normalizeAmplification);
                                                                                                                                                                                                                                                                                                                            if (indicatorSeekBar12 != null) {
                                                                                                                                                                                                                                                                                                                                i4 = R.id.normalizeFade;
                                                                                                                                                                                                                                                                                                                                IndicatorSeekBar indicatorSeekBar13 = (IndicatorSeekBar) ViewBindings.findChildViewById(find8, R.id.normalizeFade);
                                                                                                                                                                                                                                                                                                                                if (indicatorSeekBar13 != null) {
                                                                                                                                                                                                                                                                                                                                    i4 = R.id.normalize_reset;
                                                                                                                                                                                                                                                                                                                                    ImageButton imageButton7 = (ImageButton) ViewBindings.findChildViewById(find8, R.id.normalize_reset);
                                                                                                                                                                                                                                                                                                                                    if (imageButton7 != null) {
                                                                                                                                                                                                                                                                                                                                        i4 = R.id.normalize_settings_layout;
                                                                                                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout13 = (ConstraintLayout) ViewBindings.findChildViewById(find8, R.id.normalize_settings_layout);
                                                                                                                                                                                                                                                                                                                                        if (constraintLayout13 != null) {
                                                                                                                                                                                                                                                                                                                                            i4 = R.id.normalize_switch;
                                                                                                                                                                                                                                                                                                                                            SwitchCompat switchCompat7 = (SwitchCompat) ViewBindings.findChildViewById(find8, R.id.normalize_switch);
                                                                                                                                                                                                                                                                                                                                            if (switchCompat7 != null) {
                                                                                                                                                                                                                                                                                                                                                i4 = R.id.normalizeThreshold;
                                                                                                                                                                                                                                                                                                                                                IndicatorSeekBar indicatorSeekBar14 = (IndicatorSeekBar) ViewBindings.findChildViewById(find8, R.id.normalizeThreshold);
                                                                                                                                                                                                                                                                                                                                                if (indicatorSeekBar14 != null) {
                                                                                                                                                                                                                                                                                                                                                    i4 = R.id.textView3;
                                                                                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(find8, R.id.textView3)) != null) {
                                                                                                                                                                                                                                                                                                                                                        i4 = R.id.textView7;
                                                                                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(find8, R.id.textView7)) != null) {
                                                                                                                                                                                                                                                                                                                                                            i4 = R.id.textView8;
                                                                                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(find8, R.id.textView8)) != null) {
                                                                                                                                                                                                                                                                                                                                                                i4 = R.id.textView9;
                                                                                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(find8, R.id.textView9)) != null) {
                                                                                                                                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout14 = (ConstraintLayout) find8;
                                                                                                                                                                                                                                                                                                                                                                    // This second SeekPanelBinding is the thirteenth
                                                                                                                                                                                                                                                                                                                                                                    // MainBinding argument; the two SeekPanelBinding
                                                                                                                                                                                                                                                                                                                                                                    // locals differ only by name, so swapping them in
                                                                                                                                                                                                                                                                                                                                                                    // that call would still compile.
                                                                                                                                                                                                                                                                                                                                                                    SeekPanelBinding seekPanelBinding2 = new SeekPanelBinding(imageButton7, switchCompat7, constraintLayout13, indicatorSeekBar12, indicatorSeekBar13, indicatorSeekBar14);
                                                                                                                                                                                                                                                                                                                                                                    i = R.id.parent_native_container;
                                                                                                                                                                                                                                                                                                                                                                    // parent_native_container is a top-level view kept
                                                                                                                                                                                                                                                                                                                                                                    // as the fourteenth MainBinding argument; its
                                                                                                                                                                                                                                                                                                                                                                    // failure is reported through i.
                                                                                                                                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout15 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.parent_native_container);
                                                                                                                                                                                                                                                                                                                                                                    if (constraintLayout15 != null) {
                                                                                                                                                                                                                                                                                                                                                                        i = R.id.pitchLayout;
                                                                                                                                                                                                                                                                                                                                                                        // pitchLayout is the eighth panel root.
                                                                                                                                                                                                                                                                                                                                                                        View find9 = ViewBindings.findChildViewById(inflate, R.id.pitchLayout);
                                                                                                                                                                                                                                                                                                                                                                        if (find9 != null) {
                                                                                                                                                                                                                                                                                                                                                                            i4 = R.id.guideline;
                                                                                                                                                                                                                                                                                                                                                                            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(find9, R.id.guideline);
                                                                                                                                                                                                                                                                                                                                                                            if (guideline3 != null) {
                                                                                                                                                                                                                                                                                                                                                                                i4 = R.id.guideline1;
                                                                                                                                                                                                                                                                                                                                                                                if (((Guideline) ViewBindings.findChildViewById(find9, R.id.guideline1)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                    i4 = R.id.pitch_reset;
                                                                                                                                                                                                                                                                                                                                                                                    ImageButton imageButton8 = (ImageButton) ViewBindings.findChildViewById(find9, R.id.pitch_reset);
                                                                                                                                                                                                                                                                                                                                                                                    if (imageButton8 != null) {
                                                                                                                                                                                                                                                                                                                                                                                        i4 = R.id.pitch_settings_layout;
                                                                                                                                                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout16 = (ConstraintLayout) ViewBindings.findChildViewById(find9, R.id.pitch_settings_layout);
                                                                                                                                                                                                                                                                                                                                                                                        if (constraintLayout16 != null) {
                                                                                                                                                                                                                                                                                                                                                                                            i4 = R.id.pitch_switch;
                                                                                                                                                                                                                                                                                                                                                                                            SwitchCompat switchCompat8 = (SwitchCompat) ViewBindings.findChildViewById(find9, R.id.pitch_switch);
                                                                                                                                                                                                                                                                                                                                                                                            if (switchCompat8 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                i4 = R.id.pitchValueSeek;
                                                                                                                                                                                                                                                                                                                                                                                                // pitchValueSeek and pitchWindowSeek are the panel's
                                                                                                                                                                                                                                                                                                                                                                                                // two bars, passed after reset, switch and settings
                                                                                                                                                                                                                                                                                                                                                                                                // layout in value-then-window order.
                                                                                                                                                                                                                                                                                                                                                                                                IndicatorSeekBar indicatorSeekBar15 = (IndicatorSeekBar) ViewBindings.findChildViewById(find9, R.id.pitchValueSeek);
                                                                                                                                                                                                                                                                                                                                                                                                if (indicatorSeekBar15 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    i4 = R.id.pitchWindowSeek;
                                                                                                                                                                                                                                                                                                                                                                                                    IndicatorSeekBar indicatorSeekBar16 = (IndicatorSeekBar) ViewBindings.findChildViewById(find9, R.id.pitchWindowSeek);
                                                                                                                                                                                                                                                                                                                                                                                                    if (indicatorSeekBar16 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        i4 = R.id.textView3;
                                                                                                                                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(find9, R.id.textView3)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            i4 = R.id.textView4;
                                                                                                                                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(find9, R.id.textView4)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                i4 = R.id.textView5;
                                                                                                                                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(find9, R.id.textView5)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout17 = (ConstraintLayout) find9;
                                                                                                                                                                                                                                                                                                                                                                                                                    // FooterBinding holds reset, switch, settings
                                                                                                                                                                                                                                                                                                                                                                                                                    // layout, value bar and window bar, and becomes the
                                                                                                                                                                                                                                                                                                                                                                                                                    // fifteenth MainBinding argument.
                                                                                                                                                                                                                                                                                                                                                                                                                    FooterBinding footerBinding = new FooterBinding(imageButton8, switchCompat8, constraintLayout16, indicatorSeekBar15, indicatorSeekBar16);
                                                                                                                                                                                                                                                                                                                                                                                                                    i = R.id.reverbLayout;
                                                                                                                                                                                                                                                                                                                                                                                                                    // reverbLayout is the ninth panel root.
                                                                                                                                                                                                                                                                                                                                                                                                                    View find10 = ViewBindings.findChildViewById(inflate, R.id.reverbLayout);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (find10 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        i4 = R.id.early_delay;
                                                                                                                                                                                                                                                                                                                                                                                                                        // early_delay is found before the guidelines,
                                                                                                                                                                                                                                                                                                                                                                                                                        // lateDelay and reverbDecay after them; reverb_name
                                                                                                                                                                                                                                                                                                                                                                                                                        // is required but only checked.
                                                                                                                                                                                                                                                                                                                                                                                                                        IndicatorSeekBar indicatorSeekBar17 = (IndicatorSeekBar) ViewBindings.findChildViewById(find10, R.id.early_delay);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (indicatorSeekBar17 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            i4 = R.id.guideline;
                                                                                                                                                                                                                                                                                                                                                                                                                            if (((Guideline) ViewBindings.findChildViewById(find10, R.id.guideline)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                i4 = R.id.guideline1;
                                                                                                                                                                                                                                                                                                                                                                                                                                if (((Guideline) ViewBindings.findChildViewById(find10, R.id.guideline1)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    i4 = R.id.lateDelay;
                                                                                                                                                                                                                                                                                                                                                                                                                                    IndicatorSeekBar indicatorSeekBar18 = (IndicatorSeekBar) ViewBindings.findChildViewById(find10, R.id.lateDelay);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (indicatorSeekBar18 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        i4 = R.id.reverbDecay;
                                                                                                                                                                                                                                                                                                                                                                                                                                        IndicatorSeekBar indicatorSeekBar19 = (IndicatorSeekBar) ViewBindings.findChildViewById(find10, R.id.reverbDecay);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (indicatorSeekBar19 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            i4 = R.id.reverb_name;
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(find10, R.id.reverb_name)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                i4 = R.id.reverb_reset;
                                                                                                                                                                                                                                                                                                                                                                                                                                                ImageButton imageButton9 = (ImageButton) ViewBindings.findChildViewById(find10, R.id.reverb_reset);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (imageButton9 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    i4 = R.id.reverb_settings_layout;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout18 = (ConstraintLayout) ViewBindings.findChildViewById(find10, R.id.reverb_settings_layout);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (constraintLayout18 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        i4 = R.id.reverb_switch;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        SwitchCompat switchCompat9 = (SwitchCompat) ViewBindings.findChildViewById(find10, R.id.reverb_switch);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (switchCompat9 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            i4 = R.id.textView7;
                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(find10, R.id.textView7)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                i4 = R.id.textView8;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(find10, R.id.textView8)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    i4 = R.id.textView9;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(find10, R.id.textView9)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ConstraintLayout constraintLayout19 = (ConstraintLayout) find10;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // DrawerBinding takes reset, switch, settings
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // layout, then early delay, late delay and decay.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // The three bars share a type, so their order must
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // follow the constructor.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        DrawerBinding switchPanelBinding = new DrawerBinding(imageButton9, switchCompat9, constraintLayout18, indicatorSeekBar17, indicatorSeekBar18, indicatorSeekBar19);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // Back on the top-level tree, the toolbar is checked
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // and not kept; if it is missing, the throw just
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // after the tremolo block reports id/toolbar.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        i = R.id.toolbar;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            i = R.id.tremoloLayout;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // tremoloLayout is the tenth and last panel root.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            View find11 = ViewBindings.findChildViewById(inflate, R.id.tremoloLayout);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (find11 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // The tremolo panel checks its guidelines and labels
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // first, then reset, the frequency bar, the settings
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // layout, the skew and spread bars, and finally the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // switch.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                i4 = R.id.guideline;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (((Guideline) ViewBindings.findChildViewById(find11, R.id.guideline)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    i4 = R.id.guideline1;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (((Guideline) ViewBindings.findChildViewById(find11, R.id.guideline1)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        i4 = R.id.textView3;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(find11, R.id.textView3)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            i4 = R.id.textView7;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(find11, R.id.textView7)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                i4 = R.id.textView8;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(find11, R.id.textView8)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    i4 = R.id.textView9;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(find11, R.id.textView9)) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        i4 = R.id.tremelo_reset;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ImageButton imageButton10 = (ImageButton) ViewBindings.findChildViewById(find11, R.id.tremelo_reset);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (imageButton10 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            i4 = R.id.tremoloFrequency;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // Although the settings layout is found between
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // frequency and skew, ToolbarBinding still receives
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // the three bars together after reset, switch and
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            // settings layout.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            IndicatorSeekBar indicatorSeekBar20 = (IndicatorSeekBar) ViewBindings.findChildViewById(find11, R.id.tremoloFrequency);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (indicatorSeekBar20 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                i4 = R.id.tremolo_settings_layout;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ConstraintLayout constraintLayout20 = (ConstraintLayout) ViewBindings.findChildViewById(find11, R.id.tremolo_settings_layout);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (constraintLayout20 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    i4 = R.id.tremoloSkew;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    IndicatorSeekBar indicatorSeekBar21 = (IndicatorSeekBar) ViewBindings.findChildViewById(find11, R.id.tremoloSkew);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (indicatorSeekBar21 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        i4 = R.id.tremoloSpread;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        IndicatorSeekBar indicatorSeekBar22 = (IndicatorSeekBar) ViewBindings.findChildViewById(find11, R.id.tremoloSpread);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (indicatorSeekBar22 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            i4 = R.id.tremolo_switch;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            SwitchCompat switchCompat10 = (SwitchCompat) ViewBindings.findChildViewById(find11, R.id.tremolo_switch);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (switchCompat10 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ConstraintLayout constraintLayout21 = (ConstraintLayout) find11;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // This second ToolbarBinding is the last MainBinding
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // argument.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ToolbarBinding toolbarBinding2 = new ToolbarBinding(imageButton10, switchCompat10, constraintLayout20, indicatorSeekBar20, indicatorSeekBar21, indicatorSeekBar22);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                i = R.id.view3;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // view3 is the final lookup and is fetched with no
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // cast, so any view class with that id satisfies it;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // if it is missing, the throw directly below reports
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // id/view3.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(inflate, R.id.view3) != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ConstraintLayout constraintLayout22 = (ConstraintLayout) inflate;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Seventeen arguments: root, ad container, chorus
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // binding, back, pause, play, save, then the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // distortion, echo, flange, highpass, lowpass and
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // normalize bindings, the native-ad parent layout,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // and the pitch, reverb and tremolo bindings, the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // same order the views were found in. The local
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // drawerBinding holds the highpass
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // SwitchPanelBinding and switchPanelBinding holds
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // the reverb DrawerBinding; go by the types when
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // editing this call.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    customEffectsFragment.binding = new MainBinding(constraintLayout22, frameLayout, toolbarBinding, textView, appCompatButton, appCompatButton2, appCompatButton3, panelBinding, settingsPanelBinding, seekPanelBinding, drawerBinding, datePickerStyle, seekPanelBinding2, constraintLayout15, footerBinding, switchPanelBinding, toolbarBinding2);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    BillingManager billingManager = this.component.billingManagerProvider.get();
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // Reached only when view3 is missing; every other
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // failure leaves through one of the throws further
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // down.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // Exit for a missing tremolo child: i4 names it,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // resolved through the tremolo root's resources;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // with tremolo_switch absent the message ends in
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // id/tremolo_switch.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(find11.getResources().getResourceName(i4)));
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // Exit for a missing toolbar or tremoloLayout, with
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        // i holding whichever of the two ids was set last.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                                                                                                                                                                                                                                                                                                                                                                                                                        // Exit for a missing reverb child; with lateDelay
                                                                                                                                                                                                                                                                                                                                                                                                                        // absent, i4 is R.id.lateDelay and the message ends
                                                                                                                                                                                                                                                                                                                                                                                                                        // in id/lateDelay.
                                                                                                                                                                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(find10.getResources().getResourceName(i4)));
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                    // Exit when reverbLayout itself is missing; i was
                                                                                                                                                                                                                                                                                                                                                                                                                    // last set to R.id.reverbLayout.
                                                                                                                                                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                                                                                                                                                                                                                                                                                                                                                                            // Exit for a missing pitch child, such as
                                                                                                                                                                                                                                                                                                                                                                            // pitchWindowSeek, named through i4.
                                                                                                                                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(find9.getResources().getResourceName(i4)));
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                    // Exit for a missing parent_native_container or
                                                                                                                                                                                                                                                                                                                                                                    // pitchLayout.
                                                                                                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                                                                                                                                                                                                                                                                                                                    // Exit for a missing normalize child; with
                                                                                                                                                                                                                                                                                                                    // normalizeThreshold absent the message ends in
                                                                                                                                                                                                                                                                                                                    // id/normalizeThreshold.
                                                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(find8.getResources().getResourceName(i4)));
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                // Exit when normalizeLayout is missing.
                                                                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                    // Exit for a missing lowpass child, including either
                                                                                                                                                                                                                                                                                    // of the kept guidelines.
                                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(find7.getResources().getResourceName(i4)));
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        // Exit for a missing layoutToChange, loading_ad or
                                                                                                                                                                                                                                                                        // lowpassLayout; when loading_ad or lowpassLayout is
                                                                                                                                                                                                                                                                        // the missing one, ViewInitializer.initialize has
                                                                                                                                                                                                                                                                        // already run.
                                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Exit for a missing highpass child, such as
                                                                                                                                                                                                                                            // high_level_cutoff.
                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(find5.getResources().getResourceName(i4)));
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    // Exit for a missing top-level guideline3 or
                                                                                                                                                                                                                                    // highpassLayout.
                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                                                                                                                                                                                    // Exit for a missing flange child, named through i4
                                                                                                                                                                                    // and the flange root's resources.
                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(find4.getResources().getResourceName(i4)));
                                                                                                                                                                                }
                                                                                                                                                                                // Exit when flangeLayout is missing.
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                                                                                                                                        // Exit for a missing echo child; with echoFeedback
                                                                                                                                        // absent the message ends in id/echoFeedback.
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(find3.getResources().getResourceName(i4)));
                                                                                                                                    }
                                                                                                                                    // Exit when echoLayout is missing.
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                        // Exit for a missing distortion child, the only
                                                                                                        // place i3 is read.
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(find2.getResources().getResourceName(i3)));
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Exit for a missing top-level view between the
                                                                            // chorus and distortion panels: constraintLayout,
                                                                            // content_scroller, custom_effects_back, the pause,
                                                                            // play or save button, or distortionLayout.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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
                            // Exit for a missing chorus child, the only place i2 is read in this
                            // method.
                            throw new NullPointerException("Missing required view with ID: ".concat(find.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        // Exit for the earliest top-level views: admob_native_container, appBarLayout, audio_name,
        // card_container or chorusLayout. With card_container absent, i is R.id.card_container and
        // the message ends in id/card_container.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Binds the premium screen: three CardViews, the continue_with_ads label, the get_started
     * card, the premium_cross image, three RadioButtons and three matching labels. A guideline,
     * four ImageViews, the masterCard card and nine further TextViews are required but only
     * checked.
     */
    @Override
    public final void injectPremium(PremiumFragment premiumFragment) {
        BindingModule module = this.checker;
        Activity activity = this.activityHolder.activity;
        module.getClass();
        tb.g_2.e("context", activity);
        MainActivity mainActivity = (MainActivity) activity;
        View inflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_premium, null, false);
        // card1, card3 and card4 become the second, third and fourth constructor arguments in that
        // order; all three are CardViews, so only their position tells them apart.
        int i = R.id.card1;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.card1);
        if (cardView != null) {
            i = R.id.card3;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.card3);
            if (cardView2 != null) {
                i = R.id.card4;
                CardView cardView3 = (CardView) ViewBindings.findChildViewById(inflate, R.id.card4);
                if (cardView3 != null) {
                    i = R.id.continue_with_ads;
                    // continue_with_ads is a TextView passed fifth; get_started, a CardView like
                    // the first three, is passed sixth after it.
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.continue_with_ads);
                    if (textView != null) {
                        i = R.id.get_started;
                        CardView cardView4 = (CardView) ViewBindings.findChildViewById(inflate, R.id.get_started);
                        if (cardView4 != null) {
                            i = R.id.guideline89;
                            // guideline89, the four ImageViews and masterCard are presence checks
                            // only.
                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline89)) != null) {
                                i = R.id.imageView4;
                                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView4)) != null) {
                                    i = R.id.imageView5;
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView5)) != null) {
                                        i = R.id.imageView6;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView6)) != null) {
                                            i = R.id.imageView8;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView8)) != null) {
                                                i = R.id.masterCard;
                                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.masterCard)) != null) {
                                                    i = R.id.premium_cross;
                                                    // premium_cross is an ImageView kept as the seventh
                                                    // argument.
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.premium_cross);
                                                    if (imageView != null) {
                                                        i = R.id.radio_annual20;
                                                        // The radio buttons are found in annual20, lifetime,
                                                        // monthly5 order, and the text_annual_access,
                                                        // text_lifetime_access and text_monthly labels
                                                        // further down follow the same order, so position n
                                                        // in one group matches position n in the other in
                                                        // the constructor.
                                                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_annual20);
                                                        if (radioButton != null) {
                                                            i = R.id.radio_lifetime;
                                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_lifetime);
                                                            if (radioButton2 != null) {
                                                                i = R.id.radio_monthly5;
                                                                RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio_monthly5);
                                                                if (radioButton3 != null) {
                                                                    i = R.id.text_annual_access;
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_annual_access);
                                                                    if (textView2 != null) {
                                                                        i = R.id.text_lifetime_access;
                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_lifetime_access);
                                                                        if (textView3 != null) {
                                                                            i = R.id.text_monthly;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_monthly);
                                                                            if (textView4 != null) {
                                                                                i = R.id.text_upgrade;
                                                                                // Nine text views from text_upgrade through
                                                                                // textView42 are presence checks only; if only the
                                                                                // last is missing, i is R.id.textView42 and the
                                                                                // message ends in id/textView42.
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_upgrade)) != null) {
                                                                                    i = R.id.textView22;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView22)) != null) {
                                                                                        i = R.id.textView23;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView23)) != null) {
                                                                                            i = R.id.textView24;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView24)) != null) {
                                                                                                i = R.id.textView25;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView25)) != null) {
                                                                                                    i = R.id.textView28;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView28)) != null) {
                                                                                                        i = R.id.textView40;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView40)) != null) {
                                                                                                            i = R.id.textView41;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView41)) != null) {
                                                                                                                i = R.id.textView42;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView42)) != null) {
                                                                                                                    // Thirteen arguments: root, the three cards,
                                                                                                                    // continue_with_ads, get_started, premium_cross, the
                                                                                                                    // three radio buttons, then the three labels.
                                                                                                                    premiumFragment.binding = new PremiumBinding((ConstraintLayout) inflate, cardView, cardView2, cardView3, textView, cardView4, imageView, radioButton, radioButton2, radioButton3, textView2, textView3, textView4);
                                                                                                                    BillingManager billingManager = this.component.billingManagerProvider.get();
                                                                                                                    return;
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
        }
        // Every failed test leads here with i naming the first missing view; with radio_lifetime
        // absent the message ends in id/radio_lifetime.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Binds the audio-recorder screen: the add-effects and edit-audio buttons, the bottom bar, the
     * included player as a PlayerBarBinding, the player layout, the reset label, the save button,
     * the start-record image and label, and the AudioRecordView. The app bar, audio_back,
     * audio_name, three guidelines, timerText, toolbar and view3 are required but not kept.
     */
    @Override
    public final void injectAudioRecorder(AudioRecorderFragment audioRecorderFragment) {
        BindingModule module = this.checker;
        Activity activity = this.activityHolder.activity;
        module.getClass();
        tb.g_2.e("context", activity);
        MainActivity mainActivity = (MainActivity) activity;
        View inflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_audio_recorder, null, false);
        // The app bar opens the chain and is only checked.
        int i = R.id.appBarLayout;
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout)) != null) {
            i = R.id.audio_add_effects;
            // audio_add_effects and audio_edit_audio are AppCompatButtons passed second and third;
            // audio_back, looked up between them, is only checked.
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.audio_add_effects);
            if (appCompatButton != null) {
                i = R.id.audio_back;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.audio_back)) != null) {
                    i = R.id.audio_edit_audio;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.audio_edit_audio);
                    if (appCompatButton2 != null) {
                        // audio_name and the three guidelines are presence checks only.
                        i = R.id.audio_name;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.audio_name)) != null) {
                            i = R.id.audio_recorder_bottom_bar;
                            // audio_recorder_bottom_bar is kept as the fourth argument.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.audio_recorder_bottom_bar);
                            if (constraintLayout != null) {
                                i = R.id.guideline1;
                                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline1)) != null) {
                                    i = R.id.guideline2;
                                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline2)) != null) {
                                        i = R.id.guideline3;
                                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline3)) != null) {
                                            i = R.id.music_player;
                                            // Unlike the saved-list methods, the player include
                                            // here is tracked by i like every other lookup, so
                                            // failures before and after it share one throw. With
                                            // music_player absent the message ends in
                                            // id/music_player.
                                            View find = ViewBindings.findChildViewById(inflate, R.id.music_player);
                                            if (find != null) {
                                                // The found include is wrapped by
                                                // PlayerBarBinding.bind and passed fifth, between
                                                // the bottom bar and music_player_layout; those two
                                                // ConstraintLayouts are separated only by this
                                                // argument.
                                                PlayerBarBinding bind = PlayerBarBinding.bind(find);
                                                i = R.id.music_player_layout;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.music_player_layout);
                                                if (constraintLayout2 != null) {
                                                    i = R.id.reset_audio;
                                                    // reset_audio is a TextView, while save_audio is
                                                    // cast to Button, so the view under that id must be
                                                    // a Button or a subclass of it, or
                                                    // ClassCastException follows.
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.reset_audio);
                                                    if (textView != null) {
                                                        i = R.id.save_audio;
                                                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.save_audio);
                                                        if (button != null) {
                                                            i = R.id.start_record_main;
                                                            // start_record_main (an ImageView) and
                                                            // start_recording_id (a TextView) are passed ninth
                                                            // and tenth.
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.start_record_main);
                                                            if (imageView != null) {
                                                                i = R.id.start_recording_id;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.start_recording_id);
                                                                if (textView2 != null) {
                                                                    i = R.id.timerText;
                                                                    // timerText, toolbar and view3 are checked and
                                                                    // dropped; view3 is fetched without a cast.
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.timerText)) != null) {
                                                                        i = R.id.toolbar;
                                                                        if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                                            i = R.id.view3;
                                                                            if (ViewBindings.findChildViewById(inflate, R.id.view3) != null) {
                                                                                i = R.id.wave;
                                                                                // wave is the last lookup and is cast to
                                                                                // AudioRecordView; with only it missing, the message
                                                                                // ends in id/wave.
                                                                                AudioRecordView audioRecordView = (AudioRecordView) ViewBindings.findChildViewById(inflate, R.id.wave);
                                                                                if (audioRecordView != null) {
                                                                                    // Eleven arguments in lookup order: root, the two
                                                                                    // buttons, bottom bar, player binding, player
                                                                                    // layout, reset label, save button, start image,
                                                                                    // start label and wave view.
                                                                                    audioRecorderFragment.binding = new RecorderBinding((ConstraintLayout) inflate, appCompatButton, appCompatButton2, constraintLayout, bind, constraintLayout2, textView, button, imageView, textView2, audioRecordView);
                                                                                    return;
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
                            }
                        }
                    }
                }
            }
        }
        // Shared exit; i names the first missing view, e.g. id/audio_recorder_bottom_bar when the
        // bottom bar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Injects only non-view dependencies: preferences from the component's provideDependency and
     * billingUtilsIAP from billingManagerProvider. No layout is inflated, and neither the activity
     * holder nor the checker is read.
     */
    @Override
    public final void injectHome(HomeFragment homeFragment) {
        homeFragment.preferences = this.component.provideDependency();
        homeFragment.billingUtilsIAP = this.component.billingManagerProvider.get();
    }

    /**
     * Binds the effects screen: the ad container, the effects_back label, the effects_cancel
     * button, the native-ad parent and the waveform_seekbar SeekBar. Many more views are required
     * but only checked, among them the pause and play ImageButtons, the effects_recycler list and
     * the effects_save button.
     */
    @Override
    public final void injectEffects(EffectsFragment effectsFragment) {
        BindingModule module = this.checker;
        Activity activity = this.activityHolder.activity;
        module.getClass();
        tb.g_2.e("context", activity);
        MainActivity mainActivity = (MainActivity) activity;
        View inflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_effects, null, false);
        int i = R.id.admob_native_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.admob_native_container);
        if (frameLayout != null) {
            i = R.id.appBarLayout;
            if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout)) != null) {
                i = R.id.card_container;
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_container)) != null) {
                    i = R.id.constraintLayout;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout)) != null) {
                        i = R.id.effects_back;
                        // effects_back is a TextView kept as the third argument, and
                        // effects_cancel an AppCompatButton kept as the fourth.
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.effects_back);
                        if (textView != null) {
                            i = R.id.effects_cancel;
                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.effects_cancel);
                            if (appCompatButton != null) {
                                i = R.id.effects_pause;
                                // effects_pause, effects_play, effects_recycler and effects_save
                                // must all exist, yet none is passed to the binding.
                                if (((ImageButton) ViewBindings.findChildViewById(inflate, R.id.effects_pause)) != null) {
                                    i = R.id.effects_play;
                                    if (((ImageButton) ViewBindings.findChildViewById(inflate, R.id.effects_play)) != null) {
                                        i = R.id.effects_recycler;
                                        if (((RecyclerView) ViewBindings.findChildViewById(inflate, R.id.effects_recycler)) != null) {
                                            i = R.id.effects_save;
                                            if (((AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.effects_save)) != null) {
                                                i = R.id.guideline;
                                                // Both guidelines are presence checks only.
                                                if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                                                    i = R.id.guideline3;
                                                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline3)) != null) {
                                                        i = R.id.layoutToChange;
                                                        View find = ViewBindings.findChildViewById(inflate, R.id.layoutToChange);
                                                        if (find != null) {
                                                            // ViewInitializer.initialize runs as soon as
                                                            // layoutToChange is found; if loading_ad or any
                                                            // later view is missing, it has already been applied
                                                            // to a view that is then abandoned.
                                                            ViewInitializer.initialize(find);
                                                            i = R.id.loading_ad;
                                                            if (((ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.loading_ad)) != null) {
                                                                i = R.id.name;
                                                                // The name and textView2 labels are checked and
                                                                // dropped.
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.name)) != null) {
                                                                    i = R.id.parent_native_container;
                                                                    // parent_native_container is kept as the fifth
                                                                    // argument.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.parent_native_container);
                                                                    if (constraintLayout != null) {
                                                                        i = R.id.textView2;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textView2)) != null) {
                                                                            i = R.id.toolbar;
                                                                            if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                                                i = R.id.view;
                                                                                // view and view3 are fetched without casts, so any
                                                                                // view class with these ids passes.
                                                                                if (ViewBindings.findChildViewById(inflate, R.id.view) != null) {
                                                                                    i = R.id.view3;
                                                                                    if (ViewBindings.findChildViewById(inflate, R.id.view3) != null) {
                                                                                        i = R.id.waveform_seekbar;
                                                                                        // waveform_seekbar is a plain SeekBar and the last
                                                                                        // lookup; with only it missing, the message ends in
                                                                                        // id/waveform_seekbar.
                                                                                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(inflate, R.id.waveform_seekbar);
                                                                                        if (seekBar != null) {
                                                                                            // Six arguments: root, ad container, back label,
                                                                                            // cancel button, native-ad parent and seek bar.
                                                                                            effectsFragment.binding = new SeekBarBinding((ConstraintLayout) inflate, frameLayout, textView, appCompatButton, constraintLayout, seekBar);
                                                                                            BillingManager billingManager = this.component.billingManagerProvider.get();
                                                                                            return;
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit; with effects_recycler absent, i is R.id.effects_recycler and the message
        // ends in id/effects_recycler.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Binds the text-to-speech screen, keeping the two buttons, the speech_back ImageFilterView,
     * the speech_clear image, the speech_text EditText, the tts_assistant label and the
     * tts_spinner Spinner. It then stores the preferences object on the fragment.
     */
    @Override
    public final void injectTextToSpeech(TextToSpeechFragment textToSpeechFragment) {
        BindingModule module = this.checker;
        Activity activity = this.activityHolder.activity;
        module.getClass();
        tb.g_2.e("context", activity);
        MainActivity mainActivity = (MainActivity) activity;
        View inflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_text_to_speech, null, false);
        int i = R.id.bt_change_voice;
        // bt_change_voice and bt_speak are both Buttons, passed second and third in this order.
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.bt_change_voice);
        if (button != null) {
            i = R.id.bt_speak;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.bt_speak);
            if (button2 != null) {
                i = R.id.cardView4;
                // cardView4, both guidelines and the imageFilterView id are presence checks only;
                // the ImageFilterView that is kept comes later, under speech_back.
                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cardView4)) != null) {
                    i = R.id.guideline;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                        i = R.id.guideline1;
                        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline1)) != null) {
                            i = R.id.imageFilterView;
                            if (((ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.imageFilterView)) != null) {
                                i = R.id.layout_native_ads;
                                // layout_native_ads must exist; with it absent, the message ends
                                // in id/layout_native_ads.
                                View find = ViewBindings.findChildViewById(inflate, R.id.layout_native_ads);
                                if (find != null) {
                                    NativeAdBinding.bind(find);
                                    i = R.id.speak;
                                    // speak is an ImageView that is checked and dropped.
                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.speak)) != null) {
                                        i = R.id.speech_back;
                                        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.speech_back);
                                        if (imageFilterView != null) {
                                            i = R.id.speech_clear;
                                            // speech_clear is an ImageView kept as the fifth
                                            // argument, after speech_back.
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.speech_clear);
                                            if (imageView != null) {
                                                i = R.id.speech_name;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.speech_name)) != null) {
                                                    i = R.id.speech_text;
                                                    // speech_text is an EditText kept sixth; speech_name
                                                    // before it is only checked.
                                                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.speech_text);
                                                    if (editText != null) {
                                                        i = R.id.tts_assistant;
                                                        // tts_assistant is a TextView kept seventh.
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tts_assistant);
                                                        if (textView != null) {
                                                            i = R.id.tts_spinner;
                                                            // tts_spinner is the last lookup and the eighth
                                                            // argument.
                                                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.tts_spinner);
                                                            if (spinner != null) {
                                                                textToSpeechFragment.binding = new FragmentTtsBinding((ConstraintLayout) inflate, button, button2, imageFilterView, imageView, editText, textView, spinner);
                                                                // preferences is assigned after the binding and only
                                                                // on the success path, so a missing view leaves both
                                                                // fields as they were.
                                                                textToSpeechFragment.preferences = this.component.provideDependency();
                                                                return;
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
        }
        // Shared exit; with speech_text absent, i is R.id.speech_text and the message ends in
        // id/speech_text.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Binds the saved-output screen with the same shape as the voice-notes method, using
     * fragment_saved_output and the saved_output_rv list: the include is reported through i and
     * the three later views through i2.
     */
    @Override
    public final void injectSavedOutput(SavedOutputFragment savedOutputFragment) {
        BindingModule module = this.checker;
        Activity activity = this.activityHolder.activity;
        module.getClass();
        tb.g_2.e("context", activity);
        MainActivity mainActivity = (MainActivity) activity;
        View inflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_saved_output, null, false);
        // If the music_player2 include is missing, i keeps this value and the message ends in
        // id/music_player2.
        int i = R.id.music_player2;
        View find = ViewBindings.findChildViewById(inflate, R.id.music_player2);
        if (find != null) {
            // The include is passed as a PlayerBarBinding, the second SavedOutputBinding argument.
            PlayerBarBinding bind = PlayerBarBinding.bind(find);
            // Later failures are recorded in i2; with saved_output_rv absent, i2 is
            // R.id.saved_output_rv and is copied into i before the throw.
            int i2 = R.id.music_player_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.music_player_layout);
            if (constraintLayout != null) {
                i2 = R.id.no_audio_file;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_audio_file);
                if (imageView != null) {
                    i2 = R.id.saved_output_rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.saved_output_rv);
                    if (recyclerView != null) {
                        // The only point where this method changes the fragment's binding; the
                        // layout root must be a ConstraintLayout for the cast to pass.
                        savedOutputFragment.binding = new SavedOutputBinding((ConstraintLayout) inflate, bind, constraintLayout, imageView, recyclerView);
                        return;
                    }
                }
            }
            // Runs only when the include was found but a later lookup failed.
            i = i2;
        }
        // Single exit for every missing view in this method, naming id/music_player2,
        // id/music_player_layout, id/no_audio_file or id/saved_output_rv.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void injectSplash(SplashFragment splashFragment) {
        BillingManager billingManager = this.component.billingManagerProvider.get();
    }

    /**
     * Binds the feedback screen: nine CheckBoxes, the feedbackBackButton label, the send Button
     * and the feedback_textview EditText. Four LinearLayouts are required but only checked.
     */
    @Override
    public final void injectFeedback(FeedbackFragment feedbackFragment) {
        BindingModule module = this.checker;
        Activity activity = this.activityHolder.activity;
        module.getClass();
        tb.g_2.e("context", activity);
        MainActivity mainActivity = (MainActivity) activity;
        View inflate = mainActivity.getLayoutInflater().inflate(R.layout.fragment_feedback, null, false);
        // check1 to check9 are looked up in numeric order and passed as the second to tenth
        // arguments in that same order; all are CheckBoxes, so position alone maps each to its
        // field.
        int i = R.id.check1;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check1);
        if (checkBox != null) {
            i = R.id.check2;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check2);
            if (checkBox2 != null) {
                i = R.id.check3;
                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check3);
                if (checkBox3 != null) {
                    i = R.id.check4;
                    CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check4);
                    if (checkBox4 != null) {
                        i = R.id.check5;
                        CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check5);
                        if (checkBox5 != null) {
                            i = R.id.check6;
                            CheckBox checkBox6 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check6);
                            if (checkBox6 != null) {
                                i = R.id.check7;
                                CheckBox checkBox7 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check7);
                                if (checkBox7 != null) {
                                    i = R.id.check8;
                                    CheckBox checkBox8 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check8);
                                    if (checkBox8 != null) {
                                        i = R.id.check9;
                                        // If only check9 is missing, i is R.id.check9 and the
                                        // message ends in id/check9.
                                        CheckBox checkBox9 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check9);
                                        if (checkBox9 != null) {
                                            i = R.id.feedbackBackButton;
                                            // feedbackBackButton is looked up as a TextView, not a
                                            // Button, and kept as the eleventh argument.
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.feedbackBackButton);
                                            if (textView != null) {
                                                i = R.id.feedback_send_button;
                                                // feedback_send_button is a Button, the twelfth
                                                // argument.
                                                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.feedback_send_button);
                                                if (button != null) {
                                                    i = R.id.feedback_textview;
                                                    // feedback_textview is looked up as an EditText, the
                                                    // thirteenth and last argument.
                                                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.feedback_textview);
                                                    if (editText != null) {
                                                        i = R.id.linearLayout3;
                                                        // linearLayout3 to linearLayout6 are presence checks
                                                        // only.
                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout3)) != null) {
                                                            i = R.id.linearLayout4;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout4)) != null) {
                                                                i = R.id.linearLayout5;
                                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout5)) != null) {
                                                                    i = R.id.linearLayout6;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout6)) != null) {
                                                                        // Thirteen arguments: root, the nine check boxes,
                                                                        // back label, send button and text field.
                                                                        feedbackFragment.binding = new FeedbackBinding((ConstraintLayout) inflate, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, textView, button, editText);
                                                                        return;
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
                }
            }
        }
        // Shared exit; with linearLayout5 absent, i is R.id.linearLayout5 and the message ends in
        // id/linearLayout5.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
