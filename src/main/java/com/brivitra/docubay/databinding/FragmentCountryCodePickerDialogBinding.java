/*
 * Wraps the country-code picker dialog layout with typed fields for its root and four children. It
 * follows the same inflate-then-bind path as the other bindings: bind looks up each child id in
 * turn, throws naming the first one missing, and otherwise builds the binding.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentCountryCodePickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogRly;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final NunitosansSemiBoldEditView searchEdt;

  @NonNull
  public final NunitosansSemiBoldTextView titleTv;

  private FragmentCountryCodePickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogRly, @NonNull TextView noResultTv,
      @NonNull RecyclerView rvCountries, @NonNull NunitosansSemiBoldEditView searchEdt,
      @NonNull NunitosansSemiBoldTextView titleTv) {
    this.rootView = rootView;
    this.dialogRly = dialogRly;
    this.noResultTv = noResultTv;
    this.rvCountries = rvCountries;
    this.searchEdt = searchEdt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryCodePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryCodePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only shapes the LayoutParams, and
    // attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_country_code_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryCodePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as this field, with no id lookup. Both the root and this field
      // refer to one object, and a root that is not a RelativeLayout throws ClassCastException
      // here, before any child is searched.
      RelativeLayout dialogRly = (RelativeLayout) rootView;

      // First of four child lookups. The root is not counted because it was taken directly above.
      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.search_edt;
      NunitosansSemiBoldEditView searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      NunitosansSemiBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Passes rootView twice in effect, once cast for the private root and once as dialogRly, so
      // getRoot() and dialogRly return the same view.
      return new FragmentCountryCodePickerDialogBinding((RelativeLayout) rootView, dialogRly,
          noResultTv, rvCountries, searchEdt, titleTv);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
