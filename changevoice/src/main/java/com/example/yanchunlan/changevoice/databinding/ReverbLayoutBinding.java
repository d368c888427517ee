/*
 * Binds reverb_layout to nine typed child fields: three IndicatorSeekBars, a SwitchCompat, a reset
 * ImageView, two TextViews, a Guideline and a nested ConstraintLayout. inflate expands the layout
 * and gives its root to bind. bind checks each ID in the listed order and returns a binding only
 * when all nine are found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Holds the views of reverb_layout, in the form of ChorusLayoutBinding.
 */
public final class ReverbLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar earlyDelay;

  @NonNull
  public final IndicatorSeekBar lateDelay;

  @NonNull
  public final IndicatorSeekBar reverbDecay;

  @NonNull
  public final Guideline reverbGuideline;

  @NonNull
  public final TextView reverbName;

  @NonNull
  public final ImageView reverbReset;

  @NonNull
  public final SwitchCompat reverbSwitch;

  @NonNull
  public final ConstraintLayout reverbValueLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Reached only from bind, so each field is set to a view already found below the root.
   */
  private ReverbLayoutBinding(@NonNull LinearLayout rootView, @NonNull IndicatorSeekBar earlyDelay, @NonNull IndicatorSeekBar lateDelay, @NonNull IndicatorSeekBar reverbDecay, @NonNull Guideline reverbGuideline, @NonNull TextView reverbName, @NonNull ImageView reverbReset, @NonNull SwitchCompat reverbSwitch, @NonNull ConstraintLayout reverbValueLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.earlyDelay = earlyDelay;
    this.lateDelay = lateDelay;
    this.reverbDecay = reverbDecay;
    this.reverbGuideline = reverbGuideline;
    this.reverbName = reverbName;
    this.reverbReset = reverbReset;
    this.reverbSwitch = reverbSwitch;
    this.reverbValueLayout = reverbValueLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ReverbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReverbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the root's layout parameters are generated for
    // it, and attaching happens separately.
    View root = inflater.inflate(R.layout.reverb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReverbLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands after this block with id holding the ID whose lookup returned null.
    missingId: {
      id = R.id.earlyDelay;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      IndicatorSeekBar earlyDelay = ViewBindings.findChildViewById(rootView, id);
      if (earlyDelay == null) {
        break missingId;
      }

      id = R.id.lateDelay;
      IndicatorSeekBar lateDelay = ViewBindings.findChildViewById(rootView, id);
      if (lateDelay == null) {
        break missingId;
      }

      id = R.id.reverbDecay;
      IndicatorSeekBar reverbDecay = ViewBindings.findChildViewById(rootView, id);
      if (reverbDecay == null) {
        break missingId;
      }

      // Snake-case resource IDs such as reverb_guideline back camelCase fields, and the lookup
      // uses the resource name as written.
      id = R.id.reverb_guideline;
      Guideline reverbGuideline = ViewBindings.findChildViewById(rootView, id);
      if (reverbGuideline == null) {
        break missingId;
      }

      id = R.id.reverb_name;
      TextView reverbName = ViewBindings.findChildViewById(rootView, id);
      if (reverbName == null) {
        break missingId;
      }

      id = R.id.reverb_reset;
      ImageView reverbReset = ViewBindings.findChildViewById(rootView, id);
      if (reverbReset == null) {
        break missingId;
      }

      id = R.id.reverb_switch;
      // If this view is absent, the six lookups before it have passed, id equals
      // R.id.reverb_switch, and the message ends in id/reverb_switch.
      SwitchCompat reverbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reverbSwitch == null) {
        break missingId;
      }

      id = R.id.reverbValueLayout;
      ConstraintLayout reverbValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (reverbValueLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws a ClassCastException here.
      return new ReverbLayoutBinding((LinearLayout) rootView, earlyDelay, lateDelay, reverbDecay, reverbGuideline, reverbName, reverbReset, reverbSwitch, reverbValueLayout, textView3);
    }
    // getResourceName turns the int ID back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
