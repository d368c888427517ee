/*
 * Binds activity_permission, whose only required child is btnAllowPermission. inflate expands the
 * layout and passes its root to bind, which finds the button or throws a NullPointerException
 * carrying its resource name.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

/**
 * Holds the views of activity_permission.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllowPermission;

  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAllowPermission) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent, when given, only shapes the layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // This is the only break target: reaching the code after the block means the button was not
    // found.
    missingId: {
      id = R.id.btnAllowPermission;
      Button btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityPermissionBinding((LinearLayout) rootView, btnAllowPermission);
    }
    // id still holds R.id.btnAllowPermission here, the single ID this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
