/*
 * Binds the type_free_bay layout: a root ConstraintLayout containing an ImageView, an
 * AppCompatImageView, a CarouselRecyclerview and two bold text views. inflate creates the tree and
 * passes it to bind, which resolves each child by ID in a fixed order. The root is exposed both
 * through getRoot and as freeBayContainer. Any missing child stops binding with a
 * NullPointerException that names it.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;

public final class TypeFreeBayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnFreeBayNext;

    /**
     * Not resolved by ID: bind stores the root view here, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout freeBayContainer;

    @NonNull
    public final AppCompatImageView imgVFreeArrow;

    /**
     * Typed as the library's CarouselRecyclerview rather than a plain RecyclerView, so the view
     * under rvFreeBay must be of that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CarouselRecyclerview rvFreeBay;

    @NonNull
    public final NunitosansBoldTextView txtBay;

    @NonNull
    public final NunitosansBoldTextView txtFree;

    private TypeFreeBayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFreeBayNext,
            @NonNull ConstraintLayout freeBayContainer, @NonNull AppCompatImageView imgVFreeArrow,
            @NonNull CarouselRecyclerview rvFreeBay, @NonNull NunitosansBoldTextView txtBay,
            @NonNull NunitosansBoldTextView txtFree) {
        this.rootView = rootView;
        this.btnFreeBayNext = btnFreeBayNext;
        this.freeBayContainer = freeBayContainer;
        this.imgVFreeArrow = imgVFreeArrow;
        this.rvFreeBay = rvFreeBay;
        this.txtBay = txtBay;
        this.txtFree = txtFree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TypeFreeBayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeFreeBayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; a true attachToParent requires a non-null
        // parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.type_free_bay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TypeFreeBayBinding bind(@NonNull View rootView) {
        int id;
        // If btnFreeBayNext is found but imgV_free_arrow is not, id holds the imgV_free_arrow ID
        // at the break and the remaining three lookups are skipped.
        missingId: {
            id = R.id.btnFreeBayNext;
            ImageView btnFreeBayNext = ViewBindings.findChildViewById(rootView, id);
            if (btnFreeBayNext == null) {
                break missingId;
            }

            // The root is cast after the first lookup, so a root of another class throws
            // ClassCastException here rather than the missing-view error.
            ConstraintLayout freeBayContainer = (ConstraintLayout) rootView;

            id = R.id.imgV_free_arrow;
            AppCompatImageView imgVFreeArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgVFreeArrow == null) {
                break missingId;
            }

            id = R.id.rvFreeBay;
            CarouselRecyclerview rvFreeBay = ViewBindings.findChildViewById(rootView, id);
            if (rvFreeBay == null) {
                break missingId;
            }

            id = R.id.txtBay;
            NunitosansBoldTextView txtBay = ViewBindings.findChildViewById(rootView, id);
            if (txtBay == null) {
                break missingId;
            }

            id = R.id.txtFree;
            NunitosansBoldTextView txtFree = ViewBindings.findChildViewById(rootView, id);
            if (txtFree == null) {
                break missingId;
            }

            return new TypeFreeBayBinding((ConstraintLayout) rootView, btnFreeBayNext, freeBayContainer,
                    imgVFreeArrow, rvFreeBay, txtBay, txtFree);
        }
        // getResourceName turns the failed numeric ID into a readable package:id/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
