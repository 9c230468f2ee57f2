/*
 * Binds the home screen's ConstraintLayout root to two required children: an included banner,
 * wrapped in its own TypeHomeBannerBinding, and a RecyclerView. Either inflate overload inflates
 * the layout and passes the root to bind. bind checks the banner first, then the list, and throws
 * a NullPointerException naming the first id it cannot find.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypeHomeBannerBinding includeHomeBanner;

  @NonNull
  public final RecyclerView rvMainContentViewType;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypeHomeBannerBinding includeHomeBanner,
      @NonNull RecyclerView rvMainContentViewType) {
    this.rootView = rootView;
    this.includeHomeBanner = includeHomeBanner;
    this.rvMainContentViewType = rvMainContentViewType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching through it would return the parent instead of
    // the layout root that bind expects; attaching, when asked, is done by addView, and a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.include_home_banner;
      View includeHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeBanner == null) {
        break missingId;
      }
      // The banner include is bound before the RecyclerView is looked up, so this nested binding
      // is dropped if that later lookup fails.
      TypeHomeBannerBinding binding_includeHomeBanner = TypeHomeBannerBinding.bind(includeHomeBanner);

      id = R.id.rv_main_content_view_type;
      RecyclerView rvMainContentViewType = ViewBindings.findChildViewById(rootView, id);
      if (rvMainContentViewType == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's top element to be one.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_includeHomeBanner,
          rvMainContentViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
