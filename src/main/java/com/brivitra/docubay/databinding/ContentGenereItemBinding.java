/*
 * Binds the genre item layout, a ConstraintLayout root with one required text view exposed as
 * txtRvContentdGenre. The inflate overloads create the tree and pass it to bind. bind returns a
 * binding only if that text view is present and throws otherwise.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class ContentGenereItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NunitosansSemiBoldTextView txtRvContentdGenre;

  private ContentGenereItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NunitosansSemiBoldTextView txtRvContentdGenre) {
    this.rootView = rootView;
    this.txtRvContentdGenre = txtRvContentdGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGenereItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGenereItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own root for bind. addView then attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_genere_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGenereItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.txt_rv_contentd_genre;
      NunitosansSemiBoldTextView txtRvContentdGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtRvContentdGenre == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a root that is not a ConstraintLayout.
      return new ContentGenereItemBinding((ConstraintLayout) rootView, txtRvContentdGenre);
    }
    // Only txt_rv_contentd_genre can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
