/*
 * Binds the video_quality_row_new layout: a CardView root holding a RecyclerView and a TextView,
 * each found by id under the root. inflate creates the views detached, adds them to the parent
 * only when asked, then passes the root to bind. bind either returns a binding with every view set
 * or throws, naming the first id it could not find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class VideoQualityRowNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvVideoQuality;

  @NonNull
  public final TextView txtQuality;

  private VideoQualityRowNewBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvVideoQuality, @NonNull TextView txtQuality) {
    this.rootView = rootView;
    this.rvVideoQuality = rvVideoQuality;
    this.txtQuality = txtQuality;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQualityRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualityRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a non-null parent still supplies the root's layout params, but the root is added
    // only by the explicit addView below.
    View root = inflater.inflate(R.layout.video_quality_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualityRowNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it wanted, so the
    // code after the block reports that one.
    missingId: {
      id = R.id.rvVideoQuality;
      RecyclerView rvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoQuality == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      TextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      return new VideoQualityRowNewBinding((CardView) rootView, rvVideoQuality, txtQuality);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
