/*
 * Wraps an inflated feedback form whose root is a ConstraintLayout and exposes typed references to
 * its views. Both inflate overloads build R.layout.feedbackform and pass the resulting root to
 * bind. Callers that already hold an inflated view can call bind directly. bind looks up eighteen
 * required descendants by ID in a fixed order and calls the private constructor only after all of
 * them are found, so the public fields are assigned once and none is null. A missing ID stops
 * binding with an exception naming that ID, so a partly filled binding is never returned.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

/**
 * User-friendly container of binding's Views, layouts and imageViews defined in "feedbackform" layout file.
 * Used to replace direct access of views after finding them by `findViewById()`.
 */
public final class FeedbackformBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, so bind throws ClassCastException if the
   * layout's root is another type; getRoot returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the checkboxes ID. It is held apart from chk1 to chk8, which bind looks up from the
   * root rather than through this container.
   */
  @NonNull
  public final LinearLayout checkboxes;

  @NonNull
  public final CheckBox chk1;

  @NonNull
  public final CheckBox chk2;

  @NonNull
  public final CheckBox chk3;

  @NonNull
  public final CheckBox chk4;

  @NonNull
  public final CheckBox chk5;

  @NonNull
  public final CheckBox chk6;

  @NonNull
  public final CheckBox chk7;

  @NonNull
  public final CheckBox chk8;

  /**
   * A nested ConstraintLayout found among the root's descendants, so it is a different object from
   * rootView even though both share the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView crossFeedback;

  @NonNull
  public final EditText feedBackTxt;

  @NonNull
  public final ScrollView scrollviewId;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNeverShow;

  @NonNull
  public final TextView tvShowheaderName;

  /**
   * Typed only as View, so whatever view class the layout places under this ID is accepted.
   */
  @NonNull
  public final View view5;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the parameter order must match the argument order in bind's final call.
   */
  private FeedbackformBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout checkboxes,
      @NonNull CheckBox chk1, @NonNull CheckBox chk2, @NonNull CheckBox chk3, @NonNull CheckBox chk4,
      @NonNull CheckBox chk5, @NonNull CheckBox chk6, @NonNull CheckBox chk7, @NonNull CheckBox chk8,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView crossFeedback,
      @NonNull EditText feedBackTxt, @NonNull ScrollView scrollviewId, @NonNull TextView sendBtn,
      @NonNull TextView tvFeedback, @NonNull TextView tvNeverShow,
      @NonNull TextView tvShowheaderName, @NonNull View view5) {
    this.rootView = rootView;
    this.checkboxes = checkboxes;
    this.chk1 = chk1;
    this.chk2 = chk2;
    this.chk3 = chk3;
    this.chk4 = chk4;
    this.chk5 = chk5;
    this.chk6 = chk6;
    this.chk7 = chk7;
    this.chk8 = chk8;
    this.constraintLayout = constraintLayout;
    this.crossFeedback = crossFeedback;
    this.feedBackTxt = feedBackTxt;
    this.scrollviewId = scrollviewId;
    this.sendBtn = sendBtn;
    this.tvFeedback = tvFeedback;
    this.tvNeverShow = tvNeverShow;
    this.tvShowheaderName = tvShowheaderName;
    this.view5 = view5;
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
  public static FeedbackformBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to resolve the root's layout params
    // against.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the LayoutInflater from a parent ViewGroup and handles attaching the inflated hierarchy to the parent.
   */
  @NonNull
  public static FeedbackformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build matching layout
    // params and returns the layout root itself, which bind needs; attaching, if requested,
    // happens on the next line.
    View view = inflater.inflate(R.layout.feedbackform, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the required child views of the given root by ID, throwing if one is missing.
   */
  @NonNull
  public static FeedbackformBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup returns null, the labeled break leaves
    // the block with id still set to that ID, and the code after the block turns it into the error
    // message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view: if chk3 were absent,
      // checkboxes, chk1 and chk2 would be found, id would hold R.id.chk3, and no later view would
      // be checked.
      id = R.id.checkboxes;
      LinearLayout checkboxes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxes == null) {
        break missingId;
      }

      id = R.id.chk1;
      CheckBox chk1 = ViewBindings.findChildViewById(rootView, id);
      if (chk1 == null) {
        break missingId;
      }

      id = R.id.chk2;
      CheckBox chk2 = ViewBindings.findChildViewById(rootView, id);
      if (chk2 == null) {
        break missingId;
      }

      id = R.id.chk3;
      CheckBox chk3 = ViewBindings.findChildViewById(rootView, id);
      if (chk3 == null) {
        break missingId;
      }

      id = R.id.chk4;
      CheckBox chk4 = ViewBindings.findChildViewById(rootView, id);
      if (chk4 == null) {
        break missingId;
      }

      id = R.id.chk5;
      CheckBox chk5 = ViewBindings.findChildViewById(rootView, id);
      if (chk5 == null) {
        break missingId;
      }

      id = R.id.chk6;
      CheckBox chk6 = ViewBindings.findChildViewById(rootView, id);
      if (chk6 == null) {
        break missingId;
      }

      id = R.id.chk7;
      CheckBox chk7 = ViewBindings.findChildViewById(rootView, id);
      if (chk7 == null) {
        break missingId;
      }

      id = R.id.chk8;
      CheckBox chk8 = ViewBindings.findChildViewById(rootView, id);
      if (chk8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.crossFeedback;
      ImageView crossFeedback = ViewBindings.findChildViewById(rootView, id);
      if (crossFeedback == null) {
        break missingId;
      }

      id = R.id.feedBackTxt;
      EditText feedBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTxt == null) {
        break missingId;
      }

      // The layout uses snake_case IDs here and below (scrollview_id, tv_feedback,
      // tv_showheader_name), while the fields use camelCase names.
      id = R.id.scrollview_id;
      ScrollView scrollviewId = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewId == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvNeverShow;
      TextView tvNeverShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNeverShow == null) {
        break missingId;
      }

      id = R.id.tv_showheader_name;
      TextView tvShowheaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowheaderName == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new FeedbackformBinding((ConstraintLayout) rootView, checkboxes, chk1, chk2, chk3,
          chk4, chk5, chk6, chk7, chk8, constraintLayout, crossFeedback, feedBackTxt, scrollviewId,
          sendBtn, tvFeedback, tvNeverShow, tvShowheaderName, view5);
    }
    // Reached only through a break; getResourceName converts the numeric id to its resource name,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
