/*
 * Binds the views of the dialog_new_device_remove layout, whose root is a CardView, to typed final
 * fields. inflate builds the view tree, optionally adds it to a parent and hands it to bind; bind
 * looks up each required child by id and either builds the binding through the private constructor
 * or throws naming the first id it could not find. The fields are set once and never change
 * afterwards.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.button.NunitosansSemiBoldButton;

public final class DialogNewDeviceRemoveBinding implements ViewBinding {

    @NonNull
    public final NunitosansSemiBoldButton btnDeviceNoBtL;

    @NonNull
    public final NunitosansSemiBoldButton btnDeviceRemovedBtL;

    /**
     * Filled by bind with the root view itself rather than by a child lookup, so it is the same
     * CardView object that getRoot returns.
     */
    @NonNull
    public final CardView cardviewBgPromocode;

    @NonNull
    public final AppCompatImageView imgVClosePassChanged;

    @NonNull
    private final CardView rootView;

    private DialogNewDeviceRemoveBinding(@NonNull CardView rootView,
                                         @NonNull NunitosansSemiBoldButton btnDeviceNoBtL,
                                         @NonNull NunitosansSemiBoldButton btnDeviceRemovedBtL,
                                         @NonNull CardView cardviewBgPromocode,
                                         @NonNull AppCompatImageView imgVClosePassChanged) {
        this.rootView = rootView;
        this.btnDeviceNoBtL = btnDeviceNoBtL;
        this.btnDeviceRemovedBtL = btnDeviceRemovedBtL;
        this.cardviewBgPromocode = cardviewBgPromocode;
        this.imgVClosePassChanged = imgVClosePassChanged;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewDeviceRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewDeviceRemoveBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always false here and done by addView below, so with attachToParent true a
        // null parent fails at addView.
        View view = inflater.inflate(R.layout.dialog_new_device_remove, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogNewDeviceRemoveBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be named
        int id;
        // Lookups run in declaration order and the first null jumps out of the block to the throw,
        // so only the first missing id is reported; for example, if both buttons are absent, the
        // message names btn_device_no_BtL alone.
        missingId: {
            id = R.id.btn_device_no_BtL;
            NunitosansSemiBoldButton btnDeviceNoBtL = ViewBindings.findChildViewById(view, id);
            if (btnDeviceNoBtL == null) break missingId;

            id = R.id.btn_device_removed_BtL;
            NunitosansSemiBoldButton btnDeviceRemovedBtL = ViewBindings.findChildViewById(view, id);
            if (btnDeviceRemovedBtL == null) break missingId;

            // The cast fails with ClassCastException if the root is not a CardView, and that
            // happens before the close icon is looked up.
            @NonNull CardView cardviewBgPromocode = (CardView) view;

            id = R.id.imgV_close_passChanged;
            AppCompatImageView imgVClosePassChanged = ViewBindings.findChildViewById(view, id);
            if (imgVClosePassChanged == null) break missingId;

            return new DialogNewDeviceRemoveBinding((CardView) view,
                    btnDeviceNoBtL, btnDeviceRemovedBtL, cardviewBgPromocode, imgVClosePassChanged);
        }

        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
