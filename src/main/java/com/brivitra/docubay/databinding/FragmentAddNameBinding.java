/*
 * Binds the name-entry layout to typed fields for its submit button, edit field, description and
 * title texts, and an included toolbar held as a nested CommonToolbarBinding. Both inflate
 * overloads build the layout detached and pass its root to bind. bind checks five views by id in
 * order and throws on the first one missing, naming its id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;
import com.brivitra.docubay.utils.customView.editText.NunitosansSemiBoldEditView;
import com.brivitra.docubay.utils.customView.textView.NunitosansBlackTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class FragmentAddNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NunitosansSemiBoldButton btnSubmit;

  @NonNull
  public final NunitosansSemiBoldEditView etEditName;

  @NonNull
  public final CommonToolbarBinding toolBar;

  @NonNull
  public final NunitosansSemiBoldTextView tvDesc;

  @NonNull
  public final NunitosansBlackTextView tvTitle;

  private FragmentAddNameBinding(@NonNull LinearLayout rootView,
      @NonNull NunitosansSemiBoldButton btnSubmit,
      @NonNull NunitosansSemiBoldEditView etEditName, @NonNull CommonToolbarBinding toolBar,
      @NonNull NunitosansSemiBoldTextView tvDesc, @NonNull NunitosansBlackTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEditName = etEditName;
    this.toolBar = toolBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back. Attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Leaving the block by break means a view was missing. The success path returns from inside
    // it.
    missingId: {
      id = R.id.btn_submit;
      NunitosansSemiBoldButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_edit_name;
      NunitosansSemiBoldEditView etEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included toolbar's view is wrapped in its own binding here, so the toolBar field holds
      // that binding, not the view.
      CommonToolbarBinding binding_toolBar = CommonToolbarBinding.bind(toolBar);

      id = R.id.tv_desc;
      NunitosansSemiBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NunitosansBlackTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. Throws ClassCastException if rootView is not
      // a LinearLayout.
      return new FragmentAddNameBinding((LinearLayout) rootView, btnSubmit, etEditName,
          binding_toolBar, tvDesc, tvTitle);
    }
    // With btn_submit present and et_edit_name absent, this yields the full resource name of
    // et_edit_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
