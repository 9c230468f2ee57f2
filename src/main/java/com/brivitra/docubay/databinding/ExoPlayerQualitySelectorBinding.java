/*
 * Binds the quality-selector layout: a FrameLayout wrapper, a RecyclerView that holds the quality
 * entries and a guideline, all under a ConstraintLayout root. The inflate overloads inflate the
 * layout and then delegate to bind, which resolves the three IDs in order. bind either returns a
 * holder with every field set or throws, naming the first ID it could not find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ExoPlayerQualitySelectorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerWrapper;

  @NonNull
  public final RecyclerView exoPlayerQualityContainer;

  @NonNull
  public final Guideline guideline3;

  private ExoPlayerQualitySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerWrapper, @NonNull RecyclerView exoPlayerQualityContainer,
      @NonNull Guideline guideline3) {
    this.rootView = rootView;
    this.containerWrapper = containerWrapper;
    this.exoPlayerQualityContainer = exoPlayerQualityContainer;
    this.guideline3 = guideline3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerQualitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerQualitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the same path serves both detached and attached use;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.exo_player_quality_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerQualitySelectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in declaration order. If containerWrapper is found but
      // exo_player_quality_container is not, id still holds the container's ID when the loop
      // breaks, and guideline3 is never searched.
      id = R.id.containerWrapper;
      FrameLayout containerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (containerWrapper == null) {
        break missingId;
      }

      id = R.id.exo_player_quality_container;
      RecyclerView exoPlayerQualityContainer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerQualityContainer == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ExoPlayerQualitySelectorBinding((ConstraintLayout) rootView, containerWrapper,
          exoPlayerQualityContainer, guideline3);
    }
    // Only a failed lookup reaches this point; the numeric id is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
