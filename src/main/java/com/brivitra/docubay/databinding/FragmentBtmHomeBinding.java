/*
 * Binds the fragment_btm_home layout: a ConstraintLayout root holding two included sub-layouts, a
 * NestedScrollView, two RecyclerViews and a title text. bind looks up each id in order. For the
 * two include ids it wraps the found view with DocubayBinding.bind or TypeHomeBannerBinding.bind
 * and stores that wrapper, not the raw view. The first missing id ends the lookups with a
 * NullPointerException naming it.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBtmHomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested bindings give callers typed access to views inside the included layouts through one
   * field each.
   */
  @NonNull
  public final DocubayBinding includeDocubytes;

  @NonNull
  public final TypeHomeBannerBinding includeHomeBanner;

  @NonNull
  public final NestedScrollView nestedHome;

  @NonNull
  public final RecyclerView rvMainContentViewType;

  @NonNull
  public final RecyclerView rvMainStartExplore;

  @NonNull
  public final AppCompatTextView txtMainStartExploreTitle;

  private FragmentBtmHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocubayBinding includeDocubytes,
      @NonNull TypeHomeBannerBinding includeHomeBanner, @NonNull NestedScrollView nestedHome,
      @NonNull RecyclerView rvMainContentViewType, @NonNull RecyclerView rvMainStartExplore,
      @NonNull AppCompatTextView txtMainStartExploreTitle) {
    this.rootView = rootView;
    this.includeDocubytes = includeDocubytes;
    this.includeHomeBanner = includeHomeBanner;
    this.nestedHome = nestedHome;
    this.rvMainContentViewType = rvMainContentViewType;
    this.rvMainStartExplore = rvMainStartExplore;
    this.txtMainStartExploreTitle = txtMainStartExploreTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_btm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtmHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_docubytes;
      // Looked up as a plain View because only the nested binding's bind knows the included
      // layout's root type.
      View includeDocubytes = ViewBindings.findChildViewById(rootView, R.id.include_docubytes);
      if (includeDocubytes == null) {
        break missingId;
      }
      // Runs before nested_home and the later ids are searched, so anything this call throws
      // surfaces before later views are checked.
      DocubayBinding binding_includeDocubytes = DocubayBinding.bind(includeDocubytes);

      id = R.id.include_home_banner;
      View includeHomeBanner = ViewBindings.findChildViewById(rootView, R.id.include_home_banner);
      if (includeHomeBanner == null) {
        break missingId;
      }
      TypeHomeBannerBinding binding_includeHomeBanner = TypeHomeBannerBinding.bind(includeHomeBanner);

      id = R.id.nested_home;
      NestedScrollView nestedHome = ViewBindings.findChildViewById(rootView, R.id.nested_home);
      if (nestedHome == null) {
        break missingId;
      }

      id = R.id.rv_main_content_view_type;
      RecyclerView rvMainContentViewType = ViewBindings.findChildViewById(rootView, R.id.rv_main_content_view_type);
      if (rvMainContentViewType == null) {
        break missingId;
      }

      id = R.id.rv_main_start_explore;
      RecyclerView rvMainStartExplore = ViewBindings.findChildViewById(rootView, R.id.rv_main_start_explore);
      if (rvMainStartExplore == null) {
        break missingId;
      }

      id = R.id.txt_main_start_explore_title;
      AppCompatTextView txtMainStartExploreTitle = ViewBindings.findChildViewById(rootView, R.id.txt_main_start_explore_title);
      if (txtMainStartExploreTitle == null) {
        break missingId;
      }

      // The include fields receive the nested binding objects built above; the root cast requires
      // the layout root to be a ConstraintLayout.
      return new FragmentBtmHomeBinding((ConstraintLayout) rootView,
          binding_includeDocubytes, binding_includeHomeBanner, nestedHome, rvMainContentViewType,
          rvMainStartExplore, txtMainStartExploreTitle);
    }
    // Reached only through a break; id then names the lookup that returned null, such as
    // include_home_banner if the banner include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
