/*
 * Gives typed access to a card layout holding two buttons, a close image, and a title and a
 * description text. The inflate overloads create R.layout.fragment_user_detail_updated_common and
 * call bind. bind checks each of the five required children by id, in declaration order, before
 * the private constructor runs. Any absent child turns into an exception naming it, so callers
 * never see a binding with a null field, and getRoot exposes the CardView for display.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansExtraBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentUserDetailUpdatedCommonBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class; other root types fail there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnUnameChangedBtL;

  @NonNull
  public final NunitosansSemiBoldButton btnVerifyemailmobBtL;

  @NonNull
  public final AppCompatImageView imgVCloseUnameChanged;

  @NonNull
  public final NunitosansSemiBoldTextView txtUnameChangedDesc;

  @NonNull
  public final NunitosansExtraBoldTextView txtUnameChangedTitle;

  private FragmentUserDetailUpdatedCommonBinding(@NonNull CardView rootView,
      @NonNull NunitosansSemiBoldButton btnUnameChangedBtL,
      @NonNull NunitosansSemiBoldButton btnVerifyemailmobBtL,
      @NonNull AppCompatImageView imgVCloseUnameChanged,
      @NonNull NunitosansSemiBoldTextView txtUnameChangedDesc,
      @NonNull NunitosansExtraBoldTextView txtUnameChangedTitle) {
    this.rootView = rootView;
    this.btnUnameChangedBtL = btnUnameChangedBtL;
    this.btnVerifyemailmobBtL = btnVerifyemailmobBtL;
    this.imgVCloseUnameChanged = imgVCloseUnameChanged;
    this.txtUnameChangedDesc = txtUnameChangedDesc;
    this.txtUnameChangedTitle = txtUnameChangedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static FragmentUserDetailUpdatedCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailUpdatedCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_detail_updated_common, parent, false);
    // attachToParent true requires a non-null parent, because addView runs on whatever parent was
    // passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailUpdatedCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break lands after the return, so only the throw below runs; e.g. with both buttons
    // present but imgV_close_unameChanged absent, id holds that close image id and the two text
    // lookups are skipped.
    missingId: {
      id = R.id.btn_unameChanged_BtL;
      NunitosansSemiBoldButton btnUnameChangedBtL = ViewBindings.findChildViewById(rootView, id);
      if (btnUnameChangedBtL == null) {
        break missingId;
      }

      id = R.id.btn_verifyemailmob_BtL;
      NunitosansSemiBoldButton btnVerifyemailmobBtL = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyemailmobBtL == null) {
        break missingId;
      }

      id = R.id.imgV_close_unameChanged;
      AppCompatImageView imgVCloseUnameChanged = ViewBindings.findChildViewById(rootView, id);
      if (imgVCloseUnameChanged == null) {
        break missingId;
      }

      id = R.id.txt_unameChanged_desc;
      NunitosansSemiBoldTextView txtUnameChangedDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUnameChangedDesc == null) {
        break missingId;
      }

      id = R.id.txt_unameChanged_title;
      NunitosansExtraBoldTextView txtUnameChangedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnameChangedTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which is what lets every field
      // be marked @NonNull.
      return new FragmentUserDetailUpdatedCommonBinding((CardView) rootView, btnUnameChangedBtL,
          btnVerifyemailmobBtL, imgVCloseUnameChanged, txtUnameChangedDesc, txtUnameChangedTitle);
    }
    // Resolving the name fails with Resources.NotFoundException if the id has no entry in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
