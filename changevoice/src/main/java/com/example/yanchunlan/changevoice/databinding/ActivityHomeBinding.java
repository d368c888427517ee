/*
 * Binds the activity_home layout to typed fields: inflate expands the layout and hands its root to
 * bind, which looks up each required child by ID in a fixed order and builds the binding only when
 * all are found. The popupMenu include is first found as a plain View and then wrapped by
 * MenuPopupLayoutBinding, so its own views are reached through that field. A missing ID ends in a
 * NullPointerException that names it.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

/**
 * Holds the views of activity_home: the four tabs, the gift and menu buttons, the fragment frame and the hidden popup include.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView effects;

  @NonNull
  public final FrameLayout frameLoader;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final TextView home;

  @NonNull
  public final ImageView homeMenu;

  @NonNull
  public final MenuPopupLayoutBinding popupMenu;

  @NonNull
  public final TextView saved;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView effects, @NonNull FrameLayout frameLoader, @NonNull TextView gallery, @NonNull ImageView gift, @NonNull TextView home, @NonNull ImageView homeMenu, @NonNull MenuPopupLayoutBinding popupMenu, @NonNull TextView saved) {
    this.rootView = rootView;
    this.effects = effects;
    this.frameLoader = frameLoader;
    this.gallery = gallery;
    this.gift = gift;
    this.home = home;
    this.homeMenu = homeMenu;
    this.popupMenu = popupMenu;
    this.saved = saved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout parameters be resolved
    // against parent without adding it; attaching is done separately just below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, which
    // skips the return at the end.
    missingId: {
      id = R.id.effects;
      TextView effects = ViewBindings.findChildViewById(rootView, id);
      if (effects == null) {
        break missingId;
      }

      id = R.id.frameLoader;
      FrameLayout frameLoader = ViewBindings.findChildViewById(rootView, id);
      if (frameLoader == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.homeMenu;
      ImageView homeMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }

      id = R.id.popupMenu;
      View popupMenu = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before saved is checked.
      MenuPopupLayoutBinding binding_popupMenu = MenuPopupLayoutBinding.bind(popupMenu);

      id = R.id.saved;
      TextView saved = ViewBindings.findChildViewById(rootView, id);
      if (saved == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // a ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, effects, frameLoader, gallery, gift, home, homeMenu, binding_popupMenu, saved);
    }
    // getResourceName yields the full package:id/name form, so a missing saved view is reported by
    // a name ending in id/saved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
