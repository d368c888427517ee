/*
 * Gives typed access to five required child views of effects_recycler_item, whose root is a
 * LinearLayout: a RelativeLayout named content, play and save images, and title and sub_title
 * labels. The inflate overloads create the tree and pass its root to bind. bind checks each child
 * in order and constructs the instance only when all five exist. Unlike the layouts whose roots
 * also back a named field, no field here refers to the root.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

public final class EffectsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by lookup like the other children; the root itself is reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private EffectsRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView play, @NonNull ImageView save,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.play = play;
    this.save = save;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and a given parent lets the root take layout parameters from
    // that parent while leaving attachment to the addView below or to the caller.
    View root = inflater.inflate(R.layout.effects_recycler_item, parent, false);
    // addView is called directly on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectsRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // content is checked first, so it is the id reported when it and any later child are both
      // absent.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // five lookups pass.
      return new EffectsRecyclerItemBinding((LinearLayout) rootView, content, play, save, subTitle,
          title);
    }
    // Resolves the failed id to a name such as one ending in :id/sub_title, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
