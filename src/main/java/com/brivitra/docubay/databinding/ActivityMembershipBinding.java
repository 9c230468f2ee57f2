/*
 * Wraps the activity_membership layout so callers can reach its eleven child views through typed
 * final fields instead of repeated lookups. The inflate overloads build the view tree without
 * attaching it, add it to the parent only on request, and hand the new root to bind. bind finds
 * every child by id under the root, casts the root to ConstraintLayout, and builds the binding
 * only after every child is found. If any child is absent, bind throws NullPointerException naming
 * the first missing resource, so no partly filled binding is ever returned.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;

/**
 * Instances hold references fixed at construction and never change them; a new layout needs a new
 * binding.
 */
public final class ActivityMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCrt2ExpPrePln;

  @NonNull
  public final AppCompatButton btnCrt2SkipWatch;

  @NonNull
  public final AppCompatImageView imgVCmnToolbarHelp;

  @NonNull
  public final AppCompatImageView imgVSignupBanner;

  @NonNull
  public final LinearLayout linearCrt2Bottom;

  @NonNull
  public final LinearLayoutCompat linearCrt2Progressbar;

  @NonNull
  public final AppCompatTextView txtCmnToolbarTitle;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt1;

  @NonNull
  public final NunitosansBlackTextView viewpagerCrt2Txt2;

  @NonNull
  public final NunitosansBlackTextView viewpagerCrt2Txt3;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt4;

  /**
   * Only stores its arguments and does no checking; it is private so every instance comes from
   * bind, which has already checked each view for null.
   */
  private ActivityMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCrt2ExpPrePln, @NonNull AppCompatButton btnCrt2SkipWatch,
      @NonNull AppCompatImageView imgVCmnToolbarHelp, @NonNull AppCompatImageView imgVSignupBanner,
      @NonNull LinearLayout linearCrt2Bottom, @NonNull LinearLayoutCompat linearCrt2Progressbar,
      @NonNull AppCompatTextView txtCmnToolbarTitle, @NonNull AppCompatTextView viewpagerCrt2Txt1,
      @NonNull NunitosansBlackTextView viewpagerCrt2Txt2,
      @NonNull NunitosansBlackTextView viewpagerCrt2Txt3,
      @NonNull AppCompatTextView viewpagerCrt2Txt4) {
    this.rootView = rootView;
    this.btnCrt2ExpPrePln = btnCrt2ExpPrePln;
    this.btnCrt2SkipWatch = btnCrt2SkipWatch;
    this.imgVCmnToolbarHelp = imgVCmnToolbarHelp;
    this.imgVSignupBanner = imgVSignupBanner;
    this.linearCrt2Bottom = linearCrt2Bottom;
    this.linearCrt2Progressbar = linearCrt2Progressbar;
    this.txtCmnToolbarTitle = txtCmnToolbarTitle;
    this.viewpagerCrt2Txt1 = viewpagerCrt2Txt1;
    this.viewpagerCrt2Txt2 = viewpagerCrt2Txt2;
    this.viewpagerCrt2Txt3 = viewpagerCrt2Txt3;
    this.viewpagerCrt2Txt4 = viewpagerCrt2Txt4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes take effect only once it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below: with true, LayoutInflater returns the parent
    // instead of the layout's root, and bind would search the wrong view; parent is still passed
    // so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_membership, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the throw after this block; only a run with all lookups
    // found reaches the return, and the lookup order decides which id is reported when several
    // views are missing.
    missingId: {
      id = R.id.btn_crt2_exp_pre_pln;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // an incompatible class fails with ClassCastException instead of the missing-view message.
      AppCompatButton btnCrt2ExpPrePln = ViewBindings.findChildViewById(rootView, id);
      if (btnCrt2ExpPrePln == null) {
        break missingId;
      }

      id = R.id.btn_crt2_skip_watch;
      AppCompatButton btnCrt2SkipWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnCrt2SkipWatch == null) {
        break missingId;
      }

      id = R.id.imgV_cmn_toolbar_help;
      AppCompatImageView imgVCmnToolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgVCmnToolbarHelp == null) {
        break missingId;
      }

      id = R.id.imgV_signup_banner;
      AppCompatImageView imgVSignupBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgVSignupBanner == null) {
        break missingId;
      }

      id = R.id.linear_crt2_bottom;
      LinearLayout linearCrt2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt2Bottom == null) {
        break missingId;
      }

      id = R.id.linear_crt2_progressbar;
      LinearLayoutCompat linearCrt2Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt2Progressbar == null) {
        break missingId;
      }

      id = R.id.txt_cmn_toolbar_title;
      AppCompatTextView txtCmnToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCmnToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt1;
      AppCompatTextView viewpagerCrt2Txt1 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt1 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt2;
      NunitosansBlackTextView viewpagerCrt2Txt2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt2 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt3;
      NunitosansBlackTextView viewpagerCrt2Txt3 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt3 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt4;
      AppCompatTextView viewpagerCrt2Txt4 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCrt2Txt4 == null) {
        break missingId;
      }

      // The cast applies only after every child is found; a root that is not a ConstraintLayout
      // then fails with ClassCastException.
      return new ActivityMembershipBinding((ConstraintLayout) rootView, btnCrt2ExpPrePln,
          btnCrt2SkipWatch, imgVCmnToolbarHelp, imgVSignupBanner, linearCrt2Bottom,
          linearCrt2Progressbar, txtCmnToolbarTitle, viewpagerCrt2Txt1, viewpagerCrt2Txt2,
          viewpagerCrt2Txt3, viewpagerCrt2Txt4);
    }
    // id still holds the id whose lookup failed; for example, if the two buttons are found but
    // imgV_cmn_toolbar_help is not, the message ends in id/imgV_cmn_toolbar_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
