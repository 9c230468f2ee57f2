/*
 * Holds the views of the activity_no_internet layout under a LinearLayout root: the TextViews
 * btnTryAgain and btnWatchDw, a nested errorLayout, an ImageView, and two TextViews for a response
 * title and content. Instances are obtained only through bind, called either directly or after
 * inflate. bind checks all six ids in a fixed order and either returns a fully populated object or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityNoInternetBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout must use TextView or a subclass under this id or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final TextView btnWatchDw;

  /**
   * A nested LinearLayout looked up beneath the root, so it is a separate view from rootView even
   * though both share the same class.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView responseContent;

  @NonNull
  public final TextView responseTitle;

  private ActivityNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTryAgain, @NonNull TextView btnWatchDw,
      @NonNull LinearLayout errorLayout, @NonNull ImageView imageView,
      @NonNull TextView responseContent, @NonNull TextView responseTitle) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.btnWatchDw = btnWatchDw;
    this.errorLayout = errorLayout;
    this.imageView = imageView;
    this.responseContent = responseContent;
    this.responseTitle = responseTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is always this layout's own LinearLayout,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView,id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.btnWatchDw;
      TextView btnWatchDw = ViewBindings.findChildViewById(rootView,id);
      if (btnWatchDw == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView,id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Named imageView like its id; it is found by R.id.imageView under this root only, so a view
      // with the same id elsewhere in the window is not picked up.
      ImageView imageView = ViewBindings.findChildViewById(rootView,id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.response_content;
      TextView responseContent = ViewBindings.findChildViewById(rootView,id);
      if (responseContent == null) {
        break missingId;
      }

      id = R.id.response_title;
      TextView responseTitle = ViewBindings.findChildViewById(rootView,id);
      if (responseTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views; a root of another class fails
      // the LinearLayout cast with ClassCastException.
      return new ActivityNoInternetBinding((LinearLayout) rootView, btnTryAgain, btnWatchDw,
          errorLayout, imageView, responseContent, responseTitle);
    }
    // Example: if only response_title is absent, the five earlier lookups pass, id holds
    // R.id.response_title at the break, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
