/*
 * Binds the manage_device_item layout: a ConstraintLayout root and seven descendants, namely a
 * CardView, an inner ConstraintLayout, an ImageView, a LinearLayout and three text views. inflate
 * creates the view tree and passes it to bind, which resolves each descendant by id in declaration
 * order and builds the binding only when all seven are present. Callers then read the public final
 * fields, and the private constructor ensures no instance exists with a field left null.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class ManageDeviceItemBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as ConstraintLayout, so callers need no cast.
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
  public final NunitosansSemiBoldTextView txtRvManageDeviceDate;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvManageDeviceLogout;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvManageDeviceName;

  private ManageDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMainRvManageDevice, @NonNull ConstraintLayout constRvManageDevice,
      @NonNull ImageView imgVRvManageDevice, @NonNull LinearLayout linearRvManageDevice,
      @NonNull NunitosansSemiBoldTextView txtRvManageDeviceDate,
      @NonNull NunitosansSemiBoldTextView txtRvManageDeviceLogout,
      @NonNull NunitosansSemiBoldTextView txtRvManageDeviceName) {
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
  public static ManageDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in the inflater call and is applied by hand below. If it is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.manage_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageDeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown and stop at the first miss. A layout missing both the date
    // and the logout text therefore reports only the date id.
    missingId: {
      id = R.id.card_main_rv_manage_device;
      CardView cardMainRvManageDevice = ViewBindings.findChildViewById(rootView, id);
      if (cardMainRvManageDevice == null) {
        break missingId;
      }

      // This inner ConstraintLayout is a separate view from the root. The root itself is never
      // looked up by id, only cast below.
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
      NunitosansSemiBoldTextView txtRvManageDeviceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRvManageDeviceDate == null) {
        break missingId;
      }

      id = R.id.txt_rv_manage_device_logout;
      NunitosansSemiBoldTextView txtRvManageDeviceLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtRvManageDeviceLogout == null) {
        break missingId;
      }

      id = R.id.txt_rv_manage_device_name;
      NunitosansSemiBoldTextView txtRvManageDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtRvManageDeviceName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new ManageDeviceItemBinding((ConstraintLayout) rootView, cardMainRvManageDevice,
          constRvManageDevice, imgVRvManageDevice, linearRvManageDevice, txtRvManageDeviceDate,
          txtRvManageDeviceLogout, txtRvManageDeviceName);
    }
    // id still holds the last value assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
