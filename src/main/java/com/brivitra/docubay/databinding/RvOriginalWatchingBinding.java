/*
 * Binds the rv_original_watching layout to typed references for its children: layouts, image views
 * and text views. Its root is a ConstraintLayout that is also exposed as the constLayout field.
 * The inflate overloads produce the root and call bind. bind casts the root for constLayout after
 * the first lookup, resolves the other 22 ids in order, and throws on the first one missing. A
 * returned binding therefore holds 23 non-null child fields plus the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class RvOriginalWatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id card. It is a ConstraintLayout inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout card;

  /**
   * Same object as rootView. It is taken from the view passed to bind rather than looked up by id,
   * so getRoot() and constLayout are interchangeable.
   */
  @NonNull
  public final ConstraintLayout constLayout;

  @NonNull
  public final ImageView imageViewGolden;

  @NonNull
  public final ImageView imageViewOriginal;

  @NonNull
  public final ShapeableImageView imgDocBuster;

  @NonNull
  public final ImageView imgPlayDocBuster;

  /**
   * Unlike constLayout, this ConstraintLayout is a descendant found by the layoutConst id, so it
   * is a different view from the root.
   */
  @NonNull
  public final ConstraintLayout layoutConst;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView txt16;

  /**
   * txt4k and txthd are declared as AppCompatTextView while the other text fields are plain
   * TextView. The layout must use a matching class for these two ids.
   */
  @NonNull
  public final AppCompatTextView txt4k;

  @NonNull
  public final TextView txtAnimation;

  @NonNull
  public final TextView txtAward;

  @NonNull
  public final TextView txtDocBuster;

  @NonNull
  public final TextView txtDocubusterGenre;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtNew1;

  @NonNull
  public final TextView txtReleaseDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtculture;

  @NonNull
  public final AppCompatTextView txthd;

  @NonNull
  public final TextView txtheadwer;

  @NonNull
  public final TextView txtwatchnow;

  /**
   * Receives the root twice, once as rootView and once as constLayout, because bind passes the
   * same cast value to both parameters.
   */
  private RvOriginalWatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ConstraintLayout constLayout,
      @NonNull ImageView imageViewGolden, @NonNull ImageView imageViewOriginal,
      @NonNull ShapeableImageView imgDocBuster, @NonNull ImageView imgPlayDocBuster,
      @NonNull ConstraintLayout layoutConst, @NonNull LinearLayout linearLayout2,
      @NonNull TextView txt16, @NonNull AppCompatTextView txt4k, @NonNull TextView txtAnimation,
      @NonNull TextView txtAward, @NonNull TextView txtDocBuster,
      @NonNull TextView txtDocubusterGenre, @NonNull TextView txtDuration,
      @NonNull TextView txtMonth, @NonNull TextView txtNew1, @NonNull TextView txtReleaseDate,
      @NonNull TextView txtTitle, @NonNull TextView txtculture, @NonNull AppCompatTextView txthd,
      @NonNull TextView txtheadwer, @NonNull TextView txtwatchnow) {
    this.rootView = rootView;
    this.card = card;
    this.constLayout = constLayout;
    this.imageViewGolden = imageViewGolden;
    this.imageViewOriginal = imageViewOriginal;
    this.imgDocBuster = imgDocBuster;
    this.imgPlayDocBuster = imgPlayDocBuster;
    this.layoutConst = layoutConst;
    this.linearLayout2 = linearLayout2;
    this.txt16 = txt16;
    this.txt4k = txt4k;
    this.txtAnimation = txtAnimation;
    this.txtAward = txtAward;
    this.txtDocBuster = txtDocBuster;
    this.txtDocubusterGenre = txtDocubusterGenre;
    this.txtDuration = txtDuration;
    this.txtMonth = txtMonth;
    this.txtNew1 = txtNew1;
    this.txtReleaseDate = txtReleaseDate;
    this.txtTitle = txtTitle;
    this.txtculture = txtculture;
    this.txthd = txthd;
    this.txtheadwer = txtheadwer;
    this.txtwatchnow = txtwatchnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOriginalWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller adds the view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOriginalWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated layout itself. addView attaches it
    // afterwards and throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.rv_original_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOriginalWatchingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // card is the only id checked before the root cast below. If card is missing, the exception
      // names card, even when the root is the wrong type.
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root is cast here rather than at the end. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before any of the remaining 21 lookups run.
      ConstraintLayout constLayout = (ConstraintLayout) rootView;

      id = R.id.imageViewGolden;
      ImageView imageViewGolden = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGolden == null) {
        break missingId;
      }

      id = R.id.imageViewOriginal;
      ImageView imageViewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOriginal == null) {
        break missingId;
      }

      id = R.id.imgDocBuster;
      ShapeableImageView imgDocBuster = ViewBindings.findChildViewById(rootView, id);
      if (imgDocBuster == null) {
        break missingId;
      }

      id = R.id.imgPlayDocBuster;
      ImageView imgPlayDocBuster = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayDocBuster == null) {
        break missingId;
      }

      id = R.id.layoutConst;
      // findChildViewById searches only the root's descendants, so this lookup can never return
      // the root, even though both are ConstraintLayouts.
      ConstraintLayout layoutConst = ViewBindings.findChildViewById(rootView, id);
      if (layoutConst == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt16;
      TextView txt16 = ViewBindings.findChildViewById(rootView, id);
      if (txt16 == null) {
        break missingId;
      }

      id = R.id.txt4k;
      // The lookup's generic result is cast to AppCompatTextView on assignment. If the layout uses
      // a plain TextView for txt4k, a ClassCastException is thrown instead of the missing-view
      // exception.
      AppCompatTextView txt4k = ViewBindings.findChildViewById(rootView, id);
      if (txt4k == null) {
        break missingId;
      }

      id = R.id.txtAnimation;
      TextView txtAnimation = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimation == null) {
        break missingId;
      }

      id = R.id.txtAward;
      TextView txtAward = ViewBindings.findChildViewById(rootView, id);
      if (txtAward == null) {
        break missingId;
      }

      id = R.id.txtDocBuster;
      TextView txtDocBuster = ViewBindings.findChildViewById(rootView, id);
      if (txtDocBuster == null) {
        break missingId;
      }

      // txt_docubuster_genre is the only id with underscores in its resource name. The field name
      // txtDocubusterGenre is its camel-case form.
      id = R.id.txt_docubuster_genre;
      TextView txtDocubusterGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtDocubusterGenre == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtNew1;
      TextView txtNew1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNew1 == null) {
        break missingId;
      }

      id = R.id.txtReleaseDate;
      TextView txtReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtculture;
      TextView txtculture = ViewBindings.findChildViewById(rootView, id);
      if (txtculture == null) {
        break missingId;
      }

      id = R.id.txthd;
      AppCompatTextView txthd = ViewBindings.findChildViewById(rootView, id);
      if (txthd == null) {
        break missingId;
      }

      id = R.id.txtheadwer;
      TextView txtheadwer = ViewBindings.findChildViewById(rootView, id);
      if (txtheadwer == null) {
        break missingId;
      }

      // Last of the 22 lookups. Reaching the return below means every child id was present under
      // the root.
      id = R.id.txtwatchnow;
      TextView txtwatchnow = ViewBindings.findChildViewById(rootView, id);
      if (txtwatchnow == null) {
        break missingId;
      }

      // constLayout fills both the rootView and the constLayout parameters, so the two fields
      // share one object.
      return new RvOriginalWatchingBinding(constLayout, card, constLayout, imageViewGolden,
          imageViewOriginal, imgDocBuster, imgPlayDocBuster, layoutConst, linearLayout2, txt16,
          txt4k, txtAnimation, txtAward, txtDocBuster, txtDocubusterGenre, txtDuration, txtMonth,
          txtNew1, txtReleaseDate, txtTitle, txtculture, txthd, txtheadwer, txtwatchnow);
    }
    // id holds whichever lookup failed. For example, if txtMonth and txtTitle are both missing,
    // txtMonth is checked first, so its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
