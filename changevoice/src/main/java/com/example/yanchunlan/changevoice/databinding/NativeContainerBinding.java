/*
 * Binds native_container, a ConstraintLayout root that holds a FrameLayout and a TextView. inflate
 * creates the tree and bind looks up both children by ID. The root itself is exposed again as
 * nativeContainer. A missing child makes bind throw a NullPointerException that names its ID.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

public final class NativeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final TextView loadingAd;

  /**
   * The root view itself, held under a second name; getRoot returns the same object.
   */
  @NonNull
  public final ConstraintLayout nativeContainer;

  private NativeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull TextView loadingAd,
      @NonNull ConstraintLayout nativeContainer) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.loadingAd = loadingAd;
    this.nativeContainer = nativeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root suitable layout params; attach stays
    // false so bind receives this layout's root, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.loading_ad;
      TextView loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after admob_native_container and loading_ad have been found.
      ConstraintLayout nativeContainer = (ConstraintLayout) rootView;

      return new NativeContainerBinding((ConstraintLayout) rootView, admobNativeContainer,
          loadingAd, nativeContainer);
    }
    // Only lookups set id, so the message names admob_native_container or loading_ad, whichever
    // failed first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
