/*
 * Inflates or wraps the fragment_voice_effect layout and exposes its ConstraintLayout root and its
 * single required RecyclerView. inflate never lets the inflater attach the view; it adds the view
 * itself when asked, then hands it to bind. bind throws if the recycler is missing and casts the
 * root otherwise.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

public final class FragmentVoiceEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView effectsRecycler;

  private FragmentVoiceEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView effectsRecycler) {
    this.rootView = rootView;
    this.effectsRecycler = effectsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this layout's root instead of the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_voice_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceEffectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.effectsRecycler;
      // The search covers only the views below the root. A null result breaks out with id still
      // set, so the exception names effectsRecycler.
      RecyclerView effectsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (effectsRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentVoiceEffectBinding((ConstraintLayout) rootView, effectsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
