/*
 * Binds a dialog layout with a RelativeLayout root containing a LinearLayout and three TextViews:
 * a title, an OK control and an upgrade text. The inflate overloads inflate the layout and call
 * bind, which resolves the four IDs in order. bind returns a fully populated holder or throws with
 * the name of the first missing ID.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class FoceUpatedBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView txtUpgrade;

  private FoceUpatedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
      @NonNull TextView title, @NonNull TextView tvOk, @NonNull TextView txtUpgrade) {
    this.rootView = rootView;
    this.linear = linear;
    this.title = title;
    this.tvOk = tvOk;
    this.txtUpgrade = txtUpgrade;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoceUpatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoceUpatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.foce_upated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoceUpatedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    missingId: {
      // If linear and title resolve but tv_ok does not, id holds R.id.tv_ok at the break and
      // txt_upgrade is not searched.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.txt_upgrade;
      TextView txtUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgrade == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new FoceUpatedBinding((RelativeLayout) rootView, linear, title, tvOk, txtUpgrade);
    }
    // Only a failed lookup gets here; the resource name of id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
