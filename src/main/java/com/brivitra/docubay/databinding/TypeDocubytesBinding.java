/*
 * Binds the type_docubytes layout, whose root is a LinearLayout holding a RecyclerView and a bold
 * title text view. Both inflate overloads lead to bind, which looks up the two children in order
 * and throws for the first one that is absent.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;

public final class TypeDocubytesBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind requires the layout's root to be a LinearLayout, or
     * binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMainDocubytesBay;

    @NonNull
    public final NunitosansBoldTextView txtMainDocubytesTitle;

    private TypeDocubytesBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMainDocubytesBay,
            @NonNull NunitosansBoldTextView txtMainDocubytesTitle) {
        this.rootView = rootView;
        this.rvMainDocubytesBay = rvMainDocubytesBay;
        this.txtMainDocubytesTitle = txtMainDocubytesTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TypeDocubytesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeDocubytesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching happens through addView, so a true
        // attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.type_docubytes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TypeDocubytesBinding bind(@NonNull View rootView) {
        int id;
        // If rv_main_docubytes_bay is missing, id still holds its ID at the break and the title
        // lookup is skipped, so only that first missing view is reported.
        missingId: {
            id = R.id.rv_main_docubytes_bay;
            RecyclerView rvMainDocubytesBay = ViewBindings.findChildViewById(rootView, id);
            if (rvMainDocubytesBay == null) {
                break missingId;
            }

            id = R.id.txt_main_docubytes_title;
            NunitosansBoldTextView txtMainDocubytesTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMainDocubytesTitle == null) {
                break missingId;
            }

            return new TypeDocubytesBinding((LinearLayout) rootView, rvMainDocubytesBay,
                    txtMainDocubytesTitle);
        }
        // getResourceName produces a readable package:id/entry name for the message from the ID
        // left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
