/*
 * Binds the watch-now layout and exposes its button, card, live image, red-dot image, linear
 * container and two texts as typed fields. inflate creates the view tree and passes it to bind.
 * bind looks up seven child views in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the missing ID. The root ConstraintLayout is held twice, as the
 * value of getRoot and as constMainLiveTv.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansLightTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class TypeWatchNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldTextView btnMainWatchNow;

  @NonNull
  public final CardView cardVMainLive;

  /**
   * Same object as rootView, taken from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constMainLiveTv;

  @NonNull
  public final ImageView imgVMainLive;

  @NonNull
  public final ImageView imgVMainRedDot;

  @NonNull
  public final LinearLayout linearMainLive1;

  @NonNull
  public final NunitosansBoldTextView txtMainLive;

  @NonNull
  public final NunitosansLightTextView txtMainNowShowingName;

  private TypeWatchNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldTextView btnMainWatchNow, @NonNull CardView cardVMainLive,
      @NonNull ConstraintLayout constMainLiveTv, @NonNull ImageView imgVMainLive,
      @NonNull ImageView imgVMainRedDot, @NonNull LinearLayout linearMainLive1,
      @NonNull NunitosansBoldTextView txtMainLive,
      @NonNull NunitosansLightTextView txtMainNowShowingName) {
    this.rootView = rootView;
    this.btnMainWatchNow = btnMainWatchNow;
    this.cardVMainLive = cardVMainLive;
    this.constMainLiveTv = constMainLiveTv;
    this.imgVMainLive = imgVMainLive;
    this.imgVMainRedDot = imgVMainRedDot;
    this.linearMainLive1 = linearMainLive1;
    this.txtMainLive = txtMainLive;
    this.txtMainNowShowingName = txtMainNowShowingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeWatchNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeWatchNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters here, and the next step does the
    // attaching; that step needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.type_watch_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeWatchNowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it holds the ID that was not found. If
    // both the button and the card are missing, only btn_main_watch_now is reported, because the
    // search stops at the first failure.
    missingId: {
      id = R.id.btn_main_watch_now;
      NunitosansSemiBoldTextView btnMainWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (btnMainWatchNow == null) {
        break missingId;
      }

      id = R.id.cardV_main_live;
      CardView cardVMainLive = ViewBindings.findChildViewById(rootView, id);
      if (cardVMainLive == null) {
        break missingId;
      }

      // The root layout itself is also exposed as constMainLiveTv.
      ConstraintLayout constMainLiveTv = (ConstraintLayout) rootView;

      // constMainLiveTv came from a cast rather than a search, so it can never cause a missing-ID
      // error; the remaining lookups resume here.
      id = R.id.imgV_main_live;
      ImageView imgVMainLive = ViewBindings.findChildViewById(rootView, id);
      if (imgVMainLive == null) {
        break missingId;
      }

      id = R.id.imgV_main_red_dot;
      ImageView imgVMainRedDot = ViewBindings.findChildViewById(rootView, id);
      if (imgVMainRedDot == null) {
        break missingId;
      }

      id = R.id.linear_main_live1;
      LinearLayout linearMainLive1 = ViewBindings.findChildViewById(rootView, id);
      if (linearMainLive1 == null) {
        break missingId;
      }

      id = R.id.txt_main_live;
      NunitosansBoldTextView txtMainLive = ViewBindings.findChildViewById(rootView, id);
      if (txtMainLive == null) {
        break missingId;
      }

      id = R.id.txt_main_now_showing_name;
      NunitosansLightTextView txtMainNowShowingName = ViewBindings.findChildViewById(rootView, id);
      if (txtMainNowShowingName == null) {
        break missingId;
      }

      return new TypeWatchNowBinding((ConstraintLayout) rootView, btnMainWatchNow, cardVMainLive,
          constMainLiveTv, imgVMainLive, imgVMainRedDot, linearMainLive1, txtMainLive,
          txtMainNowShowingName);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // which is appended to the message; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
