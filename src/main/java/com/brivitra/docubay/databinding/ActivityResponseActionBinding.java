/*
 * Gives typed access to the five views of R.layout.activity_response_action: a button, an image, a
 * nested LinearLayout and two text views under a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind checks each id in turn and builds the binding only when all five are
 * found; otherwise it throws, naming the first id that is absent.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;

public final class ActivityResponseActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnaction;

  @NonNull
  public final ImageView imageView;

  /**
   * A descendant LinearLayout, separate from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout linearimg;

  @NonNull
  public final TextView responseContent;

  @NonNull
  public final TextView responseTitle;

  /**
   * Private so that the only path to an instance goes through bind's null checks.
   */
  private ActivityResponseActionBinding(@NonNull LinearLayout rootView, @NonNull Button btnaction,
      @NonNull ImageView imageView, @NonNull LinearLayout linearimg,
      @NonNull TextView responseContent, @NonNull TextView responseTitle) {
    this.rootView = rootView;
    this.btnaction = btnaction;
    this.imageView = imageView;
    this.linearimg = linearimg;
    this.responseContent = responseContent;
    this.responseTitle = responseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResponseActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResponseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated view rather than parent; attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_response_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResponseActionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The search covers only rootView's descendants, so views with the same id elsewhere in a
      // window cannot be picked up here.
      id = R.id.btnaction;
      Button btnaction = ViewBindings.findChildViewById(rootView, id);
      if (btnaction == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearimg;
      LinearLayout linearimg = ViewBindings.findChildViewById(rootView, id);
      if (linearimg == null) {
        break missingId;
      }

      id = R.id.response_content;
      TextView responseContent = ViewBindings.findChildViewById(rootView, id);
      if (responseContent == null) {
        break missingId;
      }

      id = R.id.response_title;
      TextView responseTitle = ViewBindings.findChildViewById(rootView, id);
      if (responseTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root has another type,
      // even though all five lookups succeeded.
      return new ActivityResponseActionBinding((LinearLayout) rootView, btnaction, imageView,
          linearimg, responseContent, responseTitle);
    }
    // For example, if only response_title is missing, every earlier check passes, id holds
    // R.id.response_title, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
