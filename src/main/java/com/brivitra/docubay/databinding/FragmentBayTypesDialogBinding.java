/*
 * Wraps the bay types dialog layout, whose root is a FrameLayout with no child views bound, so the
 * binding carries only that root. Both inflate overloads end in bind, which needs no lookups.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivitra.docubay.R;

public final class FragmentBayTypesDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBayTypesDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBayTypesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBayTypesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bay_types_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBayTypesDialogBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard against a null root. The cast
    // below also throws if the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBayTypesDialogBinding((FrameLayout) rootView);
  }
}
