/*
 * Binds the profile_adapter_item layout to typed fields so callers can reach its image views, text
 * views and divider view without looking each one up again. Both inflate overloads inflate the
 * layout detached and then pass it to bind. A caller can also hand an existing view tree straight
 * to bind. bind resolves each required child in a fixed order and builds the holder only when
 * every one is found; otherwise it throws, naming the first id it could not find. All fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class ProfileAdapterItemBinding implements ViewBinding {
  /**
   * Holds the same object as clMain, because bind stores the cast root in both fields; getRoot
   * returns it to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: it is the root view itself, so changing clMain's layout params or visibility
   * affects the whole item.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView ivActionNeeded;

  @NonNull
  public final ImageView ivChildLock;

  @NonNull
  public final ImageView ivStatusActive;

  @NonNull
  public final NunitosansSemiBoldTextView tvActionNeeded;

  @NonNull
  public final NunitosansSemiBoldTextView tvChildLock;

  @NonNull
  public final NunitosansSemiBoldTextView tvTitle;

  @NonNull
  public final View view2;

  private ProfileAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imgProfile,
      @NonNull ImageView ivActionNeeded, @NonNull ImageView ivChildLock,
      @NonNull ImageView ivStatusActive, @NonNull NunitosansSemiBoldTextView tvActionNeeded,
      @NonNull NunitosansSemiBoldTextView tvChildLock, @NonNull NunitosansSemiBoldTextView tvTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imgProfile = imgProfile;
    this.ivActionNeeded = ivActionNeeded;
    this.ivChildLock = ivChildLock;
    this.ivStatusActive = ivStatusActive;
    this.tvActionNeeded = tvActionNeeded;
    this.tvChildLock = tvChildLock;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the call returns the item root and not the
    // parent, while the parent still shapes the root's layout params. Attaching happens only
    // through addView below, so a true attachToParent with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAdapterItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException rather than a missing-id error.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.iv_action_needed;
      ImageView ivActionNeeded = ViewBindings.findChildViewById(rootView, id);
      if (ivActionNeeded == null) {
        break missingId;
      }

      id = R.id.iv_child_lock;
      ImageView ivChildLock = ViewBindings.findChildViewById(rootView, id);
      if (ivChildLock == null) {
        break missingId;
      }

      id = R.id.iv_status_active;
      ImageView ivStatusActive = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusActive == null) {
        break missingId;
      }

      id = R.id.tv_action_needed;
      NunitosansSemiBoldTextView tvActionNeeded = ViewBindings.findChildViewById(rootView, id);
      if (tvActionNeeded == null) {
        break missingId;
      }

      id = R.id.tv_child_lock;
      NunitosansSemiBoldTextView tvChildLock = ViewBindings.findChildViewById(rootView, id);
      if (tvChildLock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NunitosansSemiBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ProfileAdapterItemBinding((ConstraintLayout) rootView, clMain, imgProfile,
          ivActionNeeded, ivChildLock, ivStatusActive, tvActionNeeded, tvChildLock, tvTitle, view2);
    }
    // id still holds the value set just before the failed check, so the message names the first
    // absent view. For example, if img_profile is found but iv_action_needed is not, the message
    // ends with the full resource name of iv_action_needed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
