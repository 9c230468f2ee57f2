/*
 * View binding for the activate-PIN layout: it holds typed references to the six PIN fields, the
 * verify button, two texts, a background image, a container and the included toolbar. Callers get
 * an instance from inflate, which inflates the layout and hands the result to bind, or call bind
 * on a view that is already inflated. bind looks up each required child by id in a fixed order and
 * stops with a named exception at the first one missing. A returned binding therefore holds
 * non-null child views.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityActivatePinBinding {
    /**
     * Root of the inflated layout, private and exposed through getRoot; bind casts the given view
     * to ConstraintLayout, so a root of another type raises ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView btnActivateVerify;
    /**
     * The six PIN fields are separate views, one per digit, looked up in order from edt1_Pin to
     * edt6_Pin.
     */
    public final AppCompatEditText edt1Pin;
    public final AppCompatEditText edt2Pin;
    public final AppCompatEditText edt3Pin;
    public final AppCompatEditText edt4Pin;
    public final AppCompatEditText edt5Pin;
    public final AppCompatEditText edt6Pin;
    public final AppCompatImageView imgVActivatePinBg;
    /**
     * Held as a nested binding rather than a raw view, so the toolbar's own children are reached
     * through this object.
     */
    public final CmnToolbarBinding includeActivatePin;
    public final RelativeLayout relativeGenerate;
    public final AppCompatTextView txtActivatePin1;
    public final AppCompatTextView txtActivatePin2;

    private ActivityActivatePinBinding(ConstraintLayout rootView, AppCompatTextView btnActivateVerify,
                                       AppCompatEditText edt1Pin, AppCompatEditText edt2Pin, AppCompatEditText edt3Pin,
                                       AppCompatEditText edt4Pin, AppCompatEditText edt5Pin, AppCompatEditText edt6Pin,
                                       AppCompatImageView imgVActivatePinBg, CmnToolbarBinding includeActivatePin,
                                       RelativeLayout relativeGenerate, AppCompatTextView txtActivatePin1,
                                       AppCompatTextView txtActivatePin2) {
        this.rootView = rootView;
        this.btnActivateVerify = btnActivateVerify;
        this.edt1Pin = edt1Pin;
        this.edt2Pin = edt2Pin;
        this.edt3Pin = edt3Pin;
        this.edt4Pin = edt4Pin;
        this.edt5Pin = edt5Pin;
        this.edt6Pin = edt6Pin;
        this.imgVActivatePinBg = imgVActivatePinBg;
        this.includeActivatePin = includeActivatePin;
        this.relativeGenerate = relativeGenerate;
        this.txtActivatePin1 = txtActivatePin1;
        this.txtActivatePin2 = txtActivatePin2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller places getRoot() into a hierarchy
     * itself.
     */
    public static ActivityActivatePinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityActivatePinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root, not the
        // parent; passing parent still lets the XML layout params resolve against it, and the
        // explicit addView does the attaching.
        View root = inflater.inflate(R.layout.activity_activate_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityActivatePinBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when a lookup returns null the nested
        // checks fall through with id naming exactly that view, e.g. a missing edt3_Pin leaves id
        // at R.id.edt3_Pin.
        int id = R.id.btn_activate_verify;

        AppCompatTextView btnActivateVerify = ViewBindings.findChildViewById(rootView, id);
        if (btnActivateVerify != null) {
            id = R.id.edt1_Pin;

            AppCompatEditText edt1Pin = ViewBindings.findChildViewById(rootView, id);
            if (edt1Pin != null) {
                id = R.id.edt2_Pin;

                AppCompatEditText edt2Pin = ViewBindings.findChildViewById(rootView, id);
                if (edt2Pin != null) {
                    id = R.id.edt3_Pin;

                    AppCompatEditText edt3Pin = ViewBindings.findChildViewById(rootView, id);
                    if (edt3Pin != null) {
                        id = R.id.edt4_Pin;

                        AppCompatEditText edt4Pin = ViewBindings.findChildViewById(rootView, id);
                        if (edt4Pin != null) {
                            id = R.id.edt5_Pin;

                            AppCompatEditText edt5Pin = ViewBindings.findChildViewById(rootView, id);
                            if (edt5Pin != null) {
                                id = R.id.edt6_Pin;

                                AppCompatEditText edt6Pin = ViewBindings.findChildViewById(rootView, id);
                                if (edt6Pin != null) {
                                    id = R.id.imgV_activate_pin_bg;

                                    AppCompatImageView imgVActivatePinBg = ViewBindings.findChildViewById(rootView, id);
                                    if (imgVActivatePinBg != null) {
                                        id = R.id.include_activate_pin;

                                        View includeActivatePin = ViewBindings.findChildViewById(rootView, id);
                                        if (includeActivatePin != null) {
                                            // The include is found as a plain View and wrapped in
                                            // its own binding before the remaining lookups
                                            // continue.
                                            CmnToolbarBinding binding_includeActivatePin = CmnToolbarBinding.bind(includeActivatePin);
                                            id = R.id.relative_generate;

                                            RelativeLayout relativeGenerate = ViewBindings.findChildViewById(rootView, id);
                                            if (relativeGenerate != null) {
                                                id = R.id.txt_activate_pin1;

                                                AppCompatTextView txtActivatePin1 = ViewBindings.findChildViewById(rootView, id);
                                                if (txtActivatePin1 != null) {
                                                    id = R.id.txt_activate_pin2;

                                                    AppCompatTextView txtActivatePin2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtActivatePin2 != null) {
                                                        return new ActivityActivatePinBinding((ConstraintLayout) rootView, btnActivateVerify,
                                                                edt1Pin, edt2Pin, edt3Pin, edt4Pin, edt5Pin, edt6Pin, imgVActivatePinBg,
                                                                binding_includeActivatePin, relativeGenerate, txtActivatePin1, txtActivatePin2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
