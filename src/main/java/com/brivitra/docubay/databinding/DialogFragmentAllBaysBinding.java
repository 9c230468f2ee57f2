/*
 * Gives typed access to the dialog_fragment_all_bays layout, whose root is a ConstraintLayout
 * holding an image, a linear container and a RecyclerView. bind looks up the three children by id
 * in that order and throws on the first one missing; the inflate overloads inflate the layout and
 * delegate to bind. Since the constructor is private, every binding comes from bind with all
 * children present.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFragmentAllBaysBinding {

  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind needs the root to be one.
   */
  @NonNull

  private final ConstraintLayout rootView;


  @NonNull

  public final AppCompatImageView imgVMainAllBays;


  @NonNull

  public final LinearLayout linearMainAllBays;


  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull

  public final RecyclerView rvMainAllBays;

  private DialogFragmentAllBaysBinding (@NonNull ConstraintLayout rootView,
          @NonNull AppCompatImageView imgVMainAllBays, @NonNull LinearLayout linearMainAllBays,
          @NonNull RecyclerView rvMainAllBays) {
    this.rootView = rootView;
    this.imgVMainAllBays = imgVMainAllBays;
    this.linearMainAllBays = linearMainAllBays;
    this.rvMainAllBays = rvMainAllBays;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAllBaysBinding bind(@NonNull View rootView) {
      // The id of the last lookup is kept so a missing view can be named in the exception.
      int id;
      missingId: {
        id = R.id.imgV_main_allBays;
        AppCompatImageView imgVMainAllBays = ViewBindings.findChildViewById(rootView, id);
        if (imgVMainAllBays == null) {
          break missingId;
        }
        
        id = R.id.linear_main_allBays;
        LinearLayout linearMainAllBays = ViewBindings.findChildViewById(rootView, id);
        if (linearMainAllBays == null) {
          break missingId;
        }
        
        id = R.id.rv_main_allBays;
        RecyclerView rvMainAllBays = ViewBindings.findChildViewById(rootView, id);
        if (rvMainAllBays == null) {
          break missingId;
        }
        
        // The cast runs after all three searches, so a root of another type with every child
        // present fails here with ClassCastException.
        return new DialogFragmentAllBaysBinding((ConstraintLayout) rootView, imgVMainAllBays,
            linearMainAllBays, rvMainAllBays);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentAllBaysBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAllBaysBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false returns the ConstraintLayout itself, which bind expects;
      // attaching manually afterward needs parent to be non-null.
      View root = inflater.inflate(R.layout.dialog_fragment_all_bays, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

}
