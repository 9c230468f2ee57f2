/*
 * Wraps the inflated fragment_manage_device layout, whose root is a LinearLayout, in an object
 * whose final fields hold its seven required child views, so callers reach them without repeated
 * lookups. Both inflate overloads lead to bind, which resolves every child by ID and only then
 * calls the private constructor. bind can also be called on its own for a view that already
 * exists. A binding is either complete or never created, because any absent child makes bind
 * throw.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentManageDeviceBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, so the typed root is the handle callers use for the
   * whole hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgVCurrentDevice;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final RecyclerView rvManageDevices;

  @NonNull
  public final NunitosansSemiBoldTextView txtCmnCurrentDeviceDate;

  @NonNull
  public final NunitosansSemiBoldTextView txtCmnToolbarDesc;

  @NonNull
  public final NunitosansSemiBoldTextView txtCmnToolbarTitle;

  @NonNull
  public final NunitosansSemiBoldTextView txtCurrentDeviceName;

  /**
   * Reached only from bind after every lookup succeeded, so no field of a constructed instance is
   * null.
   */
  private FragmentManageDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgVCurrentDevice, @NonNull AppCompatImageView ivBackBtn,
      @NonNull RecyclerView rvManageDevices,
      @NonNull NunitosansSemiBoldTextView txtCmnCurrentDeviceDate,
      @NonNull NunitosansSemiBoldTextView txtCmnToolbarDesc,
      @NonNull NunitosansSemiBoldTextView txtCmnToolbarTitle,
      @NonNull NunitosansSemiBoldTextView txtCurrentDeviceName) {
    this.rootView = rootView;
    this.imgVCurrentDevice = imgVCurrentDevice;
    this.ivBackBtn = ivBackBtn;
    this.rvManageDevices = rvManageDevices;
    this.txtCmnCurrentDeviceDate = txtCmnCurrentDeviceDate;
    this.txtCmnToolbarDesc = txtCmnToolbarDesc;
    this.txtCmnToolbarTitle = txtCmnToolbarTitle;
    this.txtCurrentDeviceName = txtCurrentDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentManageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent still lets the inflater build layout params
    // suited to that container. Attaching by hand afterwards means the returned view is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_manage_device, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id set to the first
    // view that was not found. Lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.imgV_current_device;
      AppCompatImageView imgVCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgVCurrentDevice == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      AppCompatImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rv_manage_devices;
      RecyclerView rvManageDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvManageDevices == null) {
        break missingId;
      }

      id = R.id.txt_cmn_current_device_date;
      NunitosansSemiBoldTextView txtCmnCurrentDeviceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCmnCurrentDeviceDate == null) {
        break missingId;
      }

      id = R.id.txt_cmn_toolbar_desc;
      NunitosansSemiBoldTextView txtCmnToolbarDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCmnToolbarDesc == null) {
        break missingId;
      }

      id = R.id.txt_cmn_toolbar_title;
      NunitosansSemiBoldTextView txtCmnToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCmnToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_current_device_name;
      NunitosansSemiBoldTextView txtCurrentDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDeviceName == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; any other view type fails
      // here with a ClassCastException.
      return new FragmentManageDeviceBinding((LinearLayout) rootView, imgVCurrentDevice, ivBackBtn,
          rvManageDevices, txtCmnCurrentDeviceDate, txtCmnToolbarDesc, txtCmnToolbarTitle,
          txtCurrentDeviceName);
    }
    // Turns the failed ID into its resource name so the exception says which view is missing. For
    // example, if only txt_current_device_name is absent, the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
