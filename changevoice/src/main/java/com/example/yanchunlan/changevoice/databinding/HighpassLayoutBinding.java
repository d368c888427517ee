/*
 * Inflates or wraps the highpass_layout layout and exposes its LinearLayout root with the
 * guideline, name label, reset image, switch, value container and seek bar inside it. bind checks
 * the children in a fixed order and throws a NullPointerException naming the first missing one.
 * The root is not looked up; it is cast once and stored both as the private root and as the public
 * highCutLayout field. FragmentVoiceMixerBinding binds its included view through this class and
 * exposes it as highPassLayout.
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

public final class HighpassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline highCutGuideline;

  /**
   * Same object as getRoot(); it is filled from the cast root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout highCutLayout;

  @NonNull
  public final TextView highCutName;

  @NonNull
  public final ImageView highCutReset;

  @NonNull
  public final SwitchCompat highCutSwitch;

  @NonNull
  public final ConstraintLayout highCutValueLayout;

  /**
   * Checked last in bind, so a layout missing both this view and highCut_name reports only
   * highCut_name.
   */
  @NonNull
  public final IndicatorSeekBar highLevelCuttoff;

  private HighpassLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline highCutGuideline, @NonNull LinearLayout highCutLayout,
      @NonNull TextView highCutName, @NonNull ImageView highCutReset,
      @NonNull SwitchCompat highCutSwitch, @NonNull ConstraintLayout highCutValueLayout,
      @NonNull IndicatorSeekBar highLevelCuttoff) {
    this.rootView = rootView;
    this.highCutGuideline = highCutGuideline;
    this.highCutLayout = highCutLayout;
    this.highCutName = highCutName;
    this.highCutReset = highCutReset;
    this.highCutSwitch = highCutSwitch;
    this.highCutValueLayout = highCutValueLayout;
    this.highLevelCuttoff = highLevelCuttoff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighpassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighpassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as this layout's root. An actual attach happens only
    // through addView below, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.highpass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighpassLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.highCut_guideline;
      Guideline highCutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (highCutGuideline == null) {
        break missingId;
      }

      // Taken directly because the child search never matches the root. The cast throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      LinearLayout highCutLayout = (LinearLayout) rootView;

      id = R.id.highCut_name;
      TextView highCutName = ViewBindings.findChildViewById(rootView, id);
      if (highCutName == null) {
        break missingId;
      }

      id = R.id.highCut_reset;
      ImageView highCutReset = ViewBindings.findChildViewById(rootView, id);
      if (highCutReset == null) {
        break missingId;
      }

      id = R.id.highCut_switch;
      SwitchCompat highCutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (highCutSwitch == null) {
        break missingId;
      }

      // This container, the guideline and the other children are all required; any one of them
      // being absent stops binding with no partial holder.
      id = R.id.highCutValueLayout;
      ConstraintLayout highCutValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (highCutValueLayout == null) {
        break missingId;
      }

      id = R.id.high_level_cuttoff;
      IndicatorSeekBar highLevelCuttoff = ViewBindings.findChildViewById(rootView, id);
      if (highLevelCuttoff == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside highCutLayout, so both fields refer to
      // one view.
      return new HighpassLayoutBinding((LinearLayout) rootView, highCutGuideline, highCutLayout,
          highCutName, highCutReset, highCutSwitch, highCutValueLayout, highLevelCuttoff);
    }
    // The message carries the full resource name of id, which still holds the last id assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
