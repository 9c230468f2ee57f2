/*
 * Maps the activity_manage_device1 layout, whose root is a LinearLayout, to typed view fields.
 * Callers get an instance from inflate, which inflates the layout and calls bind, or from bind
 * directly on an existing tree. bind resolves seven required children in order and throws a
 * NullPointerException naming the first missing id. Unlike the other bindings here, the toolbar's
 * back image, title and description are found directly by their own ids rather than through a
 * nested toolbar binding.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityManageDevice1Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgVCmnToolbarBack;

  @NonNull
  public final AppCompatImageView imgVCurrentDevice;

  /**
   * Only the RecyclerView is bound here; its adapter and items are set up by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvManageDevices;

  @NonNull
  public final AppCompatTextView txtCmnCurrentDeviceDate;

  @NonNull
  public final AppCompatTextView txtCmnToolbarDesc;

  @NonNull
  public final AppCompatTextView txtCmnToolbarTitle;

  @NonNull
  public final AppCompatTextView txtCurrentDeviceName;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private ActivityManageDevice1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgVCmnToolbarBack,
      @NonNull AppCompatImageView imgVCurrentDevice, @NonNull RecyclerView rvManageDevices,
      @NonNull AppCompatTextView txtCmnCurrentDeviceDate,
      @NonNull AppCompatTextView txtCmnToolbarDesc, @NonNull AppCompatTextView txtCmnToolbarTitle,
      @NonNull AppCompatTextView txtCurrentDeviceName) {
    this.rootView = rootView;
    this.imgVCmnToolbarBack = imgVCmnToolbarBack;
    this.imgVCurrentDevice = imgVCurrentDevice;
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

  @NonNull
  public static ActivityManageDevice1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageDevice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below attaches the root,
    // so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_manage_device1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageDevice1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgV_cmn_toolbar_back;
      // Searches below rootView only, so it works for any view group root but never matches the
      // root itself.
      AppCompatImageView imgVCmnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVCmnToolbarBack == null) {
        break missingId;
      }

      id = R.id.imgV_current_device;
      AppCompatImageView imgVCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgVCurrentDevice == null) {
        break missingId;
      }

      id = R.id.rv_manage_devices;
      // Required like the others: a layout without the device list fails here instead of yielding
      // a binding with a null list.
      RecyclerView rvManageDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvManageDevices == null) {
        break missingId;
      }

      id = R.id.txt_cmn_current_device_date;
      AppCompatTextView txtCmnCurrentDeviceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCmnCurrentDeviceDate == null) {
        break missingId;
      }

      id = R.id.txt_cmn_toolbar_desc;
      AppCompatTextView txtCmnToolbarDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCmnToolbarDesc == null) {
        break missingId;
      }

      id = R.id.txt_cmn_toolbar_title;
      AppCompatTextView txtCmnToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCmnToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_current_device_name;
      AppCompatTextView txtCurrentDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDeviceName == null) {
        break missingId;
      }

      // Reached when all seven lookups succeed; the cast needs the layout's top view to be a
      // LinearLayout.
      return new ActivityManageDevice1Binding((LinearLayout) rootView, imgVCmnToolbarBack,
          imgVCurrentDevice, rvManageDevices, txtCmnCurrentDeviceDate, txtCmnToolbarDesc,
          txtCmnToolbarTitle, txtCurrentDeviceName);
    }
    // id names the lookup that broke out. For example, if the two images and the list are found
    // but txt_cmn_current_device_date is not, that id ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
