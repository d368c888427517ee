/*
 * Gives typed access to a screen layout whose ConstraintLayout root holds six ImageViews (cross,
 * mic, mic_bg, play, proceed, stop) and a timer TextView. Both inflate overloads build
 * R.layout.fragment_home and pass the root to bind. bind requires all seven views and fails on the
 * first one it cannot find.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

/**
 * User-friendly container of binding's Views, layouts and imageViews defined in "fragment_home" layout file.
 * Used to replace direct access of views after finding them by `findViewById()`.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ImageView micBg;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView proceed;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView timerText;

  /**
   * Reached only from bind, once all seven lookups have succeeded, so every field is non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cross,
      @NonNull ImageView mic, @NonNull ImageView micBg, @NonNull ImageView play,
      @NonNull ImageView proceed, @NonNull ImageView stop, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.cross = cross;
    this.mic = mic;
    this.micBg = micBg;
    this.play = play;
    this.proceed = proceed;
    this.stop = stop;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the LayoutInflater from a parent ViewGroup and handles attaching the inflated hierarchy to the parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching to parent is done
    // separately below.
    View view = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null in this case, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the required child views of the given root by ID, throwing if one is missing.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Keeps the ID being searched, so the failure path after the labeled block can report it.
    int id;
    missingId: {
      // Checked in this order: if mic_bg were missing, cross and mic would be found, id would end
      // as R.id.mic_bg, and play through timer_text would never be searched.
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.mic_bg;
      ImageView micBg = ViewBindings.findChildViewById(rootView, id);
      if (micBg == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.proceed;
      ImageView proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Every argument here has passed its null check.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cross, mic, micBg, play, proceed,
          stop, timerText);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
