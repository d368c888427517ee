/*
 * Binds tremelo_layout to nine typed child fields: three IndicatorSeekBars, a SwitchCompat, a
 * reset ImageView, two TextViews, a Guideline and a nested ConstraintLayout. inflate expands the
 * layout and passes its root to bind. bind tries each ID in the order of the fields and builds the
 * binding only if every one is found. Otherwise it throws a NullPointerException carrying the
 * first missing resource name.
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
 * Holds the views of tremelo_layout, in the form of ChorusLayoutBinding.
 */
public final class TremeloLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final IndicatorSeekBar tremoloFrequency;

  @NonNull
  public final Guideline tremoloGuideline;

  @NonNull
  public final TextView tremoloName;

  @NonNull
  public final ImageView tremoloReset;

  @NonNull
  public final IndicatorSeekBar tremoloSkew;

  @NonNull
  public final IndicatorSeekBar tremoloSpread;

  @NonNull
  public final SwitchCompat tremoloSwitch;

  @NonNull
  public final ConstraintLayout tremoloValueLayout;

  /**
   * Private, so every instance comes from bind with all nine views present.
   */
  private TremeloLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textView3, @NonNull IndicatorSeekBar tremoloFrequency, @NonNull Guideline tremoloGuideline, @NonNull TextView tremoloName, @NonNull ImageView tremoloReset, @NonNull IndicatorSeekBar tremoloSkew, @NonNull IndicatorSeekBar tremoloSpread, @NonNull SwitchCompat tremoloSwitch, @NonNull ConstraintLayout tremoloValueLayout) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.tremoloFrequency = tremoloFrequency;
    this.tremoloGuideline = tremoloGuideline;
    this.tremoloName = tremoloName;
    this.tremoloReset = tremoloReset;
    this.tremoloSkew = tremoloSkew;
    this.tremoloSpread = tremoloSpread;
    this.tremoloSwitch = tremoloSwitch;
    this.tremoloValueLayout = tremoloValueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TremeloLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view whose root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TremeloLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the addView below attaches it and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.tremelo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TremeloLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id then names the view that was not found.
    missingId: {
      // textView3 is checked first, so a layout without it reports that ID even if other views are
      // missing too.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tremoloFrequency;
      IndicatorSeekBar tremoloFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tremoloFrequency == null) {
        break missingId;
      }

      id = R.id.tremolo_guideline;
      // The Guideline is looked up like the other views and must be present just the same.
      Guideline tremoloGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tremoloGuideline == null) {
        break missingId;
      }

      id = R.id.tremolo_name;
      TextView tremoloName = ViewBindings.findChildViewById(rootView, id);
      if (tremoloName == null) {
        break missingId;
      }

      id = R.id.tremolo_reset;
      ImageView tremoloReset = ViewBindings.findChildViewById(rootView, id);
      if (tremoloReset == null) {
        break missingId;
      }

      id = R.id.tremoloSkew;
      IndicatorSeekBar tremoloSkew = ViewBindings.findChildViewById(rootView, id);
      if (tremoloSkew == null) {
        break missingId;
      }

      id = R.id.tremoloSpread;
      IndicatorSeekBar tremoloSpread = ViewBindings.findChildViewById(rootView, id);
      if (tremoloSpread == null) {
        break missingId;
      }

      id = R.id.tremolo_switch;
      // Example: with tremolo_switch absent, seven lookups pass, id is R.id.tremolo_switch, and
      // the exception message ends in id/tremolo_switch.
      SwitchCompat tremoloSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tremoloSwitch == null) {
        break missingId;
      }

      id = R.id.tremoloValueLayout;
      ConstraintLayout tremoloValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (tremoloValueLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException when the layout root has another
      // type.
      return new TremeloLayoutBinding((LinearLayout) rootView, textView3, tremoloFrequency, tremoloGuideline, tremoloName, tremoloReset, tremoloSkew, tremoloSpread, tremoloSwitch, tremoloValueLayout);
    }
    // getResourceName maps the int back to its full package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
