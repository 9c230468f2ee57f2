/*
 * Gives typed, non-null access to the views of the activity_create_account4 layout, whose root is
 * a NestedScrollView. The inflate overloads inflate that layout and delegate to bind. bind walks
 * fourteen IDs in a fixed order, including an included toolbar that it wraps in a
 * CmnToolbarBinding. It builds the instance only if every ID resolves. Otherwise the first missing
 * ID ends the walk and is reported by name in a NullPointerException.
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

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCreateAccount4Binding {
  /**
   * Private and reachable only through getRoot, typed as the NestedScrollView that bind casts the
   * root to.
   */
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
   * A nested binding for the included toolbar rather than a view, so toolbar views are reached one
   * level down through it.
   */
  @NonNull
  public final CmnToolbarBinding includeCrt4Act;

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
  public final AppCompatTextView txtCrt4Text2;

  @NonNull
  public final AppCompatTextView txtCrt4Text3;

  @NonNull
  public final AppCompatTextView txtCrt4Text4;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityCreateAccount4Binding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnCrt4StartWatching, @NonNull ConstraintLayout constCrt4Middle,
      @NonNull AppCompatImageView imgVCrt4Banner, @NonNull ImageView imgVCrt4Skip,
      @NonNull CmnToolbarBinding includeCrt4Act, @NonNull LinearLayout linearCrt4Middle,
      @NonNull LinearLayoutCompat linearCrt4Progressbar, @NonNull RecyclerView rvCrt4Topics,
      @NonNull AppCompatTextView txtCrt4Skip, @NonNull AppCompatTextView txtCrt4Text1,
      @NonNull AppCompatTextView txtCrt4Text2, @NonNull AppCompatTextView txtCrt4Text3,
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

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccount4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccount4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is always done by the explicit addView below;
    // parent is still passed so the inflater can derive layout params, and attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_create_account4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the optional attach, so a lookup failure throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccount4Binding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the exception after the block can name the view
    // that failed.
    int id;
    // Any break leaves this labeled block before the return, and control goes straight to the
    // exception code.
    missingId: {
      id = R.id.btn_crt4_start_watching;
      AppCompatButton btnCrt4StartWatching = ViewBindings.findChildViewById(rootView, R.id.btn_crt4_start_watching);
      if (btnCrt4StartWatching == null) {
        break missingId;
      }

      id = R.id.const_crt4_middle;
      ConstraintLayout constCrt4Middle = ViewBindings.findChildViewById(rootView, R.id.const_crt4_middle);
      if (constCrt4Middle == null) {
        break missingId;
      }

      id = R.id.imgV_crt4_banner;
      AppCompatImageView imgVCrt4Banner = ViewBindings.findChildViewById(rootView, R.id.imgV_crt4_banner);
      if (imgVCrt4Banner == null) {
        break missingId;
      }

      id = R.id.imgV_crt4_skip;
      ImageView imgVCrt4Skip = ViewBindings.findChildViewById(rootView, R.id.imgV_crt4_skip);
      if (imgVCrt4Skip == null) {
        break missingId;
      }

      id = R.id.include_crt4_act;
      // Only the include's presence is checked here, so it is fetched as a plain View and then
      // bound as a toolbar.
      View includeCrt4Act = ViewBindings.findChildViewById(rootView, R.id.include_crt4_act);
      if (includeCrt4Act == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if CmnToolbarBinding.bind throws,
      // linear_crt4_middle and the IDs after it are never checked.
      CmnToolbarBinding binding_includeCrt4Act = CmnToolbarBinding.bind(includeCrt4Act);

      id = R.id.linear_crt4_middle;
      LinearLayout linearCrt4Middle = ViewBindings.findChildViewById(rootView, R.id.linear_crt4_middle);
      if (linearCrt4Middle == null) {
        break missingId;
      }

      id = R.id.linear_crt4_progressbar;
      LinearLayoutCompat linearCrt4Progressbar = ViewBindings.findChildViewById(rootView, R.id.linear_crt4_progressbar);
      if (linearCrt4Progressbar == null) {
        break missingId;
      }

      id = R.id.rv_crt4_topics;
      // A view of another type under rv_crt4_topics causes a ClassCastException on this assignment
      // rather than the missing-view exception.
      RecyclerView rvCrt4Topics = ViewBindings.findChildViewById(rootView, R.id.rv_crt4_topics);
      if (rvCrt4Topics == null) {
        break missingId;
      }

      id = R.id.txt_crt4_skip;
      AppCompatTextView txtCrt4Skip = ViewBindings.findChildViewById(rootView, R.id.txt_crt4_skip);
      if (txtCrt4Skip == null) {
        break missingId;
      }

      id = R.id.txt_crt4_text1;
      AppCompatTextView txtCrt4Text1 = ViewBindings.findChildViewById(rootView, R.id.txt_crt4_text1);
      if (txtCrt4Text1 == null) {
        break missingId;
      }

      id = R.id.txt_crt4_text2;
      AppCompatTextView txtCrt4Text2 = ViewBindings.findChildViewById(rootView, R.id.txt_crt4_text2);
      if (txtCrt4Text2 == null) {
        break missingId;
      }

      id = R.id.txt_crt4_text3;
      AppCompatTextView txtCrt4Text3 = ViewBindings.findChildViewById(rootView, R.id.txt_crt4_text3);
      if (txtCrt4Text3 == null) {
        break missingId;
      }

      id = R.id.txt_crt4_text4;
      AppCompatTextView txtCrt4Text4 = ViewBindings.findChildViewById(rootView, R.id.txt_crt4_text4);
      if (txtCrt4Text4 == null) {
        break missingId;
      }

      // Passes the nested toolbar binding in place of the include view, and the cast requires the
      // root passed to bind to be a NestedScrollView.
      return new ActivityCreateAccount4Binding((NestedScrollView) rootView, btnCrt4StartWatching,
          constCrt4Middle, imgVCrt4Banner, imgVCrt4Skip, binding_includeCrt4Act, linearCrt4Middle,
          linearCrt4Progressbar, rvCrt4Topics, txtCrt4Skip, txtCrt4Text1, txtCrt4Text2,
          txtCrt4Text3, txtCrt4Text4);
    }
    // Turns the failing numeric ID into its package:type/entry resource name so the exception
    // message identifies the view, for example rv_crt4_topics if the topic list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
