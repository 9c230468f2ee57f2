/*
 * Holds typed references to the root ConstraintLayout of the type_docbuster_month layout and to
 * twenty-three views reachable from it. One of those, constDocbusterMonth, is the root itself.
 * Creation goes through inflate, which builds the view tree and may add it to a parent, and then
 * through bind, which resolves the other twenty-two views by ID in a fixed order. A successful
 * bind returns a holder whose fields are final and non-null. The first unresolved ID stops the
 * lookups and raises a NullPointerException naming it.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.customView.textView.NunitosansBoldTextView;
import com.brivitra.docubay.utils.customView.textView.NunitosansSemiBoldTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class TypeDocbusterMonthBinding implements ViewBinding {
    /**
     * Backs getRoot; it refers to the same object as constDocbusterMonth, so either reference
     * reaches the root layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found below the root under the ID card, distinct from the root container
     * itself.
     */
    @NonNull
    public final ConstraintLayout card;

    /**
     * Not looked up by ID: bind assigns the root view here, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout constDocbusterMonth;

    @NonNull
    public final ShapeableImageView imgDocBuster;

    @NonNull
    public final ImageView imgPlayDocBuster;

    @NonNull
    public final AppCompatImageView imgVArrow;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ImageView premiumImageview;

    @NonNull
    public final NunitosansSemiBoldTextView txt16;

    @NonNull
    public final NunitosansSemiBoldTextView txt4k;

    @NonNull
    public final NunitosansSemiBoldTextView txt51Surround;

    @NonNull
    public final NunitosansSemiBoldTextView txtAnimation;

    @NonNull
    public final NunitosansSemiBoldTextView txtAward;

    @NonNull
    public final NunitosansBoldTextView txtDocBuster;

    @NonNull
    public final NunitosansSemiBoldTextView txtDocubusterGenre;

    @NonNull
    public final NunitosansSemiBoldTextView txtDuration;

    @NonNull
    public final NunitosansBoldTextView txtMonth;

    @NonNull
    public final NunitosansSemiBoldTextView txtNew1;

    @NonNull
    public final NunitosansSemiBoldTextView txtReleaseDate;

    @NonNull
    public final NunitosansSemiBoldTextView txtTitle;

    @NonNull
    public final NunitosansSemiBoldTextView txtculture;

    @NonNull
    public final NunitosansSemiBoldTextView txthd;

    @NonNull
    public final NunitosansSemiBoldTextView txtheadwer;

    @NonNull
    public final NunitosansSemiBoldTextView txtwatchnow;

    /**
     * Takes the views in field order; bind passes the root twice, once as rootView and once as
     * constDocbusterMonth.
     */
    private TypeDocbusterMonthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
            @NonNull ConstraintLayout constDocbusterMonth, @NonNull ShapeableImageView imgDocBuster,
            @NonNull ImageView imgPlayDocBuster, @NonNull AppCompatImageView imgVArrow,
            @NonNull LinearLayout linearLayout2, @NonNull ImageView premiumImageview,
            @NonNull NunitosansSemiBoldTextView txt16, @NonNull NunitosansSemiBoldTextView txt4k,
            @NonNull NunitosansSemiBoldTextView txt51Surround,
            @NonNull NunitosansSemiBoldTextView txtAnimation,
            @NonNull NunitosansSemiBoldTextView txtAward, @NonNull NunitosansBoldTextView txtDocBuster,
            @NonNull NunitosansSemiBoldTextView txtDocubusterGenre,
            @NonNull NunitosansSemiBoldTextView txtDuration, @NonNull NunitosansBoldTextView txtMonth,
            @NonNull NunitosansSemiBoldTextView txtNew1,
            @NonNull NunitosansSemiBoldTextView txtReleaseDate,
            @NonNull NunitosansSemiBoldTextView txtTitle, @NonNull NunitosansSemiBoldTextView txtculture,
            @NonNull NunitosansSemiBoldTextView txthd, @NonNull NunitosansSemiBoldTextView txtheadwer,
            @NonNull NunitosansSemiBoldTextView txtwatchnow) {
        // Assignments only; no view is checked here because bind has already rejected every null
        // lookup before calling this constructor.
        this.rootView = rootView;
        this.card = card;
        this.constDocbusterMonth = constDocbusterMonth;
        this.imgDocBuster = imgDocBuster;
        this.imgPlayDocBuster = imgPlayDocBuster;
        this.imgVArrow = imgVArrow;
        this.linearLayout2 = linearLayout2;
        this.premiumImageview = premiumImageview;
        this.txt16 = txt16;
        this.txt4k = txt4k;
        this.txt51Surround = txt51Surround;
        this.txtAnimation = txtAnimation;
        this.txtAward = txtAward;
        this.txtDocBuster = txtDocBuster;
        this.txtDocubusterGenre = txtDocubusterGenre;
        this.txtDuration = txtDuration;
        this.txtMonth = txtMonth;
        this.txtNew1 = txtNew1;
        this.txtReleaseDate = txtReleaseDate;
        this.txtTitle = txtTitle;
        this.txtculture = txtculture;
        this.txthd = txthd;
        this.txtheadwer = txtheadwer;
        this.txtwatchnow = txtwatchnow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TypeDocbusterMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result is a standalone tree that
        // the caller must add to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeDocbusterMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is a separate step, so a true
        // attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.type_docbuster_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so a layout missing any required ID fails at inflation
        // time rather than later, when a field is first used.
        return bind(root);
    }

    @NonNull
    public static TypeDocbusterMonthBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when a check breaks out of this block, id still
        // holds the ID that failed and the code after the block can report it; views later in the
        // order are not searched.
        missingId: {
            id = R.id.card;
            // findChildViewById searches the views below rootView and returns null when none has
            // the ID; its result is cast to the declared type at this assignment, so a view of
            // another class under this ID raises ClassCastException instead of the missing-view
            // error.
            ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // The root itself serves as this container with no ID check; the cast runs after card
            // has been found but before the later lookups, and throws ClassCastException if the
            // root is not a ConstraintLayout.
            ConstraintLayout constDocbusterMonth = (ConstraintLayout) rootView;

            id = R.id.imgDocBuster;
            ShapeableImageView imgDocBuster = ViewBindings.findChildViewById(rootView, id);
            if (imgDocBuster == null) {
                break missingId;
            }

            id = R.id.imgPlayDocBuster;
            ImageView imgPlayDocBuster = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayDocBuster == null) {
                break missingId;
            }

            id = R.id.imgV_arrow;
            AppCompatImageView imgVArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgVArrow == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.premium_imageview;
            ImageView premiumImageview = ViewBindings.findChildViewById(rootView, id);
            if (premiumImageview == null) {
                break missingId;
            }

            id = R.id.txt16;
            NunitosansSemiBoldTextView txt16 = ViewBindings.findChildViewById(rootView, id);
            if (txt16 == null) {
                break missingId;
            }

            id = R.id.txt4k;
            NunitosansSemiBoldTextView txt4k = ViewBindings.findChildViewById(rootView, id);
            if (txt4k == null) {
                break missingId;
            }

            id = R.id.txt_51_surround;
            NunitosansSemiBoldTextView txt51Surround = ViewBindings.findChildViewById(rootView, id);
            if (txt51Surround == null) {
                break missingId;
            }

            id = R.id.txtAnimation;
            NunitosansSemiBoldTextView txtAnimation = ViewBindings.findChildViewById(rootView, id);
            if (txtAnimation == null) {
                break missingId;
            }

            id = R.id.txtAward;
            NunitosansSemiBoldTextView txtAward = ViewBindings.findChildViewById(rootView, id);
            if (txtAward == null) {
                break missingId;
            }

            id = R.id.txtDocBuster;
            NunitosansBoldTextView txtDocBuster = ViewBindings.findChildViewById(rootView, id);
            if (txtDocBuster == null) {
                break missingId;
            }

            id = R.id.txt_docubuster_genre;
            NunitosansSemiBoldTextView txtDocubusterGenre = ViewBindings.findChildViewById(rootView, id);
            if (txtDocubusterGenre == null) {
                break missingId;
            }

            id = R.id.txtDuration;
            NunitosansSemiBoldTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.txtMonth;
            NunitosansBoldTextView txtMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtMonth == null) {
                break missingId;
            }

            id = R.id.txtNew1;
            NunitosansSemiBoldTextView txtNew1 = ViewBindings.findChildViewById(rootView, id);
            if (txtNew1 == null) {
                break missingId;
            }

            id = R.id.txtReleaseDate;
            NunitosansSemiBoldTextView txtReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (txtReleaseDate == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            NunitosansSemiBoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtculture;
            NunitosansSemiBoldTextView txtculture = ViewBindings.findChildViewById(rootView, id);
            if (txtculture == null) {
                break missingId;
            }

            id = R.id.txthd;
            NunitosansSemiBoldTextView txthd = ViewBindings.findChildViewById(rootView, id);
            if (txthd == null) {
                break missingId;
            }

            id = R.id.txtheadwer;
            NunitosansSemiBoldTextView txtheadwer = ViewBindings.findChildViewById(rootView, id);
            if (txtheadwer == null) {
                break missingId;
            }

            id = R.id.txtwatchnow;
            NunitosansSemiBoldTextView txtwatchnow = ViewBindings.findChildViewById(rootView, id);
            if (txtwatchnow == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups returned non-null; if instead the last
            // one, txtwatchnow, were missing, the twenty-one earlier lookups would already have
            // run and the exception would name txtwatchnow.
            return new TypeDocbusterMonthBinding((ConstraintLayout) rootView, card, constDocbusterMonth,
                    imgDocBuster, imgPlayDocBuster, imgVArrow, linearLayout2, premiumImageview, txt16, txt4k,
                    txt51Surround, txtAnimation, txtAward, txtDocBuster, txtDocubusterGenre, txtDuration,
                    txtMonth, txtNew1, txtReleaseDate, txtTitle, txtculture, txthd, txtheadwer, txtwatchnow);
        }
        // Converts the numeric ID left in id into its resource name, for example the
        // txtReleaseDate entry if that lookup failed, so the message points at the layout entry
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that catch by exception type must expect a NullPointerException here for a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
