/*
 * Gives typed access to the views of distortion_layout: a guideline, an IndicatorSeekBar level
 * control, a name label, a reset image, a switch and a value container. Either inflate overload
 * builds the tree and calls bind. bind looks up six children in a fixed order and calls the
 * private constructor only once all six are found. distortionLayout is not a child but the root
 * itself, cast to LinearLayout. Any missing child ends the binding with a NullPointerException
 * naming its id.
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

public final class DistortionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline distortionGuideline;

  /**
   * Holds the root object, so it always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout distortionLayout;

  @NonNull
  public final IndicatorSeekBar distortionLevel;

  @NonNull
  public final TextView distortionName;

  @NonNull
  public final ImageView distortionReset;

  @NonNull
  public final SwitchCompat distortionSwitch;

  @NonNull
  public final ConstraintLayout distortionValueLayout;

  /**
   * Private, so every instance comes from bind with all seven views already checked as non-null.
   */
  private DistortionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline distortionGuideline, @NonNull LinearLayout distortionLayout,
      @NonNull IndicatorSeekBar distortionLevel, @NonNull TextView distortionName,
      @NonNull ImageView distortionReset, @NonNull SwitchCompat distortionSwitch,
      @NonNull ConstraintLayout distortionValueLayout) {
    this.rootView = rootView;
    this.distortionGuideline = distortionGuideline;
    this.distortionLayout = distortionLayout;
    this.distortionLevel = distortionLevel;
    this.distortionName = distortionName;
    this.distortionReset = distortionReset;
    this.distortionSwitch = distortionSwitch;
    this.distortionValueLayout = distortionValueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistortionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach request, so the root is built without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistortionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout's root; inflating with attach true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.distortion_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistortionLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The first id checked is distortion_guideline, so it is the one reported when several
    // children are absent together.
    missingId: {
      id = R.id.distortion_guideline;
      Guideline distortionGuideline = ViewBindings.findChildViewById(rootView, id);
      if (distortionGuideline == null) {
        break missingId;
      }

      // Takes the root as this field; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout distortionLayout = (LinearLayout) rootView;

      id = R.id.distortionLevel;
      IndicatorSeekBar distortionLevel = ViewBindings.findChildViewById(rootView, id);
      if (distortionLevel == null) {
        break missingId;
      }

      id = R.id.distortion_name;
      TextView distortionName = ViewBindings.findChildViewById(rootView, id);
      if (distortionName == null) {
        break missingId;
      }

      id = R.id.distortion_reset;
      ImageView distortionReset = ViewBindings.findChildViewById(rootView, id);
      if (distortionReset == null) {
        break missingId;
      }

      id = R.id.distortion_switch;
      SwitchCompat distortionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (distortionSwitch == null) {
        break missingId;
      }

      id = R.id.distortionValueLayout;
      ConstraintLayout distortionValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (distortionValueLayout == null) {
        break missingId;
      }

      return new DistortionLayoutBinding((LinearLayout) rootView, distortionGuideline,
          distortionLayout, distortionLevel, distortionName, distortionReset, distortionSwitch,
          distortionValueLayout);
    }
    // Builds the message from the resource name of the last id tried, which is the one whose
    // lookup failed, for example one ending in :id/distortionLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
