/*
 * Wraps the type_special_bay layout in typed fields for its arrow image, RecyclerView and two bold
 * text views. The root ConstraintLayout also fills constSpecialBay. inflate builds the tree and
 * calls bind, which looks up the four children by id in a fixed order. bind returns a binding only
 * when all are present and otherwise throws naming the first missing id. getRoot and
 * constSpecialBay therefore return the same object.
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

public final class TypeSpecialBayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot are always
   * identical.
   */
  @NonNull
  public final ConstraintLayout constSpecialBay;

  @NonNull
  public final AppCompatImageView imgVSpecialArrow;

  @NonNull
  public final RecyclerView rvSpecialBay;

  @NonNull
  public final NunitosansBoldTextView txtMainSpecial;

  @NonNull
  public final NunitosansBoldTextView txtMainSpecialBay;

  private TypeSpecialBayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constSpecialBay, @NonNull AppCompatImageView imgVSpecialArrow,
      @NonNull RecyclerView rvSpecialBay, @NonNull NunitosansBoldTextView txtMainSpecial,
      @NonNull NunitosansBoldTextView txtMainSpecialBay) {
    this.rootView = rootView;
    this.constSpecialBay = constSpecialBay;
    this.imgVSpecialArrow = imgVSpecialArrow;
    this.rvSpecialBay = rvSpecialBay;
    this.txtMainSpecial = txtMainSpecial;
    this.txtMainSpecialBay = txtMainSpecialBay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeSpecialBayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeSpecialBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below attaches instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.type_special_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeSpecialBayBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The block exits by break on the first null lookup, leaving id set to that view's id for the
    // error message.
    missingId: {
      // The root is cast directly, with no id and no null check. A non-ConstraintLayout root
      // throws ClassCastException before any child is searched, and id is still unassigned at this
      // point.
      ConstraintLayout constSpecialBay = (ConstraintLayout) rootView;

      id = R.id.imgV_special_arrow;
      // The generic lookup casts on assignment; a view with this id of another class throws
      // ClassCastException instead of breaking out.
      AppCompatImageView imgVSpecialArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVSpecialArrow == null) {
        break missingId;
      }

      id = R.id.rvSpecialBay;
      RecyclerView rvSpecialBay = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialBay == null) {
        break missingId;
      }

      id = R.id.txt_main_special;
      NunitosansBoldTextView txtMainSpecial = ViewBindings.findChildViewById(rootView, id);
      if (txtMainSpecial == null) {
        break missingId;
      }

      id = R.id.txt_main_special_bay;
      NunitosansBoldTextView txtMainSpecialBay = ViewBindings.findChildViewById(rootView, id);
      if (txtMainSpecialBay == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constSpecialBay, both the same
      // object.
      return new TypeSpecialBayBinding((ConstraintLayout) rootView, constSpecialBay,
          imgVSpecialArrow, rvSpecialBay, txtMainSpecial, txtMainSpecialBay);
    }
    // For example, a missing txt_main_special_bay, the last lookup, yields a message ending in
    // id/txt_main_special_bay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
