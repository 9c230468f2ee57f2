/*
 * Wraps one inflated type_golden_original layout and keeps a typed, non-null reference to each
 * view that bind looks up, so callers read fields instead of calling findViewById. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves every view in a fixed
 * order and builds the instance only if all are found. The first missing view ends the lookup with
 * a NullPointerException naming its resource, and each instance's fields are final and not shared
 * with any other instance.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every public field is final and set once by the private constructor, which only bind calls, so a
 * reference read from an instance is never null.
 */
public final class TypeGoldenOriginalBinding implements ViewBinding {
  /**
   * Same object that bind stores in constLayout; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so constLayout and
   * getRoot() are the same view.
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

  @NonNull
  public final AppCompatImageView imgVArrow;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final NunitosansSemiBoldTextView txt16;

  @NonNull
  public final NunitosansSemiBoldTextView txt4k;

  @NonNull
  public final NunitosansSemiBoldTextView txtAnimation;

  @NonNull
  public final NunitosansSemiBoldTextView txtAward;

  @NonNull
  public final NunitosansBoldTextView txtDocBuster;

  @NonNull
  public final NunitosansSemiBoldTextView txtDocubusterGenre;

  @NonNull
  public final NunitosansSemiBoldTextView txtDuration;

  @NonNull
  public final NunitosansBoldTextView txtMonth;

  @NonNull
  public final NunitosansSemiBoldTextView txtNew1;

  @NonNull
  public final NunitosansSemiBoldTextView txtReleaseDate;

  @NonNull
  public final NunitosansSemiBoldTextView txtTitle;

  @NonNull
  public final NunitosansSemiBoldTextView txtculture;

  @NonNull
  public final NunitosansSemiBoldTextView txthd;

  @NonNull
  public final NunitosansSemiBoldTextView txtheadwer;

  @NonNull
  public final NunitosansSemiBoldTextView txtwatchnow;

  /**
   * Stores the arguments without checks, because bind has already rejected nulls before calling
   * it.
   */
  private TypeGoldenOriginalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ConstraintLayout constLayout,
      @NonNull ImageView imageViewGolden, @NonNull ImageView imageViewOriginal,
      @NonNull ShapeableImageView imgDocBuster, @NonNull ImageView imgPlayDocBuster,
      @NonNull AppCompatImageView imgVArrow, @NonNull LinearLayout linearLayout2,
      @NonNull NunitosansSemiBoldTextView txt16, @NonNull NunitosansSemiBoldTextView txt4k,
      @NonNull NunitosansSemiBoldTextView txtAnimation, @NonNull NunitosansSemiBoldTextView txtAward,
      @NonNull NunitosansBoldTextView txtDocBuster,
      @NonNull NunitosansSemiBoldTextView txtDocubusterGenre,
      @NonNull NunitosansSemiBoldTextView txtDuration, @NonNull NunitosansBoldTextView txtMonth,
      @NonNull NunitosansSemiBoldTextView txtNew1, @NonNull NunitosansSemiBoldTextView txtReleaseDate,
      @NonNull NunitosansSemiBoldTextView txtTitle, @NonNull NunitosansSemiBoldTextView txtculture,
      @NonNull NunitosansSemiBoldTextView txthd, @NonNull NunitosansSemiBoldTextView txtheadwer,
      @NonNull NunitosansSemiBoldTextView txtwatchnow) {
    this.rootView = rootView;
    this.card = card;
    this.constLayout = constLayout;
    this.imageViewGolden = imageViewGolden;
    this.imageViewOriginal = imageViewOriginal;
    this.imgDocBuster = imgDocBuster;
    this.imgPlayDocBuster = imgPlayDocBuster;
    this.imgVArrow = imgVArrow;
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

  /**
   * Returns the inflated root, which the caller must add to a parent itself when it inflated
   * without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached; the caller must place getRoot() somewhere.
   */
  @NonNull
  public static TypeGoldenOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * a null parent is accepted only with false.
   */
  @NonNull
  public static TypeGoldenOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the returned view is the layout root
    // rather than the parent, which is what bind needs; the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.type_golden_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding the expected ids, including one inflated elsewhere. rootView
   * must be a ConstraintLayout, or the cast throws ClassCastException. Each found view must match
   * its declared field type, since the typed assignment fails otherwise.
   */
  @NonNull
  public static TypeGoldenOriginalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the failing resource; the block cannot end normally because its last statement
    // returns.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast comes after the card lookup, so a tree missing card reports that id before any
      // type mismatch of the root shows up.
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

      // The resource id imgV_arrow is spelled differently from the field imgVArrow, so search for
      // the id form when tracing it in layouts.
      id = R.id.imgV_arrow;
      AppCompatImageView imgVArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgVArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt16;
      NunitosansSemiBoldTextView txt16 = ViewBindings.findChildViewById(rootView, id);
      if (txt16 == null) {
        break missingId;
      }

      id = R.id.txt4k;
      NunitosansSemiBoldTextView txt4k = ViewBindings.findChildViewById(rootView, id);
      if (txt4k == null) {
        break missingId;
      }

      id = R.id.txtAnimation;
      NunitosansSemiBoldTextView txtAnimation = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimation == null) {
        break missingId;
      }

      id = R.id.txtAward;
      NunitosansSemiBoldTextView txtAward = ViewBindings.findChildViewById(rootView, id);
      if (txtAward == null) {
        break missingId;
      }

      id = R.id.txtDocBuster;
      NunitosansBoldTextView txtDocBuster = ViewBindings.findChildViewById(rootView, id);
      if (txtDocBuster == null) {
        break missingId;
      }

      // Same naming split here: the id txt_docubuster_genre fills the field txtDocubusterGenre.
      id = R.id.txt_docubuster_genre;
      NunitosansSemiBoldTextView txtDocubusterGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtDocubusterGenre == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      NunitosansSemiBoldTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // Worked case: if txtMonth is absent, every lookup above succeeds, id becomes R.id.txtMonth,
      // and findChildViewById returns null. Control then leaves the block with that id for the
      // message below, and the views after it are never checked.
      id = R.id.txtMonth;
      NunitosansBoldTextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtNew1;
      NunitosansSemiBoldTextView txtNew1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNew1 == null) {
        break missingId;
      }

      id = R.id.txtReleaseDate;
      NunitosansSemiBoldTextView txtReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReleaseDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      NunitosansSemiBoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtculture;
      NunitosansSemiBoldTextView txtculture = ViewBindings.findChildViewById(rootView, id);
      if (txtculture == null) {
        break missingId;
      }

      id = R.id.txthd;
      NunitosansSemiBoldTextView txthd = ViewBindings.findChildViewById(rootView, id);
      if (txthd == null) {
        break missingId;
      }

      id = R.id.txtheadwer;
      NunitosansSemiBoldTextView txtheadwer = ViewBindings.findChildViewById(rootView, id);
      if (txtheadwer == null) {
        break missingId;
      }

      id = R.id.txtwatchnow;
      NunitosansSemiBoldTextView txtwatchnow = ViewBindings.findChildViewById(rootView, id);
      if (txtwatchnow == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, as rootView and as
      // constLayout.
      return new TypeGoldenOriginalBinding((ConstraintLayout) rootView, card, constLayout,
          imageViewGolden, imageViewOriginal, imgDocBuster, imgPlayDocBuster, imgVArrow,
          linearLayout2, txt16, txt4k, txtAnimation, txtAward, txtDocBuster, txtDocubusterGenre,
          txtDuration, txtMonth, txtNew1, txtReleaseDate, txtTitle, txtculture, txthd, txtheadwer,
          txtwatchnow);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <app package>:id/txtMonth".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; once it is added, the next missing one surfaces on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
