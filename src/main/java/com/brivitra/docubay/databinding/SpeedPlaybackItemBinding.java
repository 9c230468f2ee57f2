/*
 * Wraps the inflated speed_playback_item layout so callers reach its text view, radio button and
 * inner LinearLayout through typed fields instead of repeated lookups. Both inflate overloads pass
 * the new view tree to bind. bind resolves each child by id and either builds the binding, whose
 * fields are all final, or throws with the resource name of the first child it could not find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class SpeedPlaybackItemBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns. It is a different object from the public
   * rootView field, which holds a child whose id is R.id.rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final NunitosansSemiBoldTextView qualityDes;

  @NonNull
  public final RadioButton radioButton;

  /**
   * A child LinearLayout found by the id R.id.rootView, not the layout's root; call getRoot to get
   * the root.
   */
  @NonNull
  public final LinearLayout rootView;

  private SpeedPlaybackItemBinding(@NonNull LinearLayout rootView_,
      @NonNull NunitosansSemiBoldTextView qualityDes, @NonNull RadioButton radioButton,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.qualityDes = qualityDes;
    this.radioButton = radioButton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SpeedPlaybackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedPlaybackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view to it. Attaching is then done by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.speed_playback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedPlaybackItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with the id of the view that was not found.
    int id;
    // Children are looked up in a fixed order, so when several are absent the error names only the
    // first. With both qualityDes and radioButton gone, id is still R.id.qualityDes at the break.
    missingId: {
      id = R.id.qualityDes;
      NunitosansSemiBoldTextView qualityDes = ViewBindings.findChildViewById(rootView, id);
      if (qualityDes == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SpeedPlaybackItemBinding((LinearLayout) rootView, qualityDes, radioButton,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
