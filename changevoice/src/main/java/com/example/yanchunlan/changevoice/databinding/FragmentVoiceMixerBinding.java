/*
 * Inflates or wraps the fragment_voice_mixer layout and keeps typed references to its
 * ConstraintLayout root, to plain child views such as the play and save images and the scroller,
 * and to twelve nested holders, one per included sub-layout. bind walks the ids in a fixed order.
 * For each included layout it first finds the include's view, then at once binds that view with
 * the sub-layout's own bind, so the nested holders are fully resolved before the outer holder is
 * built. Any absent view, at this level or inside an include, ends with a NullPointerException and
 * no holder is returned.
 */
package com.example.yanchunlan.changevoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yanchunlan.changevoice.R;

public final class FragmentVoiceMixerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionsContainer;

  /**
   * This field and the others whose type ends in Binding are nested holders. Each wraps the view
   * found under the matching include id and exposes that sub-layout's children through its own
   * fields.
   */
  @NonNull
  public final BgMusicLayoutBinding bgMusicLayout;

  @NonNull
  public final ChorusLayoutBinding chorusLayout;

  @NonNull
  public final ScrollView contentScroller;

  @NonNull
  public final DistortionLayoutBinding distortionLayout;

  @NonNull
  public final EchoLayoutBinding echoLayout;

  @NonNull
  public final FlangeLayoutBinding flangeLayout;

  /**
   * frequencyLayout.getRoot() is the included view itself, because FrequencyLayoutBinding.bind
   * casts the passed view to LinearLayout and stores it both as its root and as its
   * frequencyLayout field.
   */
  @NonNull
  public final FrequencyLayoutBinding frequencyLayout;

  /**
   * The holder's own fields carry the highCut prefix, so its seek bar is reached as
   * highPassLayout.highLevelCuttoff.
   */
  @NonNull
  public final HighpassLayoutBinding highPassLayout;

  @NonNull
  public final LowpassLayoutBinding lowPassLayout;

  @NonNull
  public final NormalizeLayoutBinding normalizeLayout;

  @NonNull
  public final PitchLayoutBinding pitchLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ReverbLayoutBinding reverbLayout;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TremeloLayoutBinding tremeloLayout;

  @NonNull
  public final View view3;

  private FragmentVoiceMixerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionsContainer, @NonNull BgMusicLayoutBinding bgMusicLayout,
      @NonNull ChorusLayoutBinding chorusLayout, @NonNull ScrollView contentScroller,
      @NonNull DistortionLayoutBinding distortionLayout, @NonNull EchoLayoutBinding echoLayout,
      @NonNull FlangeLayoutBinding flangeLayout, @NonNull FrequencyLayoutBinding frequencyLayout,
      @NonNull HighpassLayoutBinding highPassLayout, @NonNull LowpassLayoutBinding lowPassLayout,
      @NonNull NormalizeLayoutBinding normalizeLayout, @NonNull PitchLayoutBinding pitchLayout,
      @NonNull ImageView play, @NonNull ReverbLayoutBinding reverbLayout, @NonNull ImageView save,
      @NonNull TremeloLayoutBinding tremeloLayout, @NonNull View view3) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.bgMusicLayout = bgMusicLayout;
    this.chorusLayout = chorusLayout;
    this.contentScroller = contentScroller;
    this.distortionLayout = distortionLayout;
    this.echoLayout = echoLayout;
    this.flangeLayout = flangeLayout;
    this.frequencyLayout = frequencyLayout;
    this.highPassLayout = highPassLayout;
    this.lowPassLayout = lowPassLayout;
    this.normalizeLayout = normalizeLayout;
    this.pitchLayout = pitchLayout;
    this.play = play;
    this.reverbLayout = reverbLayout;
    this.save = save;
    this.tremeloLayout = tremeloLayout;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceMixerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns this layout's root; when attaching is requested,
    // the addView call below does it.
    View root = inflater.inflate(R.layout.fragment_voice_mixer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceMixerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionsContainer;
      RelativeLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.bgMusicLayout;
      // Looked up as a plain View because only its presence is checked at this level. The typed
      // child lookups happen in the nested bind on the next lines.
      View bgMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgMusicLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a missing view inside the included layout throws from
      // there with that inner id, before any later outer id is checked.
      BgMusicLayoutBinding bgMusicLayoutBinding = BgMusicLayoutBinding.bind(bgMusicLayout);

      id = R.id.chorusLayout;
      View chorusLayout = ViewBindings.findChildViewById(rootView, id);
      if (chorusLayout == null) {
        break missingId;
      }
      ChorusLayoutBinding chorusLayoutBinding = ChorusLayoutBinding.bind(chorusLayout);

      id = R.id.content_scroller;
      ScrollView contentScroller = ViewBindings.findChildViewById(rootView, id);
      if (contentScroller == null) {
        break missingId;
      }

      id = R.id.distortionLayout;
      View distortionLayout = ViewBindings.findChildViewById(rootView, id);
      if (distortionLayout == null) {
        break missingId;
      }
      DistortionLayoutBinding distortionLayoutBinding = DistortionLayoutBinding.bind(distortionLayout);

      id = R.id.echoLayout;
      View echoLayout = ViewBindings.findChildViewById(rootView, id);
      if (echoLayout == null) {
        break missingId;
      }
      EchoLayoutBinding echoLayoutBinding = EchoLayoutBinding.bind(echoLayout);

      id = R.id.flangeLayout;
      View flangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flangeLayout == null) {
        break missingId;
      }
      FlangeLayoutBinding flangeLayoutBinding = FlangeLayoutBinding.bind(flangeLayout);

      id = R.id.frequencyLayout;
      View frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }
      // For example, if the included frequency layout lacks frequency_switch,
      // FrequencyLayoutBinding.bind throws naming frequency_switch. The outer id, still holding
      // R.id.frequencyLayout, is then never used.
      FrequencyLayoutBinding frequencyLayoutBinding = FrequencyLayoutBinding.bind(frequencyLayout);

      id = R.id.highPassLayout;
      View highPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (highPassLayout == null) {
        break missingId;
      }
      HighpassLayoutBinding highPassLayoutBinding = HighpassLayoutBinding.bind(highPassLayout);

      id = R.id.lowPassLayout;
      View lowPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowPassLayout == null) {
        break missingId;
      }
      LowpassLayoutBinding lowPassLayoutBinding = LowpassLayoutBinding.bind(lowPassLayout);

      id = R.id.normalizeLayout;
      View normalizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalizeLayout == null) {
        break missingId;
      }
      NormalizeLayoutBinding normalizeLayoutBinding = NormalizeLayoutBinding.bind(normalizeLayout);

      id = R.id.pitchLayout;
      View pitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pitchLayout == null) {
        break missingId;
      }
      PitchLayoutBinding pitchLayoutBinding = PitchLayoutBinding.bind(pitchLayout);

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.reverbLayout;
      View reverbLayout = ViewBindings.findChildViewById(rootView, id);
      if (reverbLayout == null) {
        break missingId;
      }
      ReverbLayoutBinding reverbLayoutBinding = ReverbLayoutBinding.bind(reverbLayout);

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tremeloLayout;
      View tremeloLayout = ViewBindings.findChildViewById(rootView, id);
      if (tremeloLayout == null) {
        break missingId;
      }
      TremeloLayoutBinding tremeloLayoutBinding = TremeloLayoutBinding.bind(tremeloLayout);

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the mixer layout's root to be a ConstraintLayout. A different root class
      // raises ClassCastException, and this happens only after all children were found.
      return new FragmentVoiceMixerBinding((ConstraintLayout) rootView, actionsContainer,
          bgMusicLayoutBinding, chorusLayoutBinding, contentScroller, distortionLayoutBinding,
          echoLayoutBinding, flangeLayoutBinding, frequencyLayoutBinding, highPassLayoutBinding,
          lowPassLayoutBinding, normalizeLayoutBinding, pitchLayoutBinding, play,
          reverbLayoutBinding, save, tremeloLayoutBinding, view3);
    }
    // Reached only through a break, so id names the outer view that was absent. Failures inside an
    // include never get here, because they throw from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
