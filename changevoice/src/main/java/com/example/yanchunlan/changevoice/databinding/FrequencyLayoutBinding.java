/*
 * Inflates or wraps the frequency_layout layout and exposes its LinearLayout root with the name
 * label, reset image, seek bar, switch, guideline and value container inside it. bind checks each
 * child id in turn and throws on the first one that is absent. The root is never looked up; it is
 * cast and stored twice, as the private root and as the public frequencyLayout field.
 * FragmentVoiceMixerBinding calls this same bind on the view it finds for its included frequency
 * layout.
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

public final class FrequencyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline frequencyGuideline;

  /**
   * Same object as getRoot(); it comes from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout frequencyLayout;

  @NonNull
  public final TextView frequencyName;

  @NonNull
  public final ImageView frequencyReset;

  /**
   * IndicatorSeekBar is the com.warkiz.widget seek bar, not a platform widget, so its listeners
   * and value range follow that library's API.
   */
  @NonNull
  public final IndicatorSeekBar frequencySpeed;

  @NonNull
  public final SwitchCompat frequencySwitch;

  @NonNull
  public final ConstraintLayout frequencyValueLayout;

  private FrequencyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline frequencyGuideline, @NonNull LinearLayout frequencyLayout,
      @NonNull TextView frequencyName, @NonNull ImageView frequencyReset,
      @NonNull IndicatorSeekBar frequencySpeed, @NonNull SwitchCompat frequencySwitch,
      @NonNull ConstraintLayout frequencyValueLayout) {
    this.rootView = rootView;
    this.frequencyGuideline = frequencyGuideline;
    this.frequencyLayout = frequencyLayout;
    this.frequencyName = frequencyName;
    this.frequencyReset = frequencyReset;
    this.frequencySpeed = frequencySpeed;
    this.frequencySwitch = frequencySwitch;
    this.frequencyValueLayout = frequencyValueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off, so a given parent only provides layout params and inflate returns
    // the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.frequency_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequencyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frequency_guideline;
      Guideline frequencyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (frequencyGuideline == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken directly. The cast
      // throws ClassCastException if the passed view is not a LinearLayout. Because this runs
      // after the guideline check, a missing guideline is reported before a wrong root type.
      LinearLayout frequencyLayout = (LinearLayout) rootView;

      id = R.id.frequency_name;
      TextView frequencyName = ViewBindings.findChildViewById(rootView, id);
      if (frequencyName == null) {
        break missingId;
      }

      id = R.id.frequency_reset;
      ImageView frequencyReset = ViewBindings.findChildViewById(rootView, id);
      if (frequencyReset == null) {
        break missingId;
      }

      // If this seek bar is missing, the exception names frequencySpeed, since id holds that value
      // when the break happens.
      id = R.id.frequencySpeed;
      IndicatorSeekBar frequencySpeed = ViewBindings.findChildViewById(rootView, id);
      if (frequencySpeed == null) {
        break missingId;
      }

      id = R.id.frequency_switch;
      SwitchCompat frequencySwitch = ViewBindings.findChildViewById(rootView, id);
      if (frequencySwitch == null) {
        break missingId;
      }

      id = R.id.frequencyValueLayout;
      ConstraintLayout frequencyValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyValueLayout == null) {
        break missingId;
      }

      // The same root object is passed twice, filling both rootView and frequencyLayout.
      return new FrequencyLayoutBinding((LinearLayout) rootView, frequencyGuideline,
          frequencyLayout, frequencyName, frequencyReset, frequencySpeed, frequencySwitch,
          frequencyValueLayout);
    }
    // Only reached through a break, with id set to the first child that was not found under the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
