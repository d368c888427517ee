/*
 * Binds pitch_layout, a LinearLayout root, to its guideline, title, reset icon, switch, value
 * container and two IndicatorSeekBar controls. inflate builds the tree and calls bind. bind
 * resolves each child by ID in a fixed order and reuses the root as pitchLayout. It then builds
 * the binding in one constructor call, so each public field refers to a view inside this tree. A
 * missing ID makes bind throw a NullPointerException that names the first ID not found.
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

public final class PitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline pitchGuideline;

  @NonNull
  public final LinearLayout pitchLayout;

  @NonNull
  public final TextView pitchName;

  @NonNull
  public final ImageView pitchReset;

  @NonNull
  public final SwitchCompat pitchSwitch;

  @NonNull
  public final ConstraintLayout pitchValueLayout;

  /**
   * Both seek bars are required by bind; if either is absent, no binding is returned, so code
   * using these fields never sees null.
   */
  @NonNull
  public final IndicatorSeekBar pitchValueSeek;

  @NonNull
  public final IndicatorSeekBar pitchWindowSeek;

  private PitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull Guideline pitchGuideline,
      @NonNull LinearLayout pitchLayout, @NonNull TextView pitchName,
      @NonNull ImageView pitchReset, @NonNull SwitchCompat pitchSwitch,
      @NonNull ConstraintLayout pitchValueLayout, @NonNull IndicatorSeekBar pitchValueSeek,
      @NonNull IndicatorSeekBar pitchWindowSeek) {
    this.rootView = rootView;
    this.pitchGuideline = pitchGuideline;
    this.pitchLayout = pitchLayout;
    this.pitchName = pitchName;
    this.pitchReset = pitchReset;
    this.pitchSwitch = pitchSwitch;
    this.pitchValueLayout = pitchValueLayout;
    this.pitchValueSeek = pitchValueSeek;
    this.pitchWindowSeek = pitchWindowSeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and its root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is this layout's root, not the parent; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pitch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PitchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pitch_guideline;
      Guideline pitchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pitchGuideline == null) {
        break missingId;
      }

      // The child search skips rootView itself, so the root is cast for pitchLayout; a root that
      // is not a LinearLayout throws ClassCastException after pitch_guideline has been found.
      LinearLayout pitchLayout = (LinearLayout) rootView;

      id = R.id.pitch_name;
      TextView pitchName = ViewBindings.findChildViewById(rootView, id);
      if (pitchName == null) {
        break missingId;
      }

      id = R.id.pitch_reset;
      ImageView pitchReset = ViewBindings.findChildViewById(rootView, id);
      if (pitchReset == null) {
        break missingId;
      }

      id = R.id.pitch_switch;
      SwitchCompat pitchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pitchSwitch == null) {
        break missingId;
      }

      id = R.id.pitch_value_layout;
      ConstraintLayout pitchValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (pitchValueLayout == null) {
        break missingId;
      }

      id = R.id.pitchValueSeek;
      IndicatorSeekBar pitchValueSeek = ViewBindings.findChildViewById(rootView, id);
      if (pitchValueSeek == null) {
        break missingId;
      }

      id = R.id.pitchWindowSeek;
      IndicatorSeekBar pitchWindowSeek = ViewBindings.findChildViewById(rootView, id);
      if (pitchWindowSeek == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as pitchLayout, so
      // getRoot() and pitchLayout are the same object.
      return new PitchLayoutBinding((LinearLayout) rootView, pitchGuideline, pitchLayout, pitchName,
          pitchReset, pitchSwitch, pitchValueLayout, pitchValueSeek, pitchWindowSeek);
    }
    // id holds the failing lookup's ID; with every earlier view present but pitchWindowSeek
    // missing, the message names pitchWindowSeek's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
