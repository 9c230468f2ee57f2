/*
 * Wraps the activity_membership_topics layout so callers can reach its child views through typed
 * final fields, one of which is a nested binding for an included toolbar layout. The inflate
 * overloads build the tree unattached, add it to the parent only on request, and pass the root to
 * bind. bind finds each child by id under the root in a fixed order, hands the included layout's
 * view to CommonToolbarBinding.bind, and casts the root to NestedScrollView. The first missing
 * child stops the process with a NullPointerException naming that resource, so a binding is built
 * only when every lookup succeeded.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;

/**
 * All references are set once in the private constructor; a fresh layout needs a fresh binding.
 */
public final class ActivityMembershipTopicsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnCrt4StartWatching;

  @NonNull
  public final ConstraintLayout constCrt4Middle;

  @NonNull
  public final AppCompatImageView imgVCrt4Banner;

  @NonNull
  public final ImageView imgVCrt4Skip;

  /**
   * Holds a separate binding object, not a View; the toolbar's own views are reached through this
   * field's members.
   */
  @NonNull
  public final CommonToolbarBinding includeCrt4Act;

  @NonNull
  public final LinearLayout linearCrt4Middle;

  @NonNull
  public final LinearLayoutCompat linearCrt4Progressbar;

  @NonNull
  public final RecyclerView rvCrt4Topics;

  @NonNull
  public final AppCompatTextView txtCrt4Skip;

  @NonNull
  public final AppCompatTextView txtCrt4Text1;

  @NonNull
  public final NunitosansBlackTextView txtCrt4Text2;

  @NonNull
  public final NunitosansBlackTextView txtCrt4Text3;

  @NonNull
  public final AppCompatTextView txtCrt4Text4;

  /**
   * Stores its arguments without checks; being private, it is reachable only from bind, which has
   * already checked every view for null.
   */
  private ActivityMembershipTopicsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCrt4StartWatching, @NonNull ConstraintLayout constCrt4Middle,
      @NonNull AppCompatImageView imgVCrt4Banner, @NonNull ImageView imgVCrt4Skip,
      @NonNull CommonToolbarBinding includeCrt4Act, @NonNull LinearLayout linearCrt4Middle,
      @NonNull LinearLayoutCompat linearCrt4Progressbar, @NonNull RecyclerView rvCrt4Topics,
      @NonNull AppCompatTextView txtCrt4Skip, @NonNull AppCompatTextView txtCrt4Text1,
      @NonNull NunitosansBlackTextView txtCrt4Text2,
      @NonNull NunitosansBlackTextView txtCrt4Text3,
      @NonNull AppCompatTextView txtCrt4Text4) {
    this.rootView = rootView;
    this.btnCrt4StartWatching = btnCrt4StartWatching;
    this.constCrt4Middle = constCrt4Middle;
    this.imgVCrt4Banner = imgVCrt4Banner;
    this.imgVCrt4Skip = imgVCrt4Skip;
    this.includeCrt4Act = includeCrt4Act;
    this.linearCrt4Middle = linearCrt4Middle;
    this.linearCrt4Progressbar = linearCrt4Progressbar;
    this.rvCrt4Topics = rvCrt4Topics;
    this.txtCrt4Skip = txtCrt4Skip;
    this.txtCrt4Text1 = txtCrt4Text1;
    this.txtCrt4Text2 = txtCrt4Text2;
    this.txtCrt4Text3 = txtCrt4Text3;
    this.txtCrt4Text4 = txtCrt4Text4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because true would make inflate return the parent, and
    // bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_membership_topics, parent, false);
    // Passing true with a null parent throws here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipTopicsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw that follows this block, leaving id set
    // to the failed lookup.
    missingId: {
      id = R.id.btn_crt4_start_watching;
      AppCompatButton btnCrt4StartWatching = ViewBindings.findChildViewById(rootView, id);
      if (btnCrt4StartWatching == null) {
        break missingId;
      }

      id = R.id.const_crt4_middle;
      ConstraintLayout constCrt4Middle = ViewBindings.findChildViewById(rootView, id);
      if (constCrt4Middle == null) {
        break missingId;
      }

      id = R.id.imgV_crt4_banner;
      AppCompatImageView imgVCrt4Banner = ViewBindings.findChildViewById(rootView, id);
      if (imgVCrt4Banner == null) {
        break missingId;
      }

      id = R.id.imgV_crt4_skip;
      ImageView imgVCrt4Skip = ViewBindings.findChildViewById(rootView, id);
      if (imgVCrt4Skip == null) {
        break missingId;
      }

      id = R.id.include_crt4_act;
      // Taken as a plain View because only CommonToolbarBinding.bind uses it; an id on an include
      // tag replaces the id of the included layout's root, so this id names that root.
      View includeCrt4Act = ViewBindings.findChildViewById(rootView, id);
      if (includeCrt4Act == null) {
        break missingId;
      }
      // Nothing here catches errors from this call, so a failure inside the included layout
      // propagates with that method's own exception rather than this method's message.
      CommonToolbarBinding binding_includeCrt4Act = CommonToolbarBinding.bind(includeCrt4Act);

      id = R.id.linear_crt4_middle;
      LinearLayout linearCrt4Middle = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt4Middle == null) {
        break missingId;
      }

      id = R.id.linear_crt4_progressbar;
      LinearLayoutCompat linearCrt4Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (linearCrt4Progressbar == null) {
        break missingId;
      }

      id = R.id.rv_crt4_topics;
      RecyclerView rvCrt4Topics = ViewBindings.findChildViewById(rootView, id);
      if (rvCrt4Topics == null) {
        break missingId;
      }

      id = R.id.txt_crt4_skip;
      AppCompatTextView txtCrt4Skip = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt4Skip == null) {
        break missingId;
      }

      id = R.id.txt_crt4_text1;
      AppCompatTextView txtCrt4Text1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt4Text1 == null) {
        break missingId;
      }

      id = R.id.txt_crt4_text2;
      NunitosansBlackTextView txtCrt4Text2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt4Text2 == null) {
        break missingId;
      }

      id = R.id.txt_crt4_text3;
      NunitosansBlackTextView txtCrt4Text3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt4Text3 == null) {
        break missingId;
      }

      id = R.id.txt_crt4_text4;
      AppCompatTextView txtCrt4Text4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCrt4Text4 == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed; a root of another class fails here with
      // ClassCastException.
      return new ActivityMembershipTopicsBinding((NestedScrollView) rootView, btnCrt4StartWatching,
          constCrt4Middle, imgVCrt4Banner, imgVCrt4Skip, binding_includeCrt4Act,
          linearCrt4Middle, linearCrt4Progressbar, rvCrt4Topics, txtCrt4Skip, txtCrt4Text1,
          txtCrt4Text2, txtCrt4Text3, txtCrt4Text4);
    }
    // For example, if every view up to txt_crt4_skip is found but txt_crt4_text1 is missing, id
    // holds R.id.txt_crt4_text1 and the message ends in id/txt_crt4_text1.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so the caller's setup fails at the first missing view unless the
    // caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
