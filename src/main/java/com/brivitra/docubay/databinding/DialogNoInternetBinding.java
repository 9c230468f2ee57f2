/*
 * Binds the views of the dialog_no_internet layout, whose root is a LinearLayout, to five typed
 * final child fields. The one-argument inflate delegates to the three-argument one, which
 * inflates, optionally attaches, then calls bind; bind can also be used on its own with an already
 * inflated view. bind resolves each child by id and either returns the binding or throws a
 * NullPointerException that names the missing resource.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansRegularTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class DialogNoInternetBinding implements ViewBinding {

    @NonNull
    public final NunitosansSemiBoldTextView btnTryAgain;

    @NonNull
    public final NunitosansSemiBoldTextView btnWatchDw;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final NunitosansRegularTextView responseContent;

    @NonNull
    public final NunitosansSemiBoldTextView responseTitle;

    /**
     * Returned by getRoot; it is the view bind received, cast to LinearLayout, and is not one of
     * the looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    private DialogNoInternetBinding(@NonNull LinearLayout rootView,
                                    @NonNull NunitosansSemiBoldTextView btnTryAgain,
                                    @NonNull NunitosansSemiBoldTextView btnWatchDw,
                                    @NonNull AppCompatImageView imageView,
                                    @NonNull NunitosansRegularTextView responseContent,
                                    @NonNull NunitosansSemiBoldTextView responseTitle) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.btnWatchDw = btnWatchDw;
        this.imageView = imageView;
        this.responseContent = responseContent;
        this.responseTitle = responseTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to generate layout params from, so the root's
        // layout_ attributes are not applied until a container assigns its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attach true would return the parent instead of the layout root, so
        // attaching is left to addView and bind always receives the inflated root; attachToParent
        // true then needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogNoInternetBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be named
        int id;
        // Five lookups in a fixed order; the first absent id breaks to the throw, so a layout
        // lacking both response_content and response_title reports only response_content.
        missingId: {
            id = R.id.btnTryAgain;
            NunitosansSemiBoldTextView btnTryAgain = ViewBindings.findChildViewById(view, id);
            if (btnTryAgain == null) break missingId;

            id = R.id.btnWatchDw;
            NunitosansSemiBoldTextView btnWatchDw = ViewBindings.findChildViewById(view, id);
            if (btnWatchDw == null) break missingId;

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) break missingId;

            id = R.id.response_content;
            NunitosansRegularTextView responseContent = ViewBindings.findChildViewById(view, id);
            if (responseContent == null) break missingId;

            id = R.id.response_title;
            NunitosansSemiBoldTextView responseTitle = ViewBindings.findChildViewById(view, id);
            if (responseTitle == null) break missingId;

            // The root cast runs only after every child was found, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view exception.
            return new DialogNoInternetBinding((LinearLayout) view,
                    btnTryAgain, btnWatchDw, imageView, responseContent, responseTitle);
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
