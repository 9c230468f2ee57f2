/*
 * Binds the type_crime_bay layout, whose root must be a LinearLayout, to a holder of a
 * RecyclerView and a title text view; inflate builds the tree and delegates to bind, which fails
 * with a NullPointerException naming the first child ID it cannot find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class TypeCrimeBayBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMainCrimeBay;

  @NonNull
  public final AppCompatTextView txtMainCrimeTitle;

  private TypeCrimeBayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMainCrimeBay, @NonNull AppCompatTextView txtMainCrimeTitle) {
    this.rootView = rootView;
    this.rvMainCrimeBay = rvMainCrimeBay;
    this.txtMainCrimeTitle = txtMainCrimeTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeCrimeBayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation; addView attaches the root only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static TypeCrimeBayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.type_crime_bay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeCrimeBayBinding bind(@NonNull View rootView) {
    int id;
    // rv_main_crime_bay is looked up first, so if both children are missing the message names it,
    // not txt_main_crime_title.
    missingId: {
      id = R.id.rv_main_crime_bay;
      RecyclerView rvMainCrimeBay = ViewBindings.findChildViewById(rootView, id);
      if (rvMainCrimeBay == null) {
        break missingId;
      }

      id = R.id.txt_main_crime_title;
      AppCompatTextView txtMainCrimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainCrimeTitle == null) {
        break missingId;
      }

      return new TypeCrimeBayBinding((LinearLayout) rootView, rvMainCrimeBay, txtMainCrimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
