/*
 * Binds the common menu dialog layout, a ConstraintLayout holding four image views and four text
 * views, to typed final fields. Both inflate overloads end in bind. bind resolves each child by id
 * in a fixed order and either returns a binding holding all eight or throws, naming the first id
 * it could not find. The references in a binding never change after construction.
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
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentCommonMenuDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout cast in bind makes ConstraintLayout the required root type of this
   * layout.
   */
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
  public final NunitosansSemiBoldTextView txtDialogCdownload;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogCinfo;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogCname;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogCremoveList;

  /**
   * Because this constructor is private, instances come only from bind, which passes it only views
   * it has already found.
   */
  private FragmentCommonMenuDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgVDialogCclose, @NonNull AppCompatImageView imgVDialogDownload,
      @NonNull AppCompatImageView imgVDialogInfo,
      @NonNull AppCompatImageView imgVDialogRemoveList,
      @NonNull NunitosansSemiBoldTextView txtDialogCdownload,
      @NonNull NunitosansSemiBoldTextView txtDialogCinfo,
      @NonNull NunitosansSemiBoldTextView txtDialogCname,
      @NonNull NunitosansSemiBoldTextView txtDialogCremoveList) {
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
  public static FragmentCommonMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the view is added below, and a
    // null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_common_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonMenuDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing id for the error below.
    int id;
    // There are eight lookups: the four image views first, then the four text views. If
    // imgV_dialog_info and txt_dialog_Cname are both absent, only imgV_dialog_info is reported,
    // because the block is left at the first null.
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
      NunitosansSemiBoldTextView txtDialogCdownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCdownload == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cinfo;
      NunitosansSemiBoldTextView txtDialogCinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCinfo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_Cname;
      NunitosansSemiBoldTextView txtDialogCname = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCname == null) {
        break missingId;
      }

      id = R.id.txt_dialog_CremoveList;
      NunitosansSemiBoldTextView txtDialogCremoveList = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogCremoveList == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no constructor argument is null. The
      // cast throws ClassCastException if the root is not a ConstraintLayout. The arguments must
      // stay in constructor order, since four of them share each view type.
      return new FragmentCommonMenuDialogBinding((ConstraintLayout) rootView, imgVDialogCclose,
          imgVDialogDownload, imgVDialogInfo, imgVDialogRemoveList, txtDialogCdownload,
          txtDialogCinfo, txtDialogCname, txtDialogCremoveList);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry text that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
