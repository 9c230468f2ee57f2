/*
 * Binds the fragment_page_blocker_dialog layout: its ConstraintLayout root and two
 * AppCompatImageView views beneath it. inflate creates the tree and calls bind. bind takes the
 * root itself as the container, looks up the two images beneath it, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;

public final class FragmentPageBlockerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind stores the same object here and in the private rootView, so changes made through this
   * field affect the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivPageBlockerPoster;

  private FragmentPageBlockerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatImageView ivPageBlockerPoster) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCancel = ivCancel;
    this.ivPageBlockerPoster = ivPageBlockerPoster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBlockerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBlockerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_blocker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBlockerDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The container is the root itself, so it is cast rather than looked up. findChildViewById
      // searches only the root's descendants and could never return it, and since no lookup
      // happens, this step cannot cause the missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_cancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_page_blocker_poster;
      AppCompatImageView ivPageBlockerPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBlockerPoster == null) {
        break missingId;
      }

      // rootView is cast again for the root field. A root of any other type has already failed at
      // the first cast in this block, before either lookup ran.
      return new FragmentPageBlockerDialogBinding((ConstraintLayout) rootView, clContainer, ivCancel,
          ivPageBlockerPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
