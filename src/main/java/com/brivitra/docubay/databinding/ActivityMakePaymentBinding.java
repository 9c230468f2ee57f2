/*
 * Inflates or wraps the payment layout and exposes a frame container plus the root itself as typed
 * fields. The inflate overloads end in bind, which requires frame_main_container under the root
 * before building the binding, and throws naming that id if it is absent.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;

public final class ActivityMakePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameMainContainer;

  /**
   * Refers to the same ConstraintLayout as rootView, which bind stores twice.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityMakePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameMainContainer, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.frameMainContainer = frameMainContainer;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating, so bind gets the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_make_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_main_container;
      FrameLayout frameMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameMainContainer == null) {
        break missingId;
      }

      // The root needs no lookup since it is this view; the cast throws if the root is another
      // class.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityMakePaymentBinding((ConstraintLayout) rootView, frameMainContainer, main);
    }
    // frame_main_container is the only id that can fail, so it is always the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
