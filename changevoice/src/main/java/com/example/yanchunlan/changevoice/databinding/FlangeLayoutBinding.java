/*
 * Binds a panel layout with a LinearLayout root to typed fields: three IndicatorSeekBar sliders, a
 * SwitchCompat, a reset ImageView, two TextViews, a Guideline and the containers around them. Both
 * inflate overloads build R.layout.flange_layout and pass the root to bind. bind checks nine
 * descendants by ID in order, reuses the root itself as flangeLayout, and only then calls the
 * private constructor. A missing ID aborts binding with an exception naming it.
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
 * User-friendly container of binding's Views, layouts and imageViews defined in "flange_layout" layout file.
 * Used to replace direct access of views after finding them by `findViewById()`.
 */
public final class FlangeLayoutBinding implements ViewBinding {
  /**
   * The same instance as flangeLayout; both fields come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar flangeDepth;

  @NonNull
  public final Guideline flangeGuideline;

  @NonNull
  public final LinearLayout flangeLayout;

  @NonNull
  public final IndicatorSeekBar flangeMix;

  @NonNull
  public final TextView flangeName;

  @NonNull
  public final IndicatorSeekBar flangeRate;

  @NonNull
  public final ImageView flangeReset;

  @NonNull
  public final SwitchCompat flangeSwitch;

  @NonNull
  public final ConstraintLayout flangeValueLayout;

  @NonNull
  public final TextView textView3;

  /**
   * The parameter order mirrors bind's final call, and rootView and flangeLayout receive the same
   * object.
   */
  private FlangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar flangeDepth, @NonNull Guideline flangeGuideline,
      @NonNull LinearLayout flangeLayout, @NonNull IndicatorSeekBar flangeMix,
      @NonNull TextView flangeName, @NonNull IndicatorSeekBar flangeRate,
      @NonNull ImageView flangeReset, @NonNull SwitchCompat flangeSwitch,
      @NonNull ConstraintLayout flangeValueLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.flangeDepth = flangeDepth;
    this.flangeGuideline = flangeGuideline;
    this.flangeLayout = flangeLayout;
    this.flangeMix = flangeMix;
    this.flangeName = flangeName;
    this.flangeRate = flangeRate;
    this.flangeReset = flangeReset;
    this.flangeSwitch = flangeSwitch;
    this.flangeValueLayout = flangeValueLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds it.
   */
  @NonNull
  public static FlangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the LayoutInflater from a parent ViewGroup and handles attaching the inflated hierarchy to the parent.
   */
  @NonNull
  public static FlangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the flange_layout root itself; parent,
    // if given, only supplies layout params.
    View view = inflater.inflate(R.layout.flange_layout, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the required child views of the given root by ID, throwing if one is missing.
   */
  @NonNull
  public static FlangeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the lookup under way, so a failed lookup's ID survives the break and reaches the
    // error message.
    int id;
    missingId: {
      id = R.id.flangeDepth;
      IndicatorSeekBar flangeDepth = ViewBindings.findChildViewById(rootView, id);
      if (flangeDepth == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper view, but it is looked up and required like any
      // visible view.
      id = R.id.flange_guideline;
      Guideline flangeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (flangeGuideline == null) {
        break missingId;
      }

      // Not looked up, because the root view itself carries this ID and findChildViewById searches
      // only below the root, so the root is cast directly. This step cannot report a missing ID,
      // and id is not updated for it.
      LinearLayout flangeLayout = (LinearLayout) rootView;

      id = R.id.flangeMix;
      IndicatorSeekBar flangeMix = ViewBindings.findChildViewById(rootView, id);
      if (flangeMix == null) {
        break missingId;
      }

      id = R.id.flange_name;
      TextView flangeName = ViewBindings.findChildViewById(rootView, id);
      if (flangeName == null) {
        break missingId;
      }

      id = R.id.flangeRate;
      IndicatorSeekBar flangeRate = ViewBindings.findChildViewById(rootView, id);
      if (flangeRate == null) {
        break missingId;
      }

      id = R.id.flange_reset;
      ImageView flangeReset = ViewBindings.findChildViewById(rootView, id);
      if (flangeReset == null) {
        break missingId;
      }

      // Lookups return the declared type without checking it, so a view of another class under
      // this ID would throw ClassCastException here instead of the missing-view exception.
      id = R.id.flange_switch;
      SwitchCompat flangeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flangeSwitch == null) {
        break missingId;
      }

      id = R.id.flangeValueLayout;
      ConstraintLayout flangeValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (flangeValueLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views.
      return new FlangeLayoutBinding((LinearLayout) rootView, flangeDepth, flangeGuideline,
          flangeLayout, flangeMix, flangeName, flangeRate, flangeReset, flangeSwitch,
          flangeValueLayout, textView3);
    }
    // Only reached through a break, with id holding the first missing ID among the nine checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
