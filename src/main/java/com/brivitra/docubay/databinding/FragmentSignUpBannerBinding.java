/*
 * Gives typed access to a banner layout's image and four text views. Both inflate overloads build
 * R.layout.fragment_sign_up_banner and pass its root to bind. bind looks up every required child
 * by id and calls the private constructor only once all five are found. A failed lookup throws
 * rather than returning a partial binding, so each public field is non-null on any instance.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentSignUpBannerBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final NunitosansSemiBoldTextView tvBannerDesc;

  @NonNull
  public final NunitosansBlackTextView tvBannerTitle1;

  @NonNull
  public final NunitosansBlackTextView tvBannerTitle2;

  @NonNull
  public final NunitosansSemiBoldTextView tvBannerTxt1;

  private FragmentSignUpBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull NunitosansSemiBoldTextView tvBannerDesc,
      @NonNull NunitosansBlackTextView tvBannerTitle1,
      @NonNull NunitosansBlackTextView tvBannerTitle2,
      @NonNull NunitosansSemiBoldTextView tvBannerTxt1) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvBannerDesc = tvBannerDesc;
    this.tvBannerTitle1 = tvBannerTitle1;
    this.tvBannerTitle2 = tvBannerTitle2;
    this.tvBannerTxt1 = tvBannerTxt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself instead of parent, which
    // bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up_banner, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block past the return, leaving id set to the view that was
    // missing; for example, if only tv_banner_title2 is absent, the first three lookups pass and
    // the error names tv_banner_title2.
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_banner_desc;
      NunitosansSemiBoldTextView tvBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDesc == null) {
        break missingId;
      }

      id = R.id.tv_banner_title1;
      NunitosansBlackTextView tvBannerTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_banner_title2;
      NunitosansBlackTextView tvBannerTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_banner_txt1;
      NunitosansSemiBoldTextView tvBannerTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTxt1 == null) {
        break missingId;
      }

      return new FragmentSignUpBannerBinding((ConstraintLayout) rootView, ivBanner, tvBannerDesc,
          tvBannerTitle1, tvBannerTitle2, tvBannerTxt1);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
