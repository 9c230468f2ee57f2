/*
 * Binds the views of the fragment_child_lock_dialog layout, rooted at a CardView, to typed final
 * fields. Both inflate methods end in bind, which looks up six children by ID in order and either
 * constructs the binding or throws a NullPointerException naming the first ID that was not found.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

@SuppressWarnings("ALL")
public final class FragmentChildLockDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to CardView, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnDialogChildYes;

  @NonNull
  public final AppCompatImageView imgDialogChild;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogChildNo;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogChildTitle;

  @NonNull
  public final NunitosansSemiBoldTextView txtDialogChildTitle1;

  /**
   * Typed as a plain View, so bind accepts any view class under the ID view.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind after all six lookups have succeeded.
   */
  private FragmentChildLockDialogBinding(@NonNull CardView rootView,
      @NonNull NunitosansSemiBoldButton btnDialogChildYes,
      @NonNull AppCompatImageView imgDialogChild,
      @NonNull NunitosansSemiBoldTextView txtDialogChildNo,
      @NonNull NunitosansSemiBoldTextView txtDialogChildTitle,
      @NonNull NunitosansSemiBoldTextView txtDialogChildTitle1, @NonNull View view) {
    this.rootView = rootView;
    this.btnDialogChildYes = btnDialogChildYes;
    this.imgDialogChild = imgDialogChild;
    this.txtDialogChildNo = txtDialogChildNo;
    this.txtDialogChildTitle = txtDialogChildTitle;
    this.txtDialogChildTitle1 = txtDialogChildTitle1;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own CardView. Passing the parent
    // still gives that CardView suitable layout params, and a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_child_lock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildLockDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out of this labelled block to the throw, with id still set to the
    // failing ID. For example, if img_dialog_child is absent, R.id.img_dialog_child is reported,
    // and the four text and view lookups after it never run.
    missingId: {
      id = R.id.btn_dialog_child_yes;
      // Null means no child has the ID. A view with that ID but an incompatible class fails the
      // assignment with ClassCastException instead.
      NunitosansSemiBoldButton btnDialogChildYes = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogChildYes == null) {
        break missingId;
      }

      id = R.id.img_dialog_child;
      AppCompatImageView imgDialogChild = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogChild == null) {
        break missingId;
      }

      id = R.id.txt_dialog_child_no;
      NunitosansSemiBoldTextView txtDialogChildNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogChildNo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_child_title;
      NunitosansSemiBoldTextView txtDialogChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogChildTitle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_child_title1;
      NunitosansSemiBoldTextView txtDialogChildTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogChildTitle1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentChildLockDialogBinding((CardView) rootView, btnDialogChildYes,
          imgDialogChild, txtDialogChildNo, txtDialogChildTitle, txtDialogChildTitle1, view);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
