/*
 * Inflates or wraps the forgot-password layout and exposes a frame container plus the root itself
 * as typed fields. The inflate overloads end in bind, which checks the single required child id
 * before building the binding; if that child is missing, bind throws and names it.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameMainContainer;

  /**
   * The same object as rootView: bind casts the root and stores it here a second time.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so bind receives the layout root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_main_container;
      FrameLayout frameMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameMainContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, frameMainContainer, main);
    }
    // Only frame_main_container can be missing here, so the message always ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
