/*
 * Gives typed, non-null access to the views of the activity_create_account2 layout. Both inflate
 * overloads inflate that layout and pass the root to bind. bind looks up eleven required child
 * views by ID in a fixed order and only then calls the private constructor, so every public field
 * is set once and is never null. A missing view ends the lookups and raises a NullPointerException
 * that names its resource, and the root itself must be a ConstraintLayout.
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

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCreateAccount2Binding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set only by the constructor, so it points at the same view for
   * the whole life of the binding.
   */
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
  public final AppCompatTextView viewpagerCrt2Txt2;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt3;

  @NonNull
  public final AppCompatTextView viewpagerCrt2Txt4;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument has been found.
   */
  private ActivityCreateAccount2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCrt2ExpPrePln, @NonNull AppCompatButton btnCrt2SkipWatch,
      @NonNull AppCompatImageView imgVCmnToolbarHelp, @NonNull AppCompatImageView imgVSignupBanner,
      @NonNull LinearLayout linearCrt2Bottom, @NonNull LinearLayoutCompat linearCrt2Progressbar,
      @NonNull AppCompatTextView txtCmnToolbarTitle, @NonNull AppCompatTextView viewpagerCrt2Txt1,
      @NonNull AppCompatTextView viewpagerCrt2Txt2, @NonNull AppCompatTextView viewpagerCrt2Txt3,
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccount2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflated root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but parent is still passed so the inflater can build
    // layout params for the root; attaching is done by hand below, and attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_account2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a required view is missing the exception is
    // thrown while the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccount2Binding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it holds the ID of the
    // view that was not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception
    // below; if every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.btn_crt2_exp_pre_pln;
      // Lookups stop at the first miss in this order: if both the skip button and the banner are
      // absent, only btn_crt2_skip_watch is reported.
      AppCompatButton btnCrt2ExpPrePln = ViewBindings.findChildViewById(rootView, R.id.btn_crt2_exp_pre_pln);
      if (btnCrt2ExpPrePln == null) {
        break missingId;
      }

      id = R.id.btn_crt2_skip_watch;
      AppCompatButton btnCrt2SkipWatch = ViewBindings.findChildViewById(rootView, R.id.btn_crt2_skip_watch);
      if (btnCrt2SkipWatch == null) {
        break missingId;
      }

      id = R.id.imgV_cmn_toolbar_help;
      AppCompatImageView imgVCmnToolbarHelp = ViewBindings.findChildViewById(rootView, R.id.imgV_cmn_toolbar_help);
      if (imgVCmnToolbarHelp == null) {
        break missingId;
      }

      id = R.id.imgV_signup_banner;
      AppCompatImageView imgVSignupBanner = ViewBindings.findChildViewById(rootView, R.id.imgV_signup_banner);
      if (imgVSignupBanner == null) {
        break missingId;
      }

      id = R.id.linear_crt2_bottom;
      LinearLayout linearCrt2Bottom = ViewBindings.findChildViewById(rootView, R.id.linear_crt2_bottom);
      if (linearCrt2Bottom == null) {
        break missingId;
      }

      id = R.id.linear_crt2_progressbar;
      LinearLayoutCompat linearCrt2Progressbar = ViewBindings.findChildViewById(rootView, R.id.linear_crt2_progressbar);
      if (linearCrt2Progressbar == null) {
        break missingId;
      }

      id = R.id.txt_cmn_toolbar_title;
      AppCompatTextView txtCmnToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.txt_cmn_toolbar_title);
      if (txtCmnToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt1;
      AppCompatTextView viewpagerCrt2Txt1 = ViewBindings.findChildViewById(rootView, R.id.viewpager_crt2_txt1);
      if (viewpagerCrt2Txt1 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt2;
      AppCompatTextView viewpagerCrt2Txt2 = ViewBindings.findChildViewById(rootView, R.id.viewpager_crt2_txt2);
      if (viewpagerCrt2Txt2 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt3;
      AppCompatTextView viewpagerCrt2Txt3 = ViewBindings.findChildViewById(rootView, R.id.viewpager_crt2_txt3);
      if (viewpagerCrt2Txt3 == null) {
        break missingId;
      }

      id = R.id.viewpager_crt2_txt4;
      AppCompatTextView viewpagerCrt2Txt4 = ViewBindings.findChildViewById(rootView, R.id.viewpager_crt2_txt4);
      if (viewpagerCrt2Txt4 == null) {
        break missingId;
      }

      // Even when all eleven children are found, this cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new ActivityCreateAccount2Binding((ConstraintLayout) rootView, btnCrt2ExpPrePln,
          btnCrt2SkipWatch, imgVCmnToolbarHelp, imgVSignupBanner, linearCrt2Bottom,
          linearCrt2Progressbar, txtCmnToolbarTitle, viewpagerCrt2Txt1, viewpagerCrt2Txt2,
          viewpagerCrt2Txt3, viewpagerCrt2Txt4);
    }
    // Converts the numeric ID into its resource name in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
