/*
 * Wraps one inflated copy of the type_daily_bay layout and exposes its root ConstraintLayout plus
 * six child views as typed final fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which looks
 * up every child once. It then either builds the holder or throws, naming the first ID it could
 * not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;

public final class TypeDailyBayBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot to meet the ViewBinding contract; it is the same
     * view object that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView headerBg;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final AppCompatImageView imgVDailyArrow;

    @NonNull
    public final RecyclerView rvDailyBay;

    @NonNull
    public final NunitosansSemiBoldTextView txtBay2;

    @NonNull
    public final NunitosansBoldTextView txtDaily;

    /**
     * Private so that instances come only from bind, which has already checked every child view
     * for null.
     */
    private TypeDailyBayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerBg,
            @NonNull ImageView imgBanner, @NonNull AppCompatImageView imgVDailyArrow,
            @NonNull RecyclerView rvDailyBay, @NonNull NunitosansSemiBoldTextView txtBay2,
            @NonNull NunitosansBoldTextView txtDaily) {
        this.rootView = rootView;
        this.headerBg = headerBg;
        this.imgBanner = imgBanner;
        this.imgVDailyArrow = imgVDailyArrow;
        this.rvDailyBay = rvDailyBay;
        this.txtBay2 = txtBay2;
        this.txtDaily = txtDaily;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TypeDailyBayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters declared on the layout's root are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeDailyBayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the parent only supplies layout parameters; attaching
        // is done separately by addView, which requires parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.type_daily_bay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TypeDailyBayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id holding the first missing view in lookup order; for example, if headerBg is
        // found but imgBanner is not, the exception names imgBanner and the last four views are
        // never searched.
        missingId: {
            id = R.id.headerBg;
            ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
            if (headerBg == null) {
                break missingId;
            }

            id = R.id.imgBanner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.imgV_daily_arrow;
            AppCompatImageView imgVDailyArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgVDailyArrow == null) {
                break missingId;
            }

            id = R.id.rvDailyBay;
            RecyclerView rvDailyBay = ViewBindings.findChildViewById(rootView, id);
            if (rvDailyBay == null) {
                break missingId;
            }

            id = R.id.txtBay2;
            NunitosansSemiBoldTextView txtBay2 = ViewBindings.findChildViewById(rootView, id);
            if (txtBay2 == null) {
                break missingId;
            }

            id = R.id.txtDaily;
            NunitosansBoldTextView txtDaily = ViewBindings.findChildViewById(rootView, id);
            if (txtDaily == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the cast throws
            // ClassCastException if the bound root is not a ConstraintLayout.
            return new TypeDailyBayBinding((ConstraintLayout) rootView, headerBg, imgBanner, imgVDailyArrow,
                    rvDailyBay, txtBay2, txtDaily);
        }
        // getResourceName turns the numeric ID left in id into a readable package:id/entry name
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
