/*
 * Wraps an inflated fragment_watchlist layout so that its eleven child views are held in final
 * fields, among them a RecyclerView, a nested ConstraintLayout and several text views. inflate
 * creates the tree and passes the root to bind. bind searches that root for each ID in turn and
 * either builds the instance through the private constructor or throws a NullPointerException
 * naming the first ID it could not find. No included layout is wrapped here, so every field is a
 * plain view. getRoot returns the top ConstraintLayout.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnLogin;

  /**
   * A second ConstraintLayout, separate from rootView, found only by cl_login among the root's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ImageView imgChildLock;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Stored bare: nothing here sets an adapter or layout manager, so the caller must supply both
   * before any items show.
   */
  @NonNull
  public final RecyclerView rvMainWatchlist;

  @NonNull
  public final NunitosansSemiBoldTextView tvDesc;

  @NonNull
  public final NunitosansBoldTextView tvDescription;

  /**
   * tv_title and tv_desc share ID constants with the OTP binding's fields, but here tvTitle is a
   * NunitosansBoldTextView. A lookup succeeds only when the view under this root matches the type
   * declared in this binding.
   */
  @NonNull
  public final NunitosansBoldTextView tvTitle;

  @NonNull
  public final NunitosansSemiBoldTextView txtWatchlistClearAll;

  @NonNull
  public final NunitosansSemiBoldTextView txtWatchlistNotFound;

  @NonNull
  public final NunitosansSemiBoldTextView txtWatchlistTitle;

  private FragmentWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldButton btnLogin, @NonNull ConstraintLayout clLogin,
      @NonNull ImageView imgChildLock, @NonNull AppCompatImageView imgLogo,
      @NonNull RecyclerView rvMainWatchlist, @NonNull NunitosansSemiBoldTextView tvDesc,
      @NonNull NunitosansBoldTextView tvDescription, @NonNull NunitosansBoldTextView tvTitle,
      @NonNull NunitosansSemiBoldTextView txtWatchlistClearAll,
      @NonNull NunitosansSemiBoldTextView txtWatchlistNotFound,
      @NonNull NunitosansSemiBoldTextView txtWatchlistTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clLogin = clLogin;
    this.imgChildLock = imgChildLock;
    this.imgLogo = imgLogo;
    this.rvMainWatchlist = rvMainWatchlist;
    this.tvDesc = tvDesc;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.txtWatchlistClearAll = txtWatchlistClearAll;
    this.txtWatchlistNotFound = txtWatchlistNotFound;
    this.txtWatchlistTitle = txtWatchlistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container layout params and no attachment; the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root and not parent. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Lookups follow this fixed order, so if both img_logo and txt_watchlist_title are missing,
    // the error names img_logo.
    missingId: {
      id = R.id.btn_login;
      // The found view is cast to the declared type here, so a view of another class under
      // btn_login throws ClassCastException rather than breaking out.
      NunitosansSemiBoldButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.img_child_lock;
      ImageView imgChildLock = ViewBindings.findChildViewById(rootView, id);
      if (imgChildLock == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rv_main_watchlist;
      RecyclerView rvMainWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (rvMainWatchlist == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      NunitosansSemiBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_description;
      NunitosansBoldTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NunitosansBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_watchlist_clearAll;
      NunitosansSemiBoldTextView txtWatchlistClearAll = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchlistClearAll == null) {
        break missingId;
      }

      id = R.id.txt_watchlist_notFound;
      NunitosansSemiBoldTextView txtWatchlistNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchlistNotFound == null) {
        break missingId;
      }

      id = R.id.txt_watchlist_title;
      NunitosansSemiBoldTextView txtWatchlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchlistTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentWatchlistBinding((ConstraintLayout) rootView, btnLogin, clLogin,
          imgChildLock, imgLogo, rvMainWatchlist, tvDesc, tvDescription, tvTitle, txtWatchlistClearAll,
          txtWatchlistNotFound, txtWatchlistTitle);
    }
    // id holds the ID of the lookup that broke out, and getResourceName expands it into the full
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
