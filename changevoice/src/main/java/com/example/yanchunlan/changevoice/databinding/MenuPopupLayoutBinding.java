/*
 * Binds menu_popup_layout, a LinearLayout root with four text entries, to typed references.
 * inflate builds the tree and calls bind. bind resolves each entry by ID and takes the root itself
 * as popupMenu. It then builds the binding in one constructor call, or throws a
 * NullPointerException naming the first ID that was not found.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

public final class MenuPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackForm;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout popupMenu;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView shareApp;

  private MenuPopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackForm,
      @NonNull LinearLayout popupMenu, @NonNull TextView privacyPolicy, @NonNull TextView rateUs,
      @NonNull TextView shareApp) {
    this.rootView = rootView;
    this.feedbackForm = feedbackForm;
    this.popupMenu = popupMenu;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root fitting layout params, while attach stays false
    // so the returned view is this layout's root; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.menu_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.feedbackForm;
      TextView feedbackForm = ViewBindings.findChildViewById(rootView, id);
      if (feedbackForm == null) {
        break missingId;
      }

      // A child search never matches the root's own view, so the root is cast directly; a
      // non-LinearLayout root fails here with ClassCastException after feedbackForm has already
      // been checked.
      LinearLayout popupMenu = (LinearLayout) rootView;

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.share_app;
      TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      return new MenuPopupLayoutBinding((LinearLayout) rootView, feedbackForm, popupMenu,
          privacyPolicy, rateUs, shareApp);
    }
    // id is the last ID assigned before the break; if feedbackForm and privacy_policy resolve but
    // rate_us does not, the message names rate_us.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
