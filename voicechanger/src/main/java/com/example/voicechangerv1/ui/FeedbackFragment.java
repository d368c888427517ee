/*
 * Shows a feedback form with nine option views, a text input, and back and send buttons, and gives
 * each its handler. onViewCreated registers a back-press callback tied to the view's lifecycle,
 * sets up the back and send buttons through ViewInitializer with an event name each, then attaches
 * option listeners and a text watcher that all receive this fragment and its activity. All views
 * are reached through getBinding(), which returns the binding field without checks; nothing in
 * this class assigns that field, so it must be set before onCreateView runs.
 */
package com.example.voicechangerv1.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import binding.FeedbackBinding;

import extensions.ViewInitializer;

import app.ui.handlers.ClickActionListener;
import app.ui.handlers.ClickActionListener2;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.FeedbackBackAction;
import app.ui.handlers.FeedbackBackCallback;
import app.ui.handlers.FeedbackClickListener;
import app.ui.handlers.FeedbackFragmentBase;
import app.ui.handlers.FeedbackSendAction;
import app.ui.handlers.FeedbackTextWatcher;
import app.ui.handlers.MultiClickListener;
import app.ui.handlers.MultiClickListener2;
import app.ui.handlers.SwitchableClickListener;

public final class FeedbackFragment extends FeedbackFragmentBase {
    /**
     * Recreated on each onViewCreated and registered against the view lifecycle owner, so the
     * dispatcher drops it when that view is destroyed.
     */
    public FeedbackBackCallback backPressedCallback;
    public FeedbackBinding binding;
    public static final int initialPosition = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater and container are not used; the view comes from the existing binding.
        ConstraintLayout root = getBinding().root;
        return root;
    }

    @Override
    @SuppressLint({"SimpleDateFormat"})
    public final void onViewCreated(View view, Bundle bundle) {
        this.backPressedCallback = new FeedbackBackCallback(this);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                FeedbackBackCallback feedbackBackCallback = this.backPressedCallback;
                // Binding the callback to getViewLifecycleOwner() rather than the fragment keeps a
                // callback from an older view from staying active after a new view is created.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, feedbackBackCallback);
            }
        }
        TextView textView = getBinding().feedbackBackButton;
        // Each button gets the string name it is set up with and the action object the click runs;
        // the send button is set up the same way.
        ViewInitializer.setup(textView, requireContext(), "feedback_back", new FeedbackBackAction(this), 4);
        Button button = getBinding().feedbackSendButton;
        ViewInitializer.setup(button, requireContext(), "feedback_send_button", new FeedbackSendAction(this), 4);
        FragmentActivity activity2 = getActivity();
        // The option listeners and the text watcher are attached only while an activity is
        // present; without one, the options stay without click handlers.
        if (activity2 != null) {
            // Several listener classes are used twice with a different int argument, for example
            // FeedbackClickListener with 0 on option1 and 1 on option8, so the same class serves
            // two options.
            getBinding().option1.setOnClickListener(new FeedbackClickListener(this, activity2, 0));
            getBinding().option2.setOnClickListener(new DialogClickListener(this, activity2, 0));
            // MultiClickListener and MultiClickListener2 take the int before the activity, unlike
            // the other option listeners, which take it last.
            getBinding().option3.setOnClickListener(new MultiClickListener(this, 3, activity2));
            getBinding().option4.setOnClickListener(new MultiClickListener2(this, 1, activity2));
            getBinding().option5.setOnClickListener(new ClickActionListener(this, activity2, 0));
            getBinding().option6.setOnClickListener(new SwitchableClickListener(this, 0, activity2));
            getBinding().option7.setOnClickListener(new ClickActionListener2(this, activity2, 1));
            getBinding().option8.setOnClickListener(new FeedbackClickListener(this, activity2, 1));
            getBinding().option9.setOnClickListener(new DialogClickListener(this, activity2, 1));
            // The watcher gets the activity as well as the fragment, so typing in the input can
            // act on both.
            getBinding().feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this, activity2));
        }
    }

    /**
     * Returns the field as is; when it is null, every caller above fails on its first view access.
     */
    public final FeedbackBinding getBinding() {
        FeedbackBinding feedbackBinding = this.binding;
        return feedbackBinding;
    }
}
