/*
 * Binds the dialog_fragment_common_menu layout to final fields that callers read directly: a
 * ConstraintLayout root holding four AppCompatImageView and four AppCompatTextView children.
 * inflate builds the layout from its resource and passes the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves the children one by one in a fixed order and
 * constructs the binding only after all eight are found. A caller therefore either gets a fully
 * populated object or an exception naming the first absent id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFragmentCommonMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgVDialogCclose;

  @NonNull
  public final AppCompatImageView imgVDialogDownload;

  @NonNull
  public final AppCompatImageView imgVDialogInfo;

  @NonNull
  public final AppCompatImageView imgVDialogRemoveList;

  @NonNull
  public final AppCompatTextView txtDialogCdownload;

  @NonNull
  public final AppCompatTextView txtDialogCinfo;

  @NonNull
  public final AppCompatTextView txtDialogCname;

  @NonNull
  public final AppCompatTextView txtDialogCremoveList;

  private DialogFragmentCommonMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVDialogCclose, @NonNull AppCompatImageView imgVDialogDownload,
      @NonNull AppCompatImageView imgVDialogInfo,
      @NonNull AppCompatImageView imgVDialogRemoveList,
      @NonNull AppCompatTextView txtDialogCdownload, @NonNull AppCompatTextView txtDialogCinfo,
      @NonNull AppCompatTextView txtDialogCname,
      @NonNull AppCompatTextView txtDialogCremoveList) {
    this.rootView = rootView;
    this.imgVDialogCclose = imgVDialogCclose;
    this.imgVDialogDownload = imgVDialogDownload;
    this.imgVDialogInfo = imgVDialogInfo;
    this.imgVDialogRemoveList = imgVDialogRemoveList;
    this.txtDialogCdownload = txtDialogCdownload;
    this.txtDialogCinfo = txtDialogCinfo;
    this.txtDialogCname = txtDialogCname;
    this.txtDialogCremoveList = txtDialogCremoveList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
    // layout params and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the new root that bind needs. addView then does the attaching, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_common_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommonMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so at a break it still holds the identifier that
    // returned null. For example, if only txt_dialog_Cinfo is absent, the five lookups before it
    // succeed and the message names txt_dialog_Cinfo.
    missingId: {
      id = R.id.imgV_dialog_Cclose;
      AppCompatImageView imgVDialogCclose = ViewBindings.findChildViewById(rootView, id);
      if (imgVDialogCclose == null) {
        break missingId;
      }

      id = R.id.imgV_dialog_download;
      AppCompatImageView imgVDialogDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgVDialogDownload == null) {
        break missingId;
      }

      id = R.id.imgV_dialog_info;
      AppCompatImageView imgVDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgVDialogInfo == null) {
        break missingId;
      }

      id = R.id.imgV_dialog_removeList;
      AppCompatImageView imgVDialogRemoveList = ViewBindings.findChildViewById(rootView, id);
      if (imgVDialogRemoveList == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cdownload;
      AppCompatTextView txtDialogCdownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdownload == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cinfo;
      AppCompatTextView txtDialogCinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCinfo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cname;
      AppCompatTextView txtDialogCname = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCname == null) {
        break missingId;
      }

      id = R.id.txt_dialog_CremoveList;
      AppCompatTextView txtDialogCremoveList = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCremoveList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException after all children have been found.
      return new DialogFragmentCommonMenuBinding((ConstraintLayout) rootView, imgVDialogCclose,
          imgVDialogDownload, imgVDialogInfo, imgVDialogRemoveList, txtDialogCdownload,
          txtDialogCinfo, txtDialogCname, txtDialogCremoveList);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
