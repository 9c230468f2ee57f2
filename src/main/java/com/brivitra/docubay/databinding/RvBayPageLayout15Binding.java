/*
 * Binds the rv_bay_page_layout15 layout to typed fields. Its root is a HorizontalScrollView
 * holding an inner ConstraintLayout, a RecyclerView and three text views. Callers inflate through
 * either inflate overload or call bind on an existing tree; both paths end in bind, which checks
 * the five children one by one and throws on the first that is missing. getRoot returns the scroll
 * view, so that is the view a caller adds to a container.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class RvBayPageLayout15Binding implements ViewBinding {
  /**
   * Typed as HorizontalScrollView rather than a layout class. If the layout's root element changes
   * to another type, bind fails with ClassCastException.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ConstraintLayout constRvBayP15;

  /**
   * The binding only holds this view and sets no adapter or layout manager, so callers must set
   * those before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvBayPageSection15;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvBayP151Disc;

  @NonNull
  public final NunitosansBoldTextView txtRvBayP151Title1;

  @NonNull
  public final NunitosansBoldTextView txtRvBayP151Title2;

  private RvBayPageLayout15Binding(@NonNull HorizontalScrollView rootView,
      @NonNull ConstraintLayout constRvBayP15, @NonNull RecyclerView rvBayPageSection15,
      @NonNull NunitosansSemiBoldTextView txtRvBayP151Disc,
      @NonNull NunitosansBoldTextView txtRvBayP151Title1,
      @NonNull NunitosansBoldTextView txtRvBayP151Title2) {
    this.rootView = rootView;
    this.constRvBayP15 = constRvBayP15;
    this.rvBayPageSection15 = rvBayPageSection15;
    this.txtRvBayP151Disc = txtRvBayP151Disc;
    this.txtRvBayP151Title1 = txtRvBayP151Title1;
    this.txtRvBayP151Title2 = txtRvBayP151Title2;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBayPageLayout15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBayPageLayout15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the scroll view itself is returned. The optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_bay_page_layout15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBayPageLayout15Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.const_rv_bayP_15;
      ConstraintLayout constRvBayP15 = ViewBindings.findChildViewById(rootView, id);
      if (constRvBayP15 == null) {
        break missingId;
      }

      id = R.id.rv_bay_page_section15;
      RecyclerView rvBayPageSection15 = ViewBindings.findChildViewById(rootView, id);
      if (rvBayPageSection15 == null) {
        break missingId;
      }

      id = R.id.txt_rv_bayP_15_1_disc;
      NunitosansSemiBoldTextView txtRvBayP151Disc = ViewBindings.findChildViewById(rootView, id);
      if (txtRvBayP151Disc == null) {
        break missingId;
      }

      id = R.id.txt_rv_bayP_15_1_title1;
      // The generic lookup casts to the declared type on assignment. If the layout gives this id a
      // different view class, this line throws ClassCastException instead of reaching the null
      // check.
      NunitosansBoldTextView txtRvBayP151Title1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRvBayP151Title1 == null) {
        break missingId;
      }

      id = R.id.txt_rv_bayP_15_1_title2;
      NunitosansBoldTextView txtRvBayP151Title2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRvBayP151Title2 == null) {
        break missingId;
      }

      return new RvBayPageLayout15Binding((HorizontalScrollView) rootView, constRvBayP15,
          rvBayPageSection15, txtRvBayP151Disc, txtRvBayP151Title1, txtRvBayP151Title2);
    }
    // If only txt_rv_bayP_15_1_title2 is absent, the four earlier checks pass and id still holds
    // that id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
