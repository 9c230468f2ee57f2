/*
 * Binds the contact-us layout, rooted at a NestedScrollView, to typed references. These cover a
 * submit button, four edit views, a query spinner and a nested toolbar binding. For each of five
 * inputs, named Name, Email, Mobile, Message and Query, there is also a LinearLayout, an image
 * view and a text view named for errors. inflate creates the view tree and hands it to bind, which
 * checks 26 child ids in field order. bind builds the binding, or throws naming the first missing
 * id. The included toolbar is found as a plain view and then wrapped by CommonToolbarBinding.bind,
 * so that call handles the toolbar's own children.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * bind casts the passed view to NestedScrollView, so the layout's root must be one, or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnSubmit;

  @NonNull
  public final NunitosansSemiBoldEditView edtContactusEmail;

  @NonNull
  public final NunitosansSemiBoldEditView edtContactusMessage;

  @NonNull
  public final NunitosansSemiBoldEditView edtContactusMobile;

  @NonNull
  public final NunitosansSemiBoldEditView edtContactusName;

  @NonNull
  public final AppCompatImageView imgChatWithUs;

  @NonNull
  public final AppCompatImageView imgVSigninErrorEmail;

  @NonNull
  public final AppCompatImageView imgVSigninErrorMessage;

  @NonNull
  public final AppCompatImageView imgVSigninErrorMobile;

  @NonNull
  public final AppCompatImageView imgVSigninErrorName;

  @NonNull
  public final AppCompatImageView imgVSigninErrorQuery;

  /**
   * Holds the binding built from the view found under include_contactus, not the view itself, so
   * the toolbar's children are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding includeContactus;

  /**
   * One of five error LinearLayouts, one per input. Each pairs by suffix with an imgVSigninError
   * image view and a txtContactusError text view, so all three share the suffix Email, Message,
   * Mobile, Name or Query.
   */
  @NonNull
  public final LinearLayout llContactErrorEmail;

  @NonNull
  public final LinearLayout llContactErrorMessage;

  @NonNull
  public final LinearLayout llContactErrorMobile;

  @NonNull
  public final LinearLayout llContactErrorName;

  @NonNull
  public final LinearLayout llContactErrorQuery;

  /**
   * The only input that is not a NunitosansSemiBoldEditView. Its error views use the Query suffix.
   */
  @NonNull
  public final Spinner spinnerContactusQuery;

  @NonNull
  public final NunitosansRegularTextView txtContactusErrorEmail;

  @NonNull
  public final NunitosansRegularTextView txtContactusErrorMessage;

  @NonNull
  public final NunitosansRegularTextView txtContactusErrorMobile;

  @NonNull
  public final NunitosansRegularTextView txtContactusErrorName;

  @NonNull
  public final NunitosansRegularTextView txtContactusErrorQuery;

  @NonNull
  public final NunitosansSemiBoldTextView txtEmailUs;

  @NonNull
  public final NunitosansSemiBoldTextView txtTitle1;

  @NonNull
  public final NunitosansSemiBoldTextView txtTitle2;

  /**
   * Private, so instances come only from bind. The parameter order matches the order of the
   * lookups in bind. Several parameters share a type, such as the four edit views and five error
   * text views, so swapping two of them at the call would still compile but attach views to the
   * wrong fields.
   */
  private FragmentContactUsBinding(@NonNull NestedScrollView rootView,
      @NonNull NunitosansSemiBoldButton btnSubmit,
      @NonNull NunitosansSemiBoldEditView edtContactusEmail,
      @NonNull NunitosansSemiBoldEditView edtContactusMessage,
      @NonNull NunitosansSemiBoldEditView edtContactusMobile,
      @NonNull NunitosansSemiBoldEditView edtContactusName,
      @NonNull AppCompatImageView imgChatWithUs, @NonNull AppCompatImageView imgVSigninErrorEmail,
      @NonNull AppCompatImageView imgVSigninErrorMessage,
      @NonNull AppCompatImageView imgVSigninErrorMobile,
      @NonNull AppCompatImageView imgVSigninErrorName,
      @NonNull AppCompatImageView imgVSigninErrorQuery,
      @NonNull CommonToolbarBinding includeContactus,
      @NonNull LinearLayout llContactErrorEmail, @NonNull LinearLayout llContactErrorMessage,
      @NonNull LinearLayout llContactErrorMobile, @NonNull LinearLayout llContactErrorName,
      @NonNull LinearLayout llContactErrorQuery, @NonNull Spinner spinnerContactusQuery,
      @NonNull NunitosansRegularTextView txtContactusErrorEmail,
      @NonNull NunitosansRegularTextView txtContactusErrorMessage,
      @NonNull NunitosansRegularTextView txtContactusErrorMobile,
      @NonNull NunitosansRegularTextView txtContactusErrorName,
      @NonNull NunitosansRegularTextView txtContactusErrorQuery,
      @NonNull NunitosansSemiBoldTextView txtEmailUs, @NonNull NunitosansSemiBoldTextView txtTitle1,
      @NonNull NunitosansSemiBoldTextView txtTitle2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtContactusEmail = edtContactusEmail;
    this.edtContactusMessage = edtContactusMessage;
    this.edtContactusMobile = edtContactusMobile;
    this.edtContactusName = edtContactusName;
    this.imgChatWithUs = imgChatWithUs;
    this.imgVSigninErrorEmail = imgVSigninErrorEmail;
    this.imgVSigninErrorMessage = imgVSigninErrorMessage;
    this.imgVSigninErrorMobile = imgVSigninErrorMobile;
    this.imgVSigninErrorName = imgVSigninErrorName;
    this.imgVSigninErrorQuery = imgVSigninErrorQuery;
    this.includeContactus = includeContactus;
    this.llContactErrorEmail = llContactErrorEmail;
    this.llContactErrorMessage = llContactErrorMessage;
    this.llContactErrorMobile = llContactErrorMobile;
    this.llContactErrorName = llContactErrorName;
    this.llContactErrorQuery = llContactErrorQuery;
    this.spinnerContactusQuery = spinnerContactusQuery;
    this.txtContactusErrorEmail = txtContactusErrorEmail;
    this.txtContactusErrorMessage = txtContactusErrorMessage;
    this.txtContactusErrorMobile = txtContactusErrorMobile;
    this.txtContactusErrorName = txtContactusErrorName;
    this.txtContactusErrorQuery = txtContactusErrorQuery;
    this.txtEmailUs = txtEmailUs;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the view is added below, which needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id for the error below.
    int id;
    // The 26 lookups follow field order and stop at the first null. For example, if
    // edt_contactus_mobile and txt_title2 are both absent, only edt_contactus_mobile is reported,
    // and nothing after it is searched.
    missingId: {
      id = R.id.btn_submit;
      NunitosansSemiBoldButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_contactus_email;
      NunitosansSemiBoldEditView edtContactusEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtContactusEmail == null) {
        break missingId;
      }

      id = R.id.edt_contactus_message;
      NunitosansSemiBoldEditView edtContactusMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtContactusMessage == null) {
        break missingId;
      }

      id = R.id.edt_contactus_mobile;
      NunitosansSemiBoldEditView edtContactusMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtContactusMobile == null) {
        break missingId;
      }

      id = R.id.edt_contactus_name;
      NunitosansSemiBoldEditView edtContactusName = ViewBindings.findChildViewById(rootView, id);
      if (edtContactusName == null) {
        break missingId;
      }

      // The one image view outside the five error sets.
      id = R.id.img_chat_with_us;
      AppCompatImageView imgChatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (imgChatWithUs == null) {
        break missingId;
      }

      id = R.id.imgV_signin_errorEmail;
      AppCompatImageView imgVSigninErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgVSigninErrorEmail == null) {
        break missingId;
      }

      id = R.id.imgV_signin_errorMessage;
      AppCompatImageView imgVSigninErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgVSigninErrorMessage == null) {
        break missingId;
      }

      id = R.id.imgV_signin_errorMobile;
      AppCompatImageView imgVSigninErrorMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgVSigninErrorMobile == null) {
        break missingId;
      }

      id = R.id.imgV_signin_errorName;
      AppCompatImageView imgVSigninErrorName = ViewBindings.findChildViewById(rootView, id);
      if (imgVSigninErrorName == null) {
        break missingId;
      }

      id = R.id.imgV_signin_errorQuery;
      AppCompatImageView imgVSigninErrorQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgVSigninErrorQuery == null) {
        break missingId;
      }

      // Looked up as a plain View. The null check comes before wrapping, so a missing include is
      // reported by this method's own message, naming include_contactus.
      id = R.id.include_contactus;
      View includeContactus = ViewBindings.findChildViewById(rootView, id);
      if (includeContactus == null) {
        break missingId;
      }
      // If CommonToolbarBinding.bind throws, the exception leaves this method directly and the
      // lookups after it never run.
      CommonToolbarBinding binding_includeContactus = CommonToolbarBinding.bind(includeContactus);

      id = R.id.ll_contact_errorEmail;
      LinearLayout llContactErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (llContactErrorEmail == null) {
        break missingId;
      }

      id = R.id.ll_contact_errorMessage;
      LinearLayout llContactErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (llContactErrorMessage == null) {
        break missingId;
      }

      id = R.id.ll_contact_errorMobile;
      LinearLayout llContactErrorMobile = ViewBindings.findChildViewById(rootView, id);
      if (llContactErrorMobile == null) {
        break missingId;
      }

      id = R.id.ll_contact_errorName;
      LinearLayout llContactErrorName = ViewBindings.findChildViewById(rootView, id);
      if (llContactErrorName == null) {
        break missingId;
      }

      id = R.id.ll_contact_errorQuery;
      LinearLayout llContactErrorQuery = ViewBindings.findChildViewById(rootView, id);
      if (llContactErrorQuery == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to the variable's type at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than reaching the null check.
      id = R.id.spinner_contactus_query;
      Spinner spinnerContactusQuery = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContactusQuery == null) {
        break missingId;
      }

      id = R.id.txt_contactus_errorEmail;
      NunitosansRegularTextView txtContactusErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtContactusErrorEmail == null) {
        break missingId;
      }

      id = R.id.txt_contactus_errorMessage;
      NunitosansRegularTextView txtContactusErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtContactusErrorMessage == null) {
        break missingId;
      }

      id = R.id.txt_contactus_errorMobile;
      NunitosansRegularTextView txtContactusErrorMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtContactusErrorMobile == null) {
        break missingId;
      }

      id = R.id.txt_contactus_errorName;
      NunitosansRegularTextView txtContactusErrorName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactusErrorName == null) {
        break missingId;
      }

      id = R.id.txt_contactus_errorQuery;
      NunitosansRegularTextView txtContactusErrorQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtContactusErrorQuery == null) {
        break missingId;
      }

      // The three remaining text views close the lookup order, so a missing title is reported only
      // when every earlier view was found.
      id = R.id.txt_email_us;
      NunitosansSemiBoldTextView txtEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailUs == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      NunitosansSemiBoldTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      NunitosansSemiBoldTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only after all 26 lookups and the toolbar bind have succeeded, so no argument is
      // null. The cast requires the root to be a NestedScrollView.
      return new FragmentContactUsBinding((NestedScrollView) rootView, btnSubmit, edtContactusEmail,
          edtContactusMessage, edtContactusMobile, edtContactusName, imgChatWithUs,
          imgVSigninErrorEmail, imgVSigninErrorMessage, imgVSigninErrorMobile, imgVSigninErrorName,
          imgVSigninErrorQuery, binding_includeContactus, llContactErrorEmail,
          llContactErrorMessage, llContactErrorMobile, llContactErrorName, llContactErrorQuery,
          spinnerContactusQuery, txtContactusErrorEmail, txtContactusErrorMessage,
          txtContactusErrorMobile, txtContactusErrorName, txtContactusErrorQuery, txtEmailUs,
          txtTitle1, txtTitle2);
    }
    // id holds the value set before the failed lookup. getResourceName gives its
    // package:type/entry name for the message, such as an id/txt_title1 entry when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
