/*
 * Holds the rv_bay_page_layout15_02 layout, a LinearLayout root with one required RecyclerView, so
 * callers can reach that list directly. inflate builds the tree and hands it to bind, which finds
 * the RecyclerView by ID and either returns the holder or throws with the missing ID's name.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvBayPageLayout1502Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBayPageSection1502;

  private RvBayPageLayout1502Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBayPageSection1502) {
    this.rootView = rootView;
    this.rvBayPageSection1502 = rvBayPageSection1502;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBayPageLayout1502Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBayPageLayout1502Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; when attachToParent is true the addView below
    // attaches it, and bind then runs on that same root.
    View root = inflater.inflate(R.layout.rv_bay_page_layout15_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBayPageLayout1502Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvBayPageSection1502 = ViewBindings.findChildViewById(rootView, R.id.rv_bay_page_section15_02);
      if (rvBayPageSection1502 == null) {
        id = R.id.rv_bay_page_section15_02;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new RvBayPageLayout1502Binding((LinearLayout) rootView, rvBayPageSection1502);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
