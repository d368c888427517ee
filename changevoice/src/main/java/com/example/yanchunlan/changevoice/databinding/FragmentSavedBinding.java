package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

/**
 * User-friendly container of binding's Views, layouts and imageViews defined in "fragment_saved" layout file.
 * Used to replace direct access of views after finding them by `findViewById()`.
 */
public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both children are required, so a layout that drops either one fails in bind.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView savedRecycler;

  private FragmentSavedBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView savedRecycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.savedRecycler = savedRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent and binds it.
   */
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the LayoutInflater from a parent ViewGroup and handles attaching the inflated hierarchy to the parent.
   */
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below.
    View view = inflater.inflate(R.layout.fragment_saved, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the required child views of the given root by ID, throwing if one is missing.
   */
  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    int id;
    // emptyView is checked first, so when both views are missing only emptyView is named.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.savedRecycler;
      RecyclerView savedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentSavedBinding((FrameLayout) rootView, emptyView, savedRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
