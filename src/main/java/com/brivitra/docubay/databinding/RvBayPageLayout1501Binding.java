/*
 * Binds the rv_bay_page_layout15_01 layout, a ConstraintLayout root with three required text
 * views, and exposes them as final fields. inflate builds the view tree and delegates to bind,
 * which looks the three views up by ID in order: disc, title1, title2. The first view not found
 * stops the lookup and is reported by name in a NullPointerException, so a returned holder always
 * has all three views.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvBayPageLayout1501Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtRvBayP151Disc;

  @NonNull
  public final AppCompatTextView txtRvBayP151Title1;

  @NonNull
  public final AppCompatTextView txtRvBayP151Title2;

  private RvBayPageLayout1501Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtRvBayP151Disc, @NonNull AppCompatTextView txtRvBayP151Title1,
      @NonNull AppCompatTextView txtRvBayP151Title2) {
    this.rootView = rootView;
    this.txtRvBayP151Disc = txtRvBayP151Disc;
    this.txtRvBayP151Title1 = txtRvBayP151Title1;
    this.txtRvBayP151Title2 = txtRvBayP151Title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBayPageLayout1501Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBayPageLayout1501Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; parent only provides layout params, and the
    // addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_bay_page_layout15_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBayPageLayout1501Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both title views are missing, the message names
      // title1, because its failed check breaks out before title2 is looked up.
      AppCompatTextView txtRvBayP151Disc = ViewBindings.findChildViewById(rootView, R.id.txt_rv_bayP_15_1_disc);
      if (txtRvBayP151Disc == null) {
        id = R.id.txt_rv_bayP_15_1_disc;
        break missingId;
      }

      AppCompatTextView txtRvBayP151Title1 = ViewBindings.findChildViewById(rootView, R.id.txt_rv_bayP_15_1_title1);
      if (txtRvBayP151Title1 == null) {
        id = R.id.txt_rv_bayP_15_1_title1;
        break missingId;
      }

      AppCompatTextView txtRvBayP151Title2 = ViewBindings.findChildViewById(rootView, R.id.txt_rv_bayP_15_1_title2);
      if (txtRvBayP151Title2 == null) {
        id = R.id.txt_rv_bayP_15_1_title2;
        break missingId;
      }

      return new RvBayPageLayout1501Binding((ConstraintLayout) rootView, txtRvBayP151Disc,
          txtRvBayP151Title1, txtRvBayP151Title2);
    }
    // id was assigned by whichever check failed, which is why this line is reachable only through
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
