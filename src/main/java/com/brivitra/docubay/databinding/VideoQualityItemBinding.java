/*
 * Binds a video quality row and gives typed access to its description text, radio button and an
 * inner LinearLayout. inflate builds the tree and calls bind, which looks up the three children in
 * order and throws on the first absent ID, naming it.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class VideoQualityItemBinding implements ViewBinding {
  /**
   * Outermost layout of the row, returned by getRoot; the constructor receives it as rootLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final NunitosansSemiBoldTextView qualityDes;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Despite its name, this is not the view returned by getRoot but the child with ID rootView, so
   * code that needs the whole row should call getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  private VideoQualityItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull NunitosansSemiBoldTextView qualityDes, @NonNull RadioButton radioButton,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.qualityDes = qualityDes;
    this.radioButton = radioButton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VideoQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_quality_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQualityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qualityDes;
      NunitosansSemiBoldTextView qualityDes = ViewBindings.findChildViewById(rootView, id);
      if (qualityDes == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this local apart from the rootView parameter, which the cast
      // and the error lookup below still need.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new VideoQualityItemBinding((LinearLayout) rootView, qualityDes, radioButton,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
