/*
 * Gives typed access to the views of echo_layout: IndicatorSeekBar controls for delay and
 * feedback, a guideline, a name label, a reset image, a switch, a value container and textView3.
 * Both inflate overloads funnel into bind. bind resolves eight children by id in a fixed order and
 * builds the binding only when none is missing. echoLayout is the root itself, cast to
 * LinearLayout, not a looked-up child. A failed lookup throws a NullPointerException whose message
 * holds the missing id's resource name.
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

public final class EchoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorSeekBar echoDelay;

  @NonNull
  public final IndicatorSeekBar echoFeedback;

  @NonNull
  public final Guideline echoGuideline;

  /**
   * Holds the root object, the same one getRoot returns.
   */
  @NonNull
  public final LinearLayout echoLayout;

  @NonNull
  public final TextView echoName;

  @NonNull
  public final ImageView echoReset;

  @NonNull
  public final SwitchCompat echoSwitch;

  @NonNull
  public final ConstraintLayout echoValueLayout;

  /**
   * Uses the same R.id.textView3 constant as the chorus binding, but bind searches only under this
   * layout's root, so the view found here is distinct from that one.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Private, so only bind creates instances, after every view has passed its null check.
   */
  private EchoLayoutBinding(@NonNull LinearLayout rootView, @NonNull IndicatorSeekBar echoDelay,
      @NonNull IndicatorSeekBar echoFeedback, @NonNull Guideline echoGuideline,
      @NonNull LinearLayout echoLayout, @NonNull TextView echoName, @NonNull ImageView echoReset,
      @NonNull SwitchCompat echoSwitch, @NonNull ConstraintLayout echoValueLayout,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.echoDelay = echoDelay;
    this.echoFeedback = echoFeedback;
    this.echoGuideline = echoGuideline;
    this.echoLayout = echoLayout;
    this.echoName = echoName;
    this.echoReset = echoReset;
    this.echoSwitch = echoSwitch;
    this.echoValueLayout = echoValueLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EchoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EchoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind receives the layout's own root; attaching, if requested,
    // happens only through addView below.
    View root = inflater.inflate(R.layout.echo_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EchoLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups begin with echoDelay, so if it and echoFeedback are both absent, the error names
    // echoDelay.
    missingId: {
      id = R.id.echoDelay;
      IndicatorSeekBar echoDelay = ViewBindings.findChildViewById(rootView, id);
      if (echoDelay == null) {
        break missingId;
      }

      id = R.id.echoFeedback;
      IndicatorSeekBar echoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (echoFeedback == null) {
        break missingId;
      }

      id = R.id.echo_guideline;
      Guideline echoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (echoGuideline == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after the first
      // three lookups have succeeded.
      LinearLayout echoLayout = (LinearLayout) rootView;

      id = R.id.echo_name;
      TextView echoName = ViewBindings.findChildViewById(rootView, id);
      if (echoName == null) {
        break missingId;
      }

      id = R.id.echo_reset;
      ImageView echoReset = ViewBindings.findChildViewById(rootView, id);
      if (echoReset == null) {
        break missingId;
      }

      id = R.id.echo_switch;
      SwitchCompat echoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (echoSwitch == null) {
        break missingId;
      }

      id = R.id.echoValueLayout;
      ConstraintLayout echoValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (echoValueLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new EchoLayoutBinding((LinearLayout) rootView, echoDelay, echoFeedback, echoGuideline,
          echoLayout, echoName, echoReset, echoSwitch, echoValueLayout, textView3);
    }
    // Gives a message ending in the failed entry, for example :id/echo_switch when the switch is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
