/*
 * Binds activity_saved_success to nine typed fields: two ImageViews, two Buttons, four TextViews
 * and an IndicatorSeekBar. inflate expands the layout and hands its root to bind. bind checks the
 * nine IDs in field order and constructs the binding only after every lookup succeeds. The first
 * absent ID stops the search and goes into the message of a NullPointerException.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Holds the views of activity_saved_success.
 */
public final class ActivitySavedSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioLength;

  @NonNull
  public final TextView audioLengthStart;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView fileDescription;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final IndicatorSeekBar mediaProgress;

  /**
   * Private, so instances come only from bind, and every field is non-null once constructed.
   */
  private ActivitySavedSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView audioLength, @NonNull TextView audioLengthStart, @NonNull ImageView btnBack, @NonNull Button btnDelete, @NonNull ImageView btnPlay, @NonNull Button btnShare, @NonNull TextView fileDescription, @NonNull TextView fileName, @NonNull IndicatorSeekBar mediaProgress) {
    this.rootView = rootView;
    this.audioLength = audioLength;
    this.audioLengthStart = audioLengthStart;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.fileDescription = fileDescription;
    this.fileName = fileName;
    this.mediaProgress = mediaProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets parent supply layout parameters without adding the view; the
    // addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_saved_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that failed, and the lookups after it are not tried, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.audioLength;
      TextView audioLength = ViewBindings.findChildViewById(rootView, id);
      if (audioLength == null) {
        break missingId;
      }

      id = R.id.audioLengthStart;
      TextView audioLengthStart = ViewBindings.findChildViewById(rootView, id);
      if (audioLengthStart == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fileDescription;
      TextView fileDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileDescription == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.mediaProgress;
      // A view with this ID but of another type would fail with a ClassCastException at this
      // assignment, since the generic lookup casts to the declared type.
      IndicatorSeekBar mediaProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaProgress == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root cast requires a LinearLayout at the
      // top of the layout.
      return new ActivitySavedSuccessBinding((LinearLayout) rootView, audioLength, audioLengthStart, btnBack, btnDelete, btnPlay, btnShare, fileDescription, fileName, mediaProgress);
    }
    // Example: if fileName is absent, the first seven lookups succeed, id is R.id.fileName, and
    // the message ends with id/fileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
