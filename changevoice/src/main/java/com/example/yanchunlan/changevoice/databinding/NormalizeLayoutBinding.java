/*
 * Binds normalize_layout, a LinearLayout root, to nine child views, three of which are
 * IndicatorSeekBar controls. inflate builds the tree and defers to bind. bind resolves the
 * children by ID in declaration order and reuses the root as normalizeLayout. All of them reach
 * the private constructor together, so every public field is non-null once a binding exists. The
 * first missing ID makes bind throw a NullPointerException that names it, and later lookups are
 * skipped.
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

public final class NormalizeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three IndicatorSeekBar fields (with normalizeFade and normalizeThreshold); bind
   * requires each of them, so an absent one stops the binding rather than leaving a null field.
   */
  @NonNull
  public final IndicatorSeekBar normalizeAmplification;

  @NonNull
  public final IndicatorSeekBar normalizeFade;

  @NonNull
  public final Guideline normalizeGuideline;

  @NonNull
  public final LinearLayout normalizeLayout;

  @NonNull
  public final TextView normalizeName;

  @NonNull
  public final ImageView normalizeReset;

  @NonNull
  public final SwitchCompat normalizeSwitch;

  @NonNull
  public final IndicatorSeekBar normalizeThreshold;

  @NonNull
  public final ConstraintLayout normalizeValueLayout;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so callers obtain instances through bind or inflate, whose lookups have already
   * confirmed every argument is present.
   */
  private NormalizeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar normalizeAmplification, @NonNull IndicatorSeekBar normalizeFade,
      @NonNull Guideline normalizeGuideline, @NonNull LinearLayout normalizeLayout,
      @NonNull TextView normalizeName, @NonNull ImageView normalizeReset,
      @NonNull SwitchCompat normalizeSwitch, @NonNull IndicatorSeekBar normalizeThreshold,
      @NonNull ConstraintLayout normalizeValueLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.normalizeAmplification = normalizeAmplification;
    this.normalizeFade = normalizeFade;
    this.normalizeGuideline = normalizeGuideline;
    this.normalizeLayout = normalizeLayout;
    this.normalizeName = normalizeName;
    this.normalizeReset = normalizeReset;
    this.normalizeSwitch = normalizeSwitch;
    this.normalizeThreshold = normalizeThreshold;
    this.normalizeValueLayout = normalizeValueLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attach stays false so inflate returns this
    // layout's root for bind, and the manual addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.normalize_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalizeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.normalizeAmplification;
      IndicatorSeekBar normalizeAmplification = ViewBindings.findChildViewById(rootView, id);
      if (normalizeAmplification == null) {
        break missingId;
      }

      id = R.id.normalizeFade;
      IndicatorSeekBar normalizeFade = ViewBindings.findChildViewById(rootView, id);
      if (normalizeFade == null) {
        break missingId;
      }

      id = R.id.normalize_guideline;
      Guideline normalizeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (normalizeGuideline == null) {
        break missingId;
      }

      // The root cannot be found by the child search, so normalizeLayout is the root cast to
      // LinearLayout; this cast runs after three lookups, so a wrong root type throws
      // ClassCastException only when those succeed.
      LinearLayout normalizeLayout = (LinearLayout) rootView;

      id = R.id.normalize_name;
      TextView normalizeName = ViewBindings.findChildViewById(rootView, id);
      if (normalizeName == null) {
        break missingId;
      }

      id = R.id.normalize_reset;
      ImageView normalizeReset = ViewBindings.findChildViewById(rootView, id);
      if (normalizeReset == null) {
        break missingId;
      }

      id = R.id.normalize_switch;
      SwitchCompat normalizeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (normalizeSwitch == null) {
        break missingId;
      }

      id = R.id.normalizeThreshold;
      IndicatorSeekBar normalizeThreshold = ViewBindings.findChildViewById(rootView, id);
      if (normalizeThreshold == null) {
        break missingId;
      }

      id = R.id.normalizeValueLayout;
      ConstraintLayout normalizeValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalizeValueLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object as
      // normalizeLayout.
      return new NormalizeLayoutBinding((LinearLayout) rootView, normalizeAmplification,
          normalizeFade, normalizeGuideline, normalizeLayout, normalizeName, normalizeReset,
          normalizeSwitch, normalizeThreshold, normalizeValueLayout, textView3);
    }
    // id still holds the ID whose lookup failed; with normalizeAmplification and normalizeFade
    // found but normalize_guideline absent, the message names normalize_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
