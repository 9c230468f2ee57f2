/*
 * Binds the layout_topic_item tree, whose root is a ConstraintLayout, to the root and one child
 * text view, through inflate overloads that end in bind. Only txt_rv_topics is looked up by id,
 * since clMain is the root itself. bind therefore fails only when that text view is missing or the
 * root is not a ConstraintLayout.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class LayoutTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so clMain and getRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvTopics;

  private LayoutTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull NunitosansSemiBoldTextView txtRvTopics) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.txtRvTopics = txtRvTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens by hand below, so root stays the
    // item's own root.
    View root = inflater.inflate(R.layout.layout_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicItemBinding bind(@NonNull View rootView) {
    // The root view itself is clMain.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    // The root cast above runs first, so a root of the wrong class throws ClassCastException
    // before any lookup.
    int id;
    missingId: {
      id = R.id.txt_rv_topics;
      NunitosansSemiBoldTextView txtRvTopics = ViewBindings.findChildViewById(rootView, id);
      if (txtRvTopics == null) {
        break missingId;
      }

      return new LayoutTopicItemBinding((ConstraintLayout) rootView, clMain, txtRvTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
