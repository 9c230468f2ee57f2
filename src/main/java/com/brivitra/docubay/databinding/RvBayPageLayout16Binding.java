/*
 * Binds the rv_bay_page_layout16 layout: a ConstraintLayout root holding a RecyclerView, a
 * semibold text view and two bold text views. The inflate overloads build the tree and delegate to
 * bind. bind resolves the four children in order and returns a holder only when all are present;
 * otherwise it reports the first missing id through a NullPointerException.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class RvBayPageLayout16Binding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the children, it is not checked by id; bind casts it directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBaysBayP16;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvBayP16Disc;

  @NonNull
  public final NunitosansBoldTextView txtRvBayP16Title1;

  @NonNull
  public final NunitosansBoldTextView txtRvBayP16Title2;

  private RvBayPageLayout16Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBaysBayP16, @NonNull NunitosansSemiBoldTextView txtRvBayP16Disc,
      @NonNull NunitosansBoldTextView txtRvBayP16Title1,
      @NonNull NunitosansBoldTextView txtRvBayP16Title2) {
    this.rootView = rootView;
    this.rvBaysBayP16 = rvBaysBayP16;
    this.txtRvBayP16Disc = txtRvBayP16Disc;
    this.txtRvBayP16Title1 = txtRvBayP16Title1;
    this.txtRvBayP16Title2 = txtRvBayP16Title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBayPageLayout16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBayPageLayout16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the root view is what bind receives. When
    // attachToParent is true, addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_bay_page_layout16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBayPageLayout16Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Checked first, so a layout missing both the list and the texts reports rv_bays_bayP_16.
      id = R.id.rv_bays_bayP_16;
      RecyclerView rvBaysBayP16 = ViewBindings.findChildViewById(rootView, id);
      if (rvBaysBayP16 == null) {
        break missingId;
      }

      id = R.id.txt_rv_bayP_16_disc;
      NunitosansSemiBoldTextView txtRvBayP16Disc = ViewBindings.findChildViewById(rootView, id);
      if (txtRvBayP16Disc == null) {
        break missingId;
      }

      id = R.id.txt_rv_bayP_16_title1;
      NunitosansBoldTextView txtRvBayP16Title1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRvBayP16Title1 == null) {
        break missingId;
      }

      id = R.id.txt_rv_bayP_16_title2;
      NunitosansBoldTextView txtRvBayP16Title2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRvBayP16Title2 == null) {
        break missingId;
      }

      // All four children were found, so only the root's type can still fail here, through
      // ClassCastException.
      return new RvBayPageLayout16Binding((ConstraintLayout) rootView, rvBaysBayP16,
          txtRvBayP16Disc, txtRvBayP16Title1, txtRvBayP16Title2);
    }
    // Names the id held at the break. For example, with the list and the disc text present but
    // title1 absent, the message names txt_rv_bayP_16_title1 and skips the title2 check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
