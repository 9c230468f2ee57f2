/*
 * Binds the membership_dialog layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * to seven typed child references. Both inflate overloads end in bind, which checks each child by
 * id in a fixed order and throws, naming the first one absent. On success every field of the new
 * instance is non-null.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class MembershipDialogBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NunitosansSemiBoldTextView actionResponse;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final LinearLayout llSignin;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LinearLayout lockscreen;

  @NonNull
  public final TextView messageResponse;

  @NonNull
  public final ImageView thumbnail;

  private MembershipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NunitosansSemiBoldTextView actionResponse, @NonNull ImageView backarrow,
      @NonNull LinearLayout llSignin, @NonNull ImageView lock, @NonNull LinearLayout lockscreen,
      @NonNull TextView messageResponse, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.actionResponse = actionResponse;
    this.backarrow = backarrow;
    this.llSignin = llSignin;
    this.lock = lock;
    this.lockscreen = lockscreen;
    this.messageResponse = messageResponse;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller must add getRoot to a
    // container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does. Calling with attachToParent true
    // and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.membership_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id set to the failed lookup. The block cannot fall through
    // to the code after it, because it ends in a return.
    missingId: {
      id = R.id.action_response;
      NunitosansSemiBoldTextView actionResponse = ViewBindings.findChildViewById(rootView, id);
      if (actionResponse == null) {
        break missingId;
      }

      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.llSignin;
      LinearLayout llSignin = ViewBindings.findChildViewById(rootView, id);
      if (llSignin == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lockscreen;
      LinearLayout lockscreen = ViewBindings.findChildViewById(rootView, id);
      if (lockscreen == null) {
        break missingId;
      }

      id = R.id.message_response;
      // The found view is cast to TextView when assigned, so a view of an unrelated type under
      // this id would throw ClassCastException rather than break to the error path.
      TextView messageResponse = ViewBindings.findChildViewById(rootView, id);
      if (messageResponse == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout.
      return new MembershipDialogBinding((LinearLayout) rootView, actionResponse, backarrow,
          llSignin, lock, lockscreen, messageResponse, thumbnail);
    }
    // Example: if message_response is absent, the message ends with the full resource name of that
    // id, as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
