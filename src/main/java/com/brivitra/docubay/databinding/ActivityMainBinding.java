/*
 * Inflates or wraps the main screen layout and exposes a bottom navigation bar, a frame container,
 * an image, a progress bar and the root itself as typed fields. Both inflate overloads end in
 * bind, which resolves the ids in the order written. The constructor runs only after every lookup
 * succeeds; otherwise the first missing id is thrown in a NullPointerException message.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameMainContainer;

  @NonNull
  public final AppCompatImageView imgVMainChildLock;

  /**
   * The same object as rootView: bind casts the root and stores it here again.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout frameMainContainer,
      @NonNull AppCompatImageView imgVMainChildLock, @NonNull ConstraintLayout mainView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.frameMainContainer = frameMainContainer;
    this.imgVMainChildLock = imgVMainChildLock;
    this.mainView = mainView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps bind working on the layout root; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frame_main_container;
      FrameLayout frameMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameMainContainer == null) {
        break missingId;
      }

      id = R.id.imgV_main_child_lock;
      AppCompatImageView imgvMainChildLock = ViewBindings.findChildViewById(rootView, id);
      if (imgvMainChildLock == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before progress_bar is even checked.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      // id is reassigned just before each lookup, which is what lets the throw below name the
      // right view.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation,
          frameMainContainer, imgvMainChildLock, mainView, progressBar);
    }
    // For example, if both imgV_main_child_lock and progress_bar are missing, the message names
    // imgV_main_child_lock, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
