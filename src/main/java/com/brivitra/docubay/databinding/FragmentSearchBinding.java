/*
 * Binds the search layout, which scrolls in a NestedScrollView, to typed fields for its input box
 * and field, icons, two result lists and several text views. Inflation passes the root to bind,
 * which looks up ten required children in a fixed order. It stops at the first one absent and
 * throws NullPointerException naming it, and the root is cast only after all are found. A built
 * instance just holds references, so the views stay owned by that hierarchy.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root of the hierarchy; every lookup in bind searches beneath this view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The input container; edtSearchKeywords is looked up separately, so both must carry their own
   * ids in the layout.
   */
  @NonNull
  public final TextInputLayout edittextLayout;

  @NonNull
  public final NunitosansSemiBoldEditView edtSearchKeywords;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final AppCompatImageView imgVSearchClose;

  @NonNull
  public final RecyclerView rvSearchNewArrivals;

  @NonNull
  public final RecyclerView rvSearchTrendings;

  @NonNull
  public final TextView txtClearText;

  @NonNull
  public final NunitosansSemiBoldTextView txtSearchNotFound;

  @NonNull
  public final NunitosansSemiBoldTextView txtSearchTitle;

  @NonNull
  public final NunitosansBoldTextView txtSearchTrendingTitle;

  private FragmentSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout edittextLayout, @NonNull NunitosansSemiBoldEditView edtSearchKeywords,
      @NonNull ImageView imgSearchIcon, @NonNull AppCompatImageView imgVSearchClose,
      @NonNull RecyclerView rvSearchNewArrivals, @NonNull RecyclerView rvSearchTrendings,
      @NonNull TextView txtClearText, @NonNull NunitosansSemiBoldTextView txtSearchNotFound,
      @NonNull NunitosansSemiBoldTextView txtSearchTitle,
      @NonNull NunitosansBoldTextView txtSearchTrendingTitle) {
    this.rootView = rootView;
    this.edittextLayout = edittextLayout;
    this.edtSearchKeywords = edtSearchKeywords;
    this.imgSearchIcon = imgSearchIcon;
    this.imgVSearchClose = imgVSearchClose;
    this.rvSearchNewArrivals = rvSearchNewArrivals;
    this.rvSearchTrendings = rvSearchTrendings;
    this.txtClearText = txtClearText;
    this.txtSearchNotFound = txtSearchNotFound;
    this.txtSearchTitle = txtSearchTitle;
    this.txtSearchTrendingTitle = txtSearchTrendingTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared, and the first that returns null
      // decides the reported id.
      id = R.id.edittext_layout;
      TextInputLayout edittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.edt_search_keywords;
      NunitosansSemiBoldEditView edtSearchKeywords = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchKeywords == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.imgV_search_close;
      AppCompatImageView imgVSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVSearchClose == null) {
        break missingId;
      }

      id = R.id.rv_search_newArrivals;
      RecyclerView rvSearchNewArrivals = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchNewArrivals == null) {
        // Each list is a required child, so bind does not accept a layout with only one of the two
        // lists.
        break missingId;
      }

      id = R.id.rv_search_trendings;
      RecyclerView rvSearchTrendings = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTrendings == null) {
        break missingId;
      }

      id = R.id.txt_clear_text;
      // Typed as a plain TextView, so any TextView subclass with this id binds. A view of an
      // unrelated type would throw ClassCastException at this assignment.
      TextView txtClearText = ViewBindings.findChildViewById(rootView, id);
      if (txtClearText == null) {
        break missingId;
      }

      id = R.id.txt_search_notFound;
      NunitosansSemiBoldTextView txtSearchNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchNotFound == null) {
        break missingId;
      }

      id = R.id.txt_search_title;
      NunitosansSemiBoldTextView txtSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTitle == null) {
        break missingId;
      }

      id = R.id.txt_search_trending_title;
      NunitosansBoldTextView txtSearchTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchTrendingTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after all ten children are found, so missing views
      // are reported before a wrong root type.
      return new FragmentSearchBinding((NestedScrollView) rootView, edittextLayout,
          edtSearchKeywords, imgSearchIcon, imgVSearchClose, rvSearchNewArrivals, rvSearchTrendings,
          txtClearText, txtSearchNotFound, txtSearchTitle, txtSearchTrendingTitle);
    }
    // For example, if only txt_search_trending_title is missing, all nine earlier lookups succeed
    // and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
