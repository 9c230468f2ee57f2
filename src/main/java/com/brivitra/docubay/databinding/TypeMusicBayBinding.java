/*
 * Binds the type_music_bay layout. The inflate overloads inflate it and hand the root to bind,
 * which finds an arrow image, a RecyclerView and a title text view beneath the root and builds the
 * object once all three are present. The root ConstraintLayout is exposed twice, as
 * linearMainMusicBay and through getRoot, and both are the same view.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;

public final class TypeMusicBayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVArrow;

  /**
   * Set to the root view itself rather than found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout linearMainMusicBay;

  @NonNull
  public final RecyclerView rvMainMusicBay;

  @NonNull
  public final NunitosansBoldTextView txtMainMusicTitle;

  private TypeMusicBayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVArrow, @NonNull ConstraintLayout linearMainMusicBay,
      @NonNull RecyclerView rvMainMusicBay, @NonNull NunitosansBoldTextView txtMainMusicTitle) {
    this.rootView = rootView;
    this.imgVArrow = imgVArrow;
    this.linearMainMusicBay = linearMainMusicBay;
    this.rvMainMusicBay = rvMainMusicBay;
    this.txtMainMusicTitle = txtMainMusicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeMusicBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeMusicBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a non-null parent, the root gets the parent's LayoutParams and
    // is added to it before bind runs.
    View root = inflater.inflate(R.layout.type_music_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeMusicBayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.imgV_arrow;
      AppCompatImageView imgVArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVArrow == null) {
        break missingId;
      }

      // This cast sits between the first and second lookups. A missing imgV_arrow is reported
      // before a wrong root type, but a root that is not a ConstraintLayout throws
      // ClassCastException before rv_main_music_bay or txt_main_music_title is checked.
      ConstraintLayout linearMainMusicBay = (ConstraintLayout) rootView;

      id = R.id.rv_main_music_bay;
      RecyclerView rvMainMusicBay = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMusicBay == null) {
        break missingId;
      }

      id = R.id.txt_main_music_title;
      NunitosansBoldTextView txtMainMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainMusicTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which therefore matches
      // linearMainMusicBay.
      return new TypeMusicBayBinding((ConstraintLayout) rootView, imgVArrow, linearMainMusicBay,
          rvMainMusicBay, txtMainMusicTitle);
    }
    // For example, if imgV_arrow and rv_main_music_bay exist but txt_main_music_title does not, id
    // is R.id.txt_main_music_title here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
