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
}
