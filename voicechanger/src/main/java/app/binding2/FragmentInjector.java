/*
 * Maps each per-screen callback onto an abstract inject method for that fragment type; for
 * example, accept(HomeFragment) calls injectHome. A concrete subclass supplies all twelve inject
 * methods, while the forwarding overrides are final, so a subclass can change only the inject
 * side. The three accept overloads differ only by fragment parameter type, so the compiler picks
 * the target from the argument's static type.
 */
package app.binding2;

import app.ui.handlers.AudioRecorderVisitor;
import app.ui.handlers.EffectsCallback;
import app.ui.handlers.EffectsFragmentInjector;
import app.ui.handlers.FeedbackFragmentInjector;
import app.ui.handlers.FragmentAction;
import app.ui.handlers.FragmentEventCallback;
import app.ui.handlers.HomeFragmentCallback;
import app.ui.handlers.PremiumFragmentInjector;
import app.ui.handlers.SavedFilesFragmentInjector;
import app.ui.handlers.SplashCallback;
import app.ui.handlers.TextToSpeechConsumer;
import app.ui.handlers.TrimmerCallback;

import app.ui.handlers.SavedVoiceNotesFragment;
import com.example.voicechangerv1.ui.SavedFilesFragment;
import com.example.voicechangerv1.ui.TrimmerFragment;
import com.example.voicechangerv1.ui.CustomEffectsFragment;
import com.example.voicechangerv1.ui.PremiumFragment;
import com.example.voicechangerv1.ui.AudioRecorderFragment;
import com.example.voicechangerv1.ui.HomeFragment;
import com.example.voicechangerv1.ui.EffectsFragment;
import com.example.voicechangerv1.ui.TextToSpeechFragment;
import app.ui.handlers.SavedOutputFragment;
import com.example.voicechangerv1.ui.SplashFragment;
import com.example.voicechangerv1.ui.FeedbackFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component (Hilt's FragmentC): what a Hilt fragment base gets from
 * generatedComponent() and casts to its own injector interface.
 */
public abstract class FragmentInjector implements FragmentComponent, GeneratedComponent,
        SplashCallback, HomeFragmentCallback, AudioRecorderVisitor, EffectsCallback, EffectsFragmentInjector,
        FeedbackFragmentInjector, FragmentAction, FragmentEventCallback, PremiumFragmentInjector, SavedFilesFragmentInjector,
        TextToSpeechConsumer, TrimmerCallback {
    // FragmentViewInjector keeps the first commit's method names; each per-screen interface method hands on to one.
    public abstract void injectSavedVoiceNotes(SavedVoiceNotesFragment fragment);

    /**
     * Reached through the interface for SavedVoiceNotesFragment; it forwards and does nothing
     * else, so any injection happens only inside injectSavedVoiceNotes.
     */
    @Override
    public final void apply(SavedVoiceNotesFragment fragment) { injectSavedVoiceNotes(fragment); }

    public abstract void injectSavedFiles(SavedFilesFragment fragment);

    @Override
    public final void onSavedFilesReady(SavedFilesFragment fragment) { injectSavedFiles(fragment); }

    public abstract void injectTrimmer(TrimmerFragment fragment);

    @Override
    public final void onTrimmerReady(TrimmerFragment fragment) { injectTrimmer(fragment); }

    public abstract void injectCustomEffects(CustomEffectsFragment fragment);

    /**
     * The CustomEffectsFragment entry forwards to injectCustomEffects, not injectEffects;
     * EffectsFragment goes through its own accept overload.
     */
    @Override
    public final void onEffectsSelected(CustomEffectsFragment fragment) { injectCustomEffects(fragment); }

    public abstract void injectPremium(PremiumFragment fragment);

    @Override
    public final void injectPremiumFragment(PremiumFragment fragment) { injectPremium(fragment); }

    public abstract void injectAudioRecorder(AudioRecorderFragment fragment);

    @Override
    public final void visit(AudioRecorderFragment fragment) { injectAudioRecorder(fragment); }

    public abstract void injectHome(HomeFragment fragment);

    /**
     * accept is overloaded for HomeFragment, EffectsFragment and TextToSpeechFragment; a caller
     * picks the overload through the argument's declared type, and an argument typed only as
     * Fragment matches none of them.
     */
    @Override
    public final void accept(HomeFragment fragment) { injectHome(fragment); }

    public abstract void injectEffects(EffectsFragment fragment);

    @Override
    public final void accept(EffectsFragment fragment) { injectEffects(fragment); }

    public abstract void injectTextToSpeech(TextToSpeechFragment fragment);

    @Override
    public final void accept(TextToSpeechFragment fragment) { injectTextToSpeech(fragment); }

    public abstract void injectSavedOutput(SavedOutputFragment fragment);

    /**
     * injectSavedOutputFragment and injectSavedOutput are separate methods: the first is the final
     * interface override, the second the abstract one that a subclass implements.
     */
    @Override
    public final void injectSavedOutputFragment(SavedOutputFragment fragment) { injectSavedOutput(fragment); }

    public abstract void injectSplash(SplashFragment fragment);

    @Override
    public final void injectSplashFragment(SplashFragment fragment) { injectSplash(fragment); }

    public abstract void injectFeedback(FeedbackFragment fragment);

    /**
     * Because every override here is final, any extra work for the feedback screen must go into
     * injectFeedback.
     */
    @Override
    public final void onFeedback(FeedbackFragment fragment) { injectFeedback(fragment); }
}
