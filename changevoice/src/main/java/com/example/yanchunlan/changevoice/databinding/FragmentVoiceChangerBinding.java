/*
 * Inflates or wraps the fragment_voice_changer layout and keeps typed references to its
 * ConstraintLayout root and seven required child views. Both inflate overloads end in bind. bind
 * looks up each child by id and builds the holder only when every one is found; otherwise it
 * throws and names the first absent id. All fields are final and set once in the private
 * constructor, so a holder always matches the view tree it was bound to.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

public final class FragmentVoiceChangerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed as ConstraintLayout because bind casts
   * the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final TextView custom;

  @NonNull
  public final View customBottomView;

  @NonNull
  public final View effectBottomView;

  @NonNull
  public final TextView effects;

  @NonNull
  public final FrameLayout effectsFrameLoader;

  @NonNull
  public final Guideline tabGuideline;

  private FragmentVoiceChangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerView, @NonNull TextView custom, @NonNull View customBottomView,
      @NonNull View effectBottomView, @NonNull TextView effects,
      @NonNull FrameLayout effectsFrameLoader, @NonNull Guideline tabGuideline) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.custom = custom;
    this.customBottomView = customBottomView;
    this.effectBottomView = effectBottomView;
    this.effects = effects;
    this.effectsFrameLoader = effectsFrameLoader;
    this.tabGuideline = tabGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChangerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the parent only supplies layout params.
    // This keeps inflate returning the layout's own root rather than the parent, which is what
    // bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_voice_changer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChangerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if custom is absent, the block exits here with id equal to R.id.custom, and
      // the later lookups never run.
      id = R.id.custom;
      TextView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.customBottomView;
      View customBottomView = ViewBindings.findChildViewById(rootView, id);
      if (customBottomView == null) {
        break missingId;
      }

      id = R.id.effectBottomView;
      View effectBottomView = ViewBindings.findChildViewById(rootView, id);
      if (effectBottomView == null) {
        break missingId;
      }

      id = R.id.effects;
      TextView effects = ViewBindings.findChildViewById(rootView, id);
      if (effects == null) {
        break missingId;
      }

      id = R.id.effects_frame_loader;
      FrameLayout effectsFrameLoader = ViewBindings.findChildViewById(rootView, id);
      if (effectsFrameLoader == null) {
        break missingId;
      }

      id = R.id.tab_guideline;
      Guideline tabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tabGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the null checks
      // above only search below the root and never examine the root itself.
      return new FragmentVoiceChangerBinding((ConstraintLayout) rootView, centerView, custom,
          customBottomView, effectBottomView, effects, effectsFrameLoader, tabGuideline);
    }
    // Turns the failing id into its full resource name for the message, so a missing tab_guideline
    // gives a name ending in id/tab_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
