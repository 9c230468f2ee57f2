/*
 * Wraps the inflated sign-up layout in an object that holds final references to its root scroll
 * view and eighteen child views, so callers read widgets as fields instead of looking each one up
 * by id. Both inflate overloads end in bind, which searches the root for every child id in a fixed
 * order. It builds an instance only when all of them are found, and otherwise throws an exception
 * naming the first id it could not find. Fields are assigned once in the private constructor and
 * never reassigned, so each binding stays tied to the view tree it was built from.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivitra.docubay.R;
import com.google.android.material.tabs.TabLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignUpBinding {
  /**
   * Holds the same view that was passed to bind, after its cast to NestedScrollView; getRoot hands
   * it back unchanged.
   */
  private final NestedScrollView rootView;

  public final AppCompatButton btnSignupGetStarted;

  public final CountryCodePicker ccpSignupMobCode;

  public final AppCompatEditText edtSignupEmail;

  public final AppCompatEditText edtSignupMob;

  public final AppCompatImageView imgVSigninError;

  public final AppCompatImageView imgVSignupBannerMiddle;

  public final AppCompatImageView imgVSignupDocu;

  public final LinearLayout linearSignupAlreadyEmail;

  public final LinearLayout linearSignupAlreadyMob;

  public final LinearLayout linearSignupMiddle;

  public final LinearLayoutCompat linearSignupMob;

  public final RecyclerView rvSignupFaq;

  public final TabLayout tabDotsCrt2Banners;

  public final AppCompatTextView txtSignupAlready;

  public final AppCompatTextView txtSignupAlreadyEmail;

  public final AppCompatTextView txtSignupAlreadyMob;

  public final AppCompatTextView txtSignupFaq;

  public final ViewPager viewPagerCrt2Banners;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivitySignUpBinding(NestedScrollView rootView, AppCompatButton btnSignupGetStarted,
      CountryCodePicker ccpSignupMobCode, AppCompatEditText edtSignupEmail,
      AppCompatEditText edtSignupMob, AppCompatImageView imgVSigninError,
      AppCompatImageView imgVSignupBannerMiddle, AppCompatImageView imgVSignupDocu,
      LinearLayout linearSignupAlreadyEmail, LinearLayout linearSignupAlreadyMob,
      LinearLayout linearSignupMiddle, LinearLayoutCompat linearSignupMob, RecyclerView rvSignupFaq,
      TabLayout tabDotsCrt2Banners, AppCompatTextView txtSignupAlready,
      AppCompatTextView txtSignupAlreadyEmail, AppCompatTextView txtSignupAlreadyMob,
      AppCompatTextView txtSignupFaq, ViewPager viewPagerCrt2Banners) {
    this.rootView = rootView;
    this.btnSignupGetStarted = btnSignupGetStarted;
    this.ccpSignupMobCode = ccpSignupMobCode;
    this.edtSignupEmail = edtSignupEmail;
    this.edtSignupMob = edtSignupMob;
    this.imgVSigninError = imgVSigninError;
    this.imgVSignupBannerMiddle = imgVSignupBannerMiddle;
    this.imgVSignupDocu = imgVSignupDocu;
    this.linearSignupAlreadyEmail = linearSignupAlreadyEmail;
    this.linearSignupAlreadyMob = linearSignupAlreadyMob;
    this.linearSignupMiddle = linearSignupMiddle;
    this.linearSignupMob = linearSignupMob;
    this.rvSignupFaq = rvSignupFaq;
    this.tabDotsCrt2Banners = tabDotsCrt2Banners;
    this.txtSignupAlready = txtSignupAlready;
    this.txtSignupAlreadyEmail = txtSignupAlreadyEmail;
    this.txtSignupAlreadyMob = txtSignupAlreadyMob;
    this.txtSignupFaq = txtSignupFaq;
    this.viewPagerCrt2Banners = viewPagerCrt2Banners;
  }

  /**
   * Returns the top of the inflated tree; every public field is a descendant of this view.
   */
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and gets no layout
   * parameters from a container.
   */
  public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, because addView is called on it
   * directly. A null parent with true fails with a NullPointerException after inflation.
   */
  public static ActivitySignUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent, which bind needs. The parent still lets the inflater work out layout
    // parameters; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView, which must be the layout's NestedScrollView root or the
   * cast at the end fails with a ClassCastException. Any view tree can be passed, not only one
   * from inflate.
   */
  public static ActivitySignUpBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, so the code after
    // the block can report that id.
    missingId: {
      // Lookups run in this fixed order and the first missing one ends the search. For example, if
      // both edt_signup_email and rv_signup_faq are absent, only edt_signup_email is named in the
      // exception.
      id = R.id.btn_signup_get_started;
      AppCompatButton btnSignupGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupGetStarted == null) {
        break missingId;
      }

      id = R.id.ccp_signup_mob_code;
      CountryCodePicker ccpSignupMobCode = ViewBindings.findChildViewById(rootView, id);
      if (ccpSignupMobCode == null) {
        break missingId;
      }

      id = R.id.edt_signup_email;
      AppCompatEditText edtSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtSignupEmail == null) {
        break missingId;
      }

      id = R.id.edt_signup_mob;
      AppCompatEditText edtSignupMob = ViewBindings.findChildViewById(rootView, id);
      if (edtSignupMob == null) {
        break missingId;
      }

      id = R.id.imgV_signin_error;
      AppCompatImageView imgVSigninError = ViewBindings.findChildViewById(rootView, id);
      if (imgVSigninError == null) {
        break missingId;
      }

      id = R.id.imgV_signup_banner_middle;
      AppCompatImageView imgVSignupBannerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgVSignupBannerMiddle == null) {
        break missingId;
      }

      id = R.id.imgV_signup_docu;
      AppCompatImageView imgVSignupDocu = ViewBindings.findChildViewById(rootView, id);
      if (imgVSignupDocu == null) {
        break missingId;
      }

      id = R.id.linear_signup_already_email;
      LinearLayout linearSignupAlreadyEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearSignupAlreadyEmail == null) {
        break missingId;
      }

      id = R.id.linear_signup_already_mob;
      LinearLayout linearSignupAlreadyMob = ViewBindings.findChildViewById(rootView, id);
      if (linearSignupAlreadyMob == null) {
        break missingId;
      }

      id = R.id.linear_signup_middle;
      LinearLayout linearSignupMiddle = ViewBindings.findChildViewById(rootView, id);
      if (linearSignupMiddle == null) {
        break missingId;
      }

      id = R.id.linear_signup_mob;
      LinearLayoutCompat linearSignupMob = ViewBindings.findChildViewById(rootView, id);
      if (linearSignupMob == null) {
        break missingId;
      }

      id = R.id.rv_signup_faq;
      RecyclerView rvSignupFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvSignupFaq == null) {
        break missingId;
      }

      id = R.id.tabDots_crt2_banners;
      TabLayout tabDotsCrt2Banners = ViewBindings.findChildViewById(rootView, id);
      if (tabDotsCrt2Banners == null) {
        break missingId;
      }

      id = R.id.txt_signup_already;
      AppCompatTextView txtSignupAlready = ViewBindings.findChildViewById(rootView, id);
      if (txtSignupAlready == null) {
        break missingId;
      }

      id = R.id.txt_signup_already_email;
      AppCompatTextView txtSignupAlreadyEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSignupAlreadyEmail == null) {
        break missingId;
      }

      id = R.id.txt_signup_already_mob;
      AppCompatTextView txtSignupAlreadyMob = ViewBindings.findChildViewById(rootView, id);
      if (txtSignupAlreadyMob == null) {
        break missingId;
      }

      id = R.id.txt_signup_faq;
      AppCompatTextView txtSignupFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtSignupFaq == null) {
        break missingId;
      }

      id = R.id.viewPager_crt2_banners;
      ViewPager viewPagerCrt2Banners = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCrt2Banners == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed, so a missing child is reported
      // before a wrong root type is.
      return new ActivitySignUpBinding((NestedScrollView) rootView, btnSignupGetStarted,
          ccpSignupMobCode, edtSignupEmail, edtSignupMob, imgVSigninError, imgVSignupBannerMiddle,
          imgVSignupDocu, linearSignupAlreadyEmail, linearSignupAlreadyMob, linearSignupMiddle,
          linearSignupMob, rvSignupFaq, tabDotsCrt2Banners, txtSignupAlready, txtSignupAlreadyEmail,
          txtSignupAlreadyMob, txtSignupFaq, viewPagerCrt2Banners);
    }
    // Reached only through a break. The integer id is turned into its full resource name, with
    // package, type and entry name, so the message identifies the view rather than showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null or a partly filled binding means a caller either
    // gets every field non-null or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
