/*
 * Binds the lowpass_layout resource to typed view references, with a LinearLayout at the top.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child by
 * ID and hands all of them to the private constructor at once, so every public field is set and
 * non-null once a binding exists. If a child is missing, bind throws a NullPointerException that
 * names the ID it could not find.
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

public final class LowpassLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; lowCutLayout refers to this same object because
   * bind takes that field from the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline lowCutGuideline;

  @NonNull
  public final LinearLayout lowCutLayout;

  @NonNull
  public final TextView lowCutName;

  @NonNull
  public final ImageView lowCutReset;

  @NonNull
  public final SwitchCompat lowCutSwitch;

  @NonNull
  public final ConstraintLayout lowCutValueLayout;

  @NonNull
  public final IndicatorSeekBar lowLevelCuttoff;

  private LowpassLayoutBinding(@NonNull LinearLayout rootView, @NonNull Guideline lowCutGuideline,
      @NonNull LinearLayout lowCutLayout, @NonNull TextView lowCutName,
      @NonNull ImageView lowCutReset, @NonNull SwitchCompat lowCutSwitch,
      @NonNull ConstraintLayout lowCutValueLayout, @NonNull IndicatorSeekBar lowLevelCuttoff) {
    this.rootView = rootView;
    this.lowCutGuideline = lowCutGuideline;
    this.lowCutLayout = lowCutLayout;
    this.lowCutName = lowCutName;
    this.lowCutReset = lowCutReset;
    this.lowCutSwitch = lowCutSwitch;
    this.lowCutValueLayout = lowCutValueLayout;
    this.lowLevelCuttoff = lowLevelCuttoff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowpassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and its root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowpassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching stays
    // false so inflate returns the layout's own root rather than the parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lowpass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowpassLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lowCut_guideline;
      Guideline lowCutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lowCutGuideline == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and never matches rootView itself, so this field
      // comes from a cast of the root; a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout lowCutLayout = (LinearLayout) rootView;

      id = R.id.lowCut_name;
      TextView lowCutName = ViewBindings.findChildViewById(rootView, id);
      if (lowCutName == null) {
        break missingId;
      }

      id = R.id.lowCut_reset;
      ImageView lowCutReset = ViewBindings.findChildViewById(rootView, id);
      if (lowCutReset == null) {
        break missingId;
      }

      id = R.id.lowCut_switch;
      SwitchCompat lowCutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lowCutSwitch == null) {
        break missingId;
      }

      id = R.id.lowCutValueLayout;
      ConstraintLayout lowCutValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowCutValueLayout == null) {
        break missingId;
      }

      id = R.id.low_level_cuttoff;
      IndicatorSeekBar lowLevelCuttoff = ViewBindings.findChildViewById(rootView, id);
      if (lowLevelCuttoff == null) {
        break missingId;
      }

      return new LowpassLayoutBinding((LinearLayout) rootView, lowCutGuideline, lowCutLayout,
          lowCutName, lowCutReset, lowCutSwitch, lowCutValueLayout, lowLevelCuttoff);
    }
    // Reached only through a break, so id holds the first ID in lookup order that failed; if the
    // guideline is found but lowCut_name is absent, the message ends with that ID's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
