/*
 * Ties the activity_contact_us layout to a binding object that keeps its NestedScrollView root and
 * twenty-six required child views as final fields, so callers reach them without repeated lookups.
 * Both inflate overloads lead into bind, which searches for the children one at a time and stops
 * at the first one that is absent. The toolbar is found as a plain view and wrapped in its own
 * CommonToolbarBinding, so its children are reached through that nested object. When any lookup
 * fails, bind throws a NullPointerException naming the missing id instead of returning a partly
 * filled binding.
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

/**
 * Fields, constructor parameters and lookups in bind all follow one order, so a view added to the
 * layout has to be added at the matching place in all three.
 */
public final class ActivityContactUsBinding implements ViewBinding {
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

  /**
   * The error views come in parallel groups sharing the suffixes Email, Message, Mobile, Name and
   * Query, with one AppCompatImageView, one LinearLayout and one NunitosansRegularTextView per
   * suffix, so each input has a matching member in every group.
   */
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

  @NonNull
  public final Spinner spinnerContactusQuery;

  /**
   * Unlike the other fields this is a binding object built by CommonToolbarBinding.bind from the
   * view with id toolbar, not the view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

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
   * Parameters are positional and many share a type, such as four NunitosansSemiBoldEditView in a
   * row, so two swapped arguments at the call in bind would still compile but wire the wrong views
   * to the fields.
   */
  private ActivityContactUsBinding(@NonNull NestedScrollView rootView,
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
      @NonNull LinearLayout llContactErrorEmail, @NonNull LinearLayout llContactErrorMessage,
      @NonNull LinearLayout llContactErrorMobile, @NonNull LinearLayout llContactErrorName,
      @NonNull LinearLayout llContactErrorQuery, @NonNull Spinner spinnerContactusQuery,
      @NonNull CommonToolbarBinding toolbar, @NonNull NunitosansRegularTextView txtContactusErrorEmail,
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
    this.llContactErrorEmail = llContactErrorEmail;
    this.llContactErrorMessage = llContactErrorMessage;
    this.llContactErrorMobile = llContactErrorMobile;
    this.llContactErrorName = llContactErrorName;
    this.llContactErrorQuery = llContactErrorQuery;
    this.spinnerContactusQuery = spinnerContactusQuery;
    this.toolbar = toolbar;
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
    // Returns the NestedScrollView that bind received and cast, so every call yields that same
    // instance.
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false keeps the returned view the layout's own root, while a non-null parent
    // still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // Attaching here, apart from inflation, lets bind receive the layout root in both cases;
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error at the end, with id still holding the view that was not found.
    missingId: {
      // Lookups stop at the first absent view: for example, if btn_submit is found but
      // edt_contactus_email is not, the break leaves id equal to R.id.edt_contactus_email and none
      // of the later views are searched.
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

      id = R.id.img_chat_with_us;
      AppCompatImageView imgChatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (imgChatWithUs == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment to a typed variable casts the result; a
      // view with the right id but another class fails with a ClassCastException rather than
      // reaching the missing-id path.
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

      id = R.id.spinner_contactus_query;
      Spinner spinnerContactusQuery = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContactusQuery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to CommonToolbarBinding.bind rather than
      // stored directly in a field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the remaining text views are looked up, so this nested bind
      // runs even when one of those later views turns out to be absent.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The five error text views follow in the same suffix order as the image and LinearLayout
      // groups above: Email, Message, Mobile, Name, Query.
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

      // This is the last lookup; once it passes, every required view has been found and the
      // binding can be built.
      id = R.id.txt_title2;
      NunitosansSemiBoldTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView, and the arguments must match the
      // constructor's positional order exactly, with binding_toolbar passed in place of the raw
      // toolbar view.
      return new ActivityContactUsBinding((NestedScrollView) rootView, btnSubmit, edtContactusEmail,
          edtContactusMessage, edtContactusMobile, edtContactusName, imgChatWithUs,
          imgVSigninErrorEmail, imgVSigninErrorMessage, imgVSigninErrorMobile, imgVSigninErrorName,
          imgVSigninErrorQuery, llContactErrorEmail, llContactErrorMessage, llContactErrorMobile,
          llContactErrorName, llContactErrorQuery, spinnerContactusQuery, binding_toolbar,
          txtContactusErrorEmail, txtContactusErrorMessage, txtContactusErrorMobile,
          txtContactusErrorName, txtContactusErrorQuery, txtEmailUs, txtTitle1, txtTitle2);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message identifies the absent view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null field, so callers can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
