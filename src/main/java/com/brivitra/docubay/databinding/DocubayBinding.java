/*
 * Binds the docubay layout, whose root is itself a RecyclerView, with no child lookups, so getRoot
 * and rvDocuBay return the same object.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

public final class DocubayBinding {
  private final RecyclerView rootView;

  public final RecyclerView rvDocuBay;

  private DocubayBinding(RecyclerView rootView, RecyclerView rvDocuBay) {
    this.rootView = rootView;
    this.rvDocuBay = rvDocuBay;
  }

  public RecyclerView getRoot() {
    return rootView;
  }

  public static DocubayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DocubayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.docubay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DocubayBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this check a null view would yield a binding
    // holding null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvDocuBay = (RecyclerView) rootView;

    return new DocubayBinding((RecyclerView) rootView, rvDocuBay);
  }
}
