/*
 * Binds R.layout.cmn_progressbar_three_steps: a LinearLayout root holding one LinearLayoutCompat
 * found by ID. Both inflate overloads funnel into bind, which either returns a binding holding
 * that child or throws a NullPointerException naming its ID.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class CmnProgressbarThreeStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearCrt2Progressbar;

  private CmnProgressbarThreeStepsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat linearCrt2Progressbar) {
    this.rootView = rootView;
    this.linearCrt2Progressbar = linearCrt2Progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmnProgressbarThreeStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmnProgressbarThreeStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it; false keeps the inflater
    // from attaching, and the addView below attaches only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cmn_progressbar_three_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmnProgressbarThreeStepsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linear_crt2_progressbar;
      LinearLayoutCompat linearCrt2Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt2Progressbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout and the child a LinearLayoutCompat; a type mismatch on
      // either throws ClassCastException instead of the missing-view error.
      return new CmnProgressbarThreeStepsBinding((LinearLayout) rootView, linearCrt2Progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
