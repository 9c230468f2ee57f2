/*
 * Gives typed access to the two required views of the fragment_media_quality_dialog layout, a
 * RecyclerView and a text view under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind looks the views up by ID and builds the instance only when both exist; otherwise it throws
 * with the missing view's resource name.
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
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentMediaQualityDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoQuality;

  @NonNull
  public final NunitosansSemiBoldTextView txtQuality;

  private FragmentMediaQualityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoQuality, @NonNull NunitosansSemiBoldTextView txtQuality) {
    this.rootView = rootView;
    this.rvVideoQuality = rvVideoQuality;
    this.txtQuality = txtQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand. parent is passed only so the inflater can derive layout
    // params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_media_quality_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaQualityDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rvVideoQuality is searched first; if it is absent, txtQuality is never looked up and id
    // still names rvVideoQuality when the block is left.
    missingId: {
      id = R.id.rvVideoQuality;
      RecyclerView rvVideoQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoQuality == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      NunitosansSemiBoldTextView txtQuality = ViewBindings.findChildViewById(rootView, id);
      if (txtQuality == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout, so bind must be given this layout's
      // root view.
      return new FragmentMediaQualityDialogBinding((ConstraintLayout) rootView, rvVideoQuality,
          txtQuality);
    }
    // Reports the first missing ID by name through a NullPointerException rather than returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
