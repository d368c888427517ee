/*
 * Gives typed access to the views of chorus_layout: three IndicatorSeekBar controls, a switch, a
 * reset image, a name label, a guideline, a value container and textView3. Both inflate overloads
 * end in bind. bind looks up nine children by id in a fixed order and constructs the binding only
 * after every lookup succeeds. chorusLayout is not looked up; it is the root, cast to
 * LinearLayout. A failed lookup throws a NullPointerException carrying the missing id's resource
 * name, so no partly filled instance is ever returned.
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

public final class ChorusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar chorusDepth;

  @NonNull
  public final Guideline chorusGuideline;

  /**
   * Holds the same object as rootView, so hiding or resizing it acts on the whole inflated layout.
   */
  @NonNull
  public final LinearLayout chorusLayout;

  @NonNull
  public final IndicatorSeekBar chorusMix;

  @NonNull
  public final TextView chorusName;

  @NonNull
  public final IndicatorSeekBar chorusRate;

  @NonNull
  public final ImageView chorusReset;

  @NonNull
  public final SwitchCompat chorusSwitch;

  @NonNull
  public final ConstraintLayout chorusValueLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Reachable only through bind, which passes in views it has already checked for null.
   */
  private ChorusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar chorusDepth, @NonNull Guideline chorusGuideline,
      @NonNull LinearLayout chorusLayout, @NonNull IndicatorSeekBar chorusMix,
      @NonNull TextView chorusName, @NonNull IndicatorSeekBar chorusRate,
      @NonNull ImageView chorusReset, @NonNull SwitchCompat chorusSwitch,
      @NonNull ConstraintLayout chorusValueLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.chorusDepth = chorusDepth;
    this.chorusGuideline = chorusGuideline;
    this.chorusLayout = chorusLayout;
    this.chorusMix = chorusMix;
    this.chorusName = chorusName;
    this.chorusRate = chorusRate;
    this.chorusReset = chorusReset;
    this.chorusSwitch = chorusSwitch;
    this.chorusValueLayout = chorusValueLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout parameters from any container and is not
   * attached.
   */
  @NonNull
  public static ChorusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChorusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by the explicit addView below so that bind
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.chorus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChorusLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Checks start with chorusDepth, so if both it and chorus_guideline are absent, the message
    // names chorusDepth.
    missingId: {
      id = R.id.chorusDepth;
      IndicatorSeekBar chorusDepth = ViewBindings.findChildViewById(rootView, id);
      if (chorusDepth == null) {
        break missingId;
      }

      id = R.id.chorus_guideline;
      Guideline chorusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chorusGuideline == null) {
        break missingId;
      }

      // Casting instead of looking up means a root that is not a LinearLayout throws
      // ClassCastException here, after the first two lookups have passed.
      LinearLayout chorusLayout = (LinearLayout) rootView;

      id = R.id.chorusMix;
      IndicatorSeekBar chorusMix = ViewBindings.findChildViewById(rootView, id);
      if (chorusMix == null) {
        break missingId;
      }

      id = R.id.chorus_name;
      TextView chorusName = ViewBindings.findChildViewById(rootView, id);
      if (chorusName == null) {
        break missingId;
      }

      id = R.id.chorusRate;
      IndicatorSeekBar chorusRate = ViewBindings.findChildViewById(rootView, id);
      if (chorusRate == null) {
        break missingId;
      }

      id = R.id.chorus_reset;
      ImageView chorusReset = ViewBindings.findChildViewById(rootView, id);
      if (chorusReset == null) {
        break missingId;
      }

      id = R.id.chorus_switch;
      SwitchCompat chorusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chorusSwitch == null) {
        break missingId;
      }

      id = R.id.chorusValueLayout;
      ConstraintLayout chorusValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (chorusValueLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as chorusLayout, so both fields end up
      // holding the same LinearLayout.
      return new ChorusLayoutBinding((LinearLayout) rootView, chorusDepth, chorusGuideline,
          chorusLayout, chorusMix, chorusName, chorusRate, chorusReset, chorusSwitch,
          chorusValueLayout, textView3);
    }
    // Converts the failed id into its package:id/entry name; a missing chorusRate, for example,
    // gives a message ending in :id/chorusRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
