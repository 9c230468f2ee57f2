/*
 * Turns an inflated country-row layout into typed view fields. inflate builds the view tree and
 * bind looks up each required child by id, then either returns a binding holding them all or
 * throws naming the first one missing. getRoot hands back the same RelativeLayout that
 * itemCountryRly holds.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivitra.docubay.R;

/**
 * Binds R.layout.country_code_picker_item, one country of the code picker: flag, name and dial code. The root
 * RelativeLayout is also the field itemCountryRly.
 */
public final class CountryCodePickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemCountryRly;

  @NonNull
  public final LinearLayout flagHolderLly;

  @NonNull
  public final TextView flagImv;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final TextView codeTv;

  /**
   * Private so instances come only from bind, which checks that every view passed here was found.
   */
  private CountryCodePickerItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemCountryRly, @NonNull LinearLayout flagHolderLly, @NonNull TextView flagImv, @NonNull TextView countryNameTv, @NonNull TextView codeTv) {
    this.rootView = rootView;
    this.itemCountryRly = itemCountryRly;
    this.flagHolderLly = flagHolderLly;
    this.flagImv = flagImv;
    this.countryNameTv = countryNameTv;
    this.codeTv = codeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent, so the row's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row's own root rather than the
    // parent, which is what bind needs; the view is added by hand below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.country_code_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodePickerItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first child that is not found, keeping its id for the error.
    int id;
    missingId: {
      // The cast throws ClassCastException if the view is not a RelativeLayout; the root needs no
      // lookup because it is the bound view itself.
      RelativeLayout itemCountryRly = (RelativeLayout) rootView;

      id = R.id.flag_holder_lly;
      LinearLayout flagHolderLly = ViewBindings.findChildViewById(rootView, id);
      if (flagHolderLly == null) {
        break missingId;
      }

      id = R.id.flag_imv;
      TextView flagImv = ViewBindings.findChildViewById(rootView, id);
      if (flagImv == null) {
        break missingId;
      }

      id = R.id.country_name_tv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      return new CountryCodePickerItemBinding((RelativeLayout) rootView, itemCountryRly, flagHolderLly, flagImv, countryNameTv, codeTv);
    }
    // Turns the kept id into its full resource name, such as com.brivitra.docubay:id/code_tv when
    // the dial-code view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
