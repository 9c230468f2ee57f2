/*
 * Binds the fragment_crt2 layout: a ConstraintLayout root holding one ImageView and four
 * AppCompatTextView children, each kept in a non-null final field. The inflate overloads inflate
 * the layout and delegate to bind. bind resolves the five ids in declaration order and throws on
 * the first missing one, naming its resource, so an instance exists only when all five views were
 * found.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;

public final class FragmentCrt2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVViewpagerCrt2;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt1;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt2;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt3;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt4;

  /**
   * All four text parameters share one type, so the call in bind must keep the order txt1 to txt4;
   * otherwise text views would be swapped silently.
   */
  private FragmentCrt2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVViewpagerCrt2, @NonNull AppCompatTextView viewpagerCrt2Txt1,
      @NonNull AppCompatTextView viewpagerCrt2Txt2, @NonNull AppCompatTextView viewpagerCrt2Txt3,
      @NonNull AppCompatTextView viewpagerCrt2Txt4) {
    this.rootView = rootView;
    this.imgVViewpagerCrt2 = imgVViewpagerCrt2;
    this.viewpagerCrt2Txt1 = viewpagerCrt2Txt1;
    this.viewpagerCrt2Txt2 = viewpagerCrt2Txt2;
    this.viewpagerCrt2Txt3 = viewpagerCrt2Txt3;
    this.viewpagerCrt2Txt4 = viewpagerCrt2Txt4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrt2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams generation; attaching, if requested, is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_crt2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrt2Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.imgV_viewpager_crt2;
      ImageView imgVViewpagerCrt2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVViewpagerCrt2 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt1;
      AppCompatTextView viewpagerCrt2Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt1 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt2;
      AppCompatTextView viewpagerCrt2Txt2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt2 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt3;
      AppCompatTextView viewpagerCrt2Txt3 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt3 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt4;
      AppCompatTextView viewpagerCrt2Txt4 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt4 == null) {
        // Example: if only viewpager_crt2_txt4 is absent, the first four lookups succeed, id ends
        // as R.id.viewpager_crt2_txt4, and the thrown message carries that resource name.
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentCrt2Binding((ConstraintLayout) rootView, imgVViewpagerCrt2,
          viewpagerCrt2Txt1, viewpagerCrt2Txt2, viewpagerCrt2Txt3, viewpagerCrt2Txt4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
