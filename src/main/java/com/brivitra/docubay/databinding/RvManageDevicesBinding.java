/*
 * Binds seven child views of the R.layout.rv_manage_devices layout to public fields, each found by
 * resource id. The inflate methods create the view and pass it to bind, which checks the ids in a
 * fixed order and calls the private constructor only when every one is found, so no field of a
 * returned binding is null. The first id not found ends the search with a NullPointerException
 * carrying its resource name. The root is cast to ConstraintLayout rather than looked up.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class RvManageDevicesBinding implements ViewBinding {
  /**
   * Private root handed back by getRoot; the public fields are all descendants found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMainRvManageDevice;

  @NonNull
  public final ConstraintLayout constRvManageDevice;

  @NonNull
  public final ImageView imgVRvManageDevice;

  @NonNull
  public final LinearLayout linearRvManageDevice;

  @NonNull
  public final AppCompatTextView txtRvManageDeviceDate;

  @NonNull
  public final AppCompatTextView txtRvManageDeviceLogout;

  @NonNull
  public final AppCompatTextView txtRvManageDeviceName;

  /**
   * Only stores the views; bind has already ensured each one exists and has the declared type.
   */
  private RvManageDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMainRvManageDevice, @NonNull ConstraintLayout constRvManageDevice,
      @NonNull ImageView imgVRvManageDevice, @NonNull LinearLayout linearRvManageDevice,
      @NonNull AppCompatTextView txtRvManageDeviceDate,
      @NonNull AppCompatTextView txtRvManageDeviceLogout,
      @NonNull AppCompatTextView txtRvManageDeviceName) {
    this.rootView = rootView;
    this.cardMainRvManageDevice = cardMainRvManageDevice;
    this.constRvManageDevice = constRvManageDevice;
    this.imgVRvManageDevice = imgVRvManageDevice;
    this.linearRvManageDevice = linearRvManageDevice;
    this.txtRvManageDeviceDate = txtRvManageDeviceDate;
    this.txtRvManageDeviceLogout = txtRvManageDeviceLogout;
    this.txtRvManageDeviceName = txtRvManageDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvManageDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvManageDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout parameters; attaching happens separately below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_manage_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvManageDevicesBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // A null lookup breaks out of this block to the throw; success on all seven returns from
    // inside.
    missingId: {
      id = R.id.card_main_rv_manage_device;
      // Ids are checked in field order, so with both const_rv_manage_device and
      // txt_rv_manage_device_name missing, the second lookup breaks first and the error names
      // R.id.const_rv_manage_device.
      CardView cardMainRvManageDevice = ViewBindings.findChildViewById(rootView, id);
      if (cardMainRvManageDevice == null) {
        break missingId;
      }

      id = R.id.const_rv_manage_device;
      ConstraintLayout constRvManageDevice = ViewBindings.findChildViewById(rootView, id);
      if (constRvManageDevice == null) {
        break missingId;
      }

      id = R.id.imgV_rv_manage_device;
      ImageView imgVRvManageDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgVRvManageDevice == null) {
        break missingId;
      }

      id = R.id.linear_rv_manage_device;
      LinearLayout linearRvManageDevice = ViewBindings.findChildViewById(rootView, id);
      if (linearRvManageDevice == null) {
        break missingId;
      }

      id = R.id.txt_rv_manage_device_date;
      AppCompatTextView txtRvManageDeviceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRvManageDeviceDate == null) {
        break missingId;
      }

      id = R.id.txt_rv_manage_device_logout;
      AppCompatTextView txtRvManageDeviceLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtRvManageDeviceLogout == null) {
        break missingId;
      }

      id = R.id.txt_rv_manage_device_name;
      AppCompatTextView txtRvManageDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtRvManageDeviceName == null) {
        break missingId;
      }

      // All seven arguments are non-null; the cast needs rootView itself to be a ConstraintLayout,
      // or a ClassCastException is thrown here.
      return new RvManageDevicesBinding((ConstraintLayout) rootView, cardMainRvManageDevice,
          constRvManageDevice, imgVRvManageDevice, linearRvManageDevice, txtRvManageDeviceDate,
          txtRvManageDeviceLogout, txtRvManageDeviceName);
    }
    // Reached only after a break, so id is set; getResourceName gives the id's readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
