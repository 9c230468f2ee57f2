/*
 * Wraps the fragment_docu_byte layout, whose ConstraintLayout root holds one ViewPager2 found by
 * id vp_docu_bytes; inflate creates the root and hands it to bind, which builds the holder or
 * throws.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brivitra.docubay.R;

public final class FragmentDocuByteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpDocuBytes;

  private FragmentDocuByteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpDocuBytes) {
    this.rootView = rootView;
    this.vpDocuBytes = vpDocuBytes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocuByteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocuByteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_docu_byte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocuByteBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the id is used directly, both in the lookup
    // and in the NullPointerException message that names it.
    ViewPager2 vpDocuBytes = ViewBindings.findChildViewById(rootView, R.id.vp_docu_bytes);
    if (vpDocuBytes == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.vp_docu_bytes)));
    }

    // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
    return new FragmentDocuByteBinding((ConstraintLayout) rootView, vpDocuBytes);
  }
}
