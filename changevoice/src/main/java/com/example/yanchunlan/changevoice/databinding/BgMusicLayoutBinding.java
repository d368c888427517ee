/*
 * Gives callers typed fields for the views of the bg_music_layout resource, so they need no id
 * lookups of their own. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id and calls the private constructor only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the missing id. The root must be a
 * LinearLayout, and bgMusicLayout is that root object itself rather than a child. An instance
 * keeps no state beyond these final references.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class BgMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline bgMusicGuideline;

  /**
   * Holds the root itself, cast in bind, so it is the same object getRoot returns; changing its
   * visibility or padding affects the whole layout.
   */
  @NonNull
  public final LinearLayout bgMusicLayout;

  @NonNull
  public final TextView bgMusicName;

  @NonNull
  public final ImageView bgMusicReset;

  @NonNull
  public final Spinner bgMusicSpinner;

  @NonNull
  public final SwitchCompat bgMusicSwitch;

  @NonNull
  public final ConstraintLayout bgMusicValueLayout;

  @NonNull
  public final TextView bgSound;

  @NonNull
  public final TextView repeatText;

  @NonNull
  public final IndicatorSeekBar soundDistance;

  @NonNull
  public final SwitchCompat soundLoop;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private BgMusicLayoutBinding(@NonNull LinearLayout rootView, @NonNull Guideline bgMusicGuideline,
      @NonNull LinearLayout bgMusicLayout, @NonNull TextView bgMusicName,
      @NonNull ImageView bgMusicReset, @NonNull Spinner bgMusicSpinner,
      @NonNull SwitchCompat bgMusicSwitch, @NonNull ConstraintLayout bgMusicValueLayout,
      @NonNull TextView bgSound, @NonNull TextView repeatText,
      @NonNull IndicatorSeekBar soundDistance, @NonNull SwitchCompat soundLoop,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.bgMusicGuideline = bgMusicGuideline;
    this.bgMusicLayout = bgMusicLayout;
    this.bgMusicName = bgMusicName;
    this.bgMusicReset = bgMusicReset;
    this.bgMusicSpinner = bgMusicSpinner;
    this.bgMusicSwitch = bgMusicSwitch;
    this.bgMusicValueLayout = bgMusicValueLayout;
    this.bgSound = bgSound;
    this.repeatText = repeatText;
    this.soundDistance = soundDistance;
    this.soundLoop = soundLoop;
    this.textView4 = textView4;
  }

  /**
   * Returns the top LinearLayout of the inflated tree; this is the view a caller adds to a screen
   * or container, not any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout parameters from and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because inflating with attach
    // true returns the parent rather than the layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.bg_music_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgMusicLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in a fixed order, so when several children are absent the error names the first
    // one checked, starting with bg_music_guideline.
    missingId: {
      id = R.id.bg_music_guideline;
      Guideline bgMusicGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bgMusicGuideline == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root; if the view passed to bind is not a
      // LinearLayout, the cast throws ClassCastException.
      LinearLayout bgMusicLayout = (LinearLayout) rootView;

      id = R.id.bg_music_name;
      TextView bgMusicName = ViewBindings.findChildViewById(rootView, id);
      if (bgMusicName == null) {
        break missingId;
      }

      id = R.id.bg_music_reset;
      ImageView bgMusicReset = ViewBindings.findChildViewById(rootView, id);
      if (bgMusicReset == null) {
        break missingId;
      }

      id = R.id.bg_music_spinner;
      Spinner bgMusicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bgMusicSpinner == null) {
        break missingId;
      }

      id = R.id.bg_music_switch;
      SwitchCompat bgMusicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bgMusicSwitch == null) {
        break missingId;
      }

      id = R.id.bg_musicValueLayout;
      ConstraintLayout bgMusicValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgMusicValueLayout == null) {
        break missingId;
      }

      id = R.id.bg_sound;
      TextView bgSound = ViewBindings.findChildViewById(rootView, id);
      if (bgSound == null) {
        break missingId;
      }

      id = R.id.repeat_text;
      TextView repeatText = ViewBindings.findChildViewById(rootView, id);
      if (repeatText == null) {
        break missingId;
      }

      id = R.id.sound_distance;
      IndicatorSeekBar soundDistance = ViewBindings.findChildViewById(rootView, id);
      if (soundDistance == null) {
        break missingId;
      }

      id = R.id.sound_loop;
      SwitchCompat soundLoop = ViewBindings.findChildViewById(rootView, id);
      if (soundLoop == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new BgMusicLayoutBinding((LinearLayout) rootView, bgMusicGuideline, bgMusicLayout,
          bgMusicName, bgMusicReset, bgMusicSpinner, bgMusicSwitch, bgMusicValueLayout, bgSound,
          repeatText, soundDistance, soundLoop, textView4);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // bg_music_name gives a message ending in :id/bg_music_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
