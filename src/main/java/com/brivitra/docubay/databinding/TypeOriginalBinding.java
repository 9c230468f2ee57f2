/*
 * Holds typed references to the views of the type_original layout so callers reach its
 * ConstraintLayout, two ImageViews and RecyclerView without repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each child by id in a fixed
 * order. It either returns a binding with every field filled or throws, naming the first id it
 * could not find. The CardView root is kept privately and exposed through getRoot.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;

public final class TypeOriginalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageViewGolden;

  @NonNull
  public final ImageView imageViewOriginal;

  @NonNull
  public final RecyclerView rvMainOriginal;

  private TypeOriginalBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constraint,
      @NonNull ImageView imageViewGolden, @NonNull ImageView imageViewOriginal,
      @NonNull RecyclerView rvMainOriginal) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageViewGolden = imageViewGolden;
    this.imageViewOriginal = imageViewOriginal;
    this.rvMainOriginal = rvMainOriginal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; the addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.type_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeOriginalBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was null, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imageViewGolden;
      ImageView imageViewGolden = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGolden == null) {
        break missingId;
      }

      id = R.id.imageViewOriginal;
      ImageView imageViewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOriginal == null) {
        break missingId;
      }

      id = R.id.rv_main_original;
      RecyclerView rvMainOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rvMainOriginal == null) {
        break missingId;
      }

      // The root is cast to CardView, so a tree whose root is another type throws
      // ClassCastException, but only after all four child lookups have passed.
      return new TypeOriginalBinding((CardView) rootView, constraint, imageViewGolden,
          imageViewOriginal, rvMainOriginal);
    }
    // Reached only through a break. For example, a tree without imageViewGolden produces a message
    // ending in id/imageViewGolden.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
