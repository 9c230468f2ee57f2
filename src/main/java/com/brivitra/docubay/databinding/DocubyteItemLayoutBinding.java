/*
 * Binds the docubyte_item_layout views, a CardView root holding three image views, to typed final
 * fields. inflate builds and optionally attaches the tree and hands it to bind, which resolves the
 * images by id and either builds the binding or throws naming the first missing id.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DocubyteItemLayoutBinding implements ViewBinding {

    /**
     * Not looked up by id: bind fills it with the root view, so it is the same object as rootView.
     */
    @NonNull
    public final CardView docbayCardView;

    @NonNull
    public final ShapeableImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imgMask;

    @NonNull
    private final CardView rootView;

    private DocubyteItemLayoutBinding(@NonNull CardView rootView,
                                      @NonNull CardView docbayCardView,
                                      @NonNull ShapeableImageView imageView2,
                                      @NonNull ImageView imageView3,
                                      @NonNull ImageView imgMask) {
        this.rootView = rootView;
        this.docbayCardView = docbayCardView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imgMask = imgMask;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DocubyteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocubyteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attaching is left to addView so that the inflated root, not the parent, is what reaches
        // bind.
        View view = inflater.inflate(R.layout.docubyte_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DocubyteItemLayoutBinding bind(@NonNull View view) {
        // The root is cast before the labelled block, so a root that is not a CardView throws
        // ClassCastException before any child is searched.
        @NonNull CardView docbayCardView = (CardView) view;
        // id holds the view being looked up, so a missing one can be named
        int id;
        // Lookup order is imageView2, imageView3, imgMask; the first null skips straight to the
        // throw, so if imageView3 and imgMask are both absent only imageView3 is named.
        missingId: {
            id = R.id.imageView2;
            ShapeableImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 == null) break missingId;

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(view, id);
            if (imageView3 == null) break missingId;

            id = R.id.imgMask;
            ImageView imgMask = ViewBindings.findChildViewById(view, id);
            if (imgMask == null) break missingId;

            return new DocubyteItemLayoutBinding((CardView) view,
                    docbayCardView, imageView2, imageView3, imgMask);
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
