/*
 * View binding for the billing-details layout, holding the toolbar include, a linear container, a
 * RecyclerView for the entries and a not-found text. inflate inflates the layout, optionally
 * attaches it, and hands it to bind. bind finds each child by id in order and throws with the name
 * of the first one missing.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBillingDetailsBinding {
    /**
     * Root returned by getRoot; bind casts the given view to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final CmnToolbarBinding includeBilling;
    public final LinearLayout linearBilling;
    /**
     * The list and the not-found text are both required children, so both must exist in the layout
     * even if only one is shown at a time.
     */
    public final RecyclerView rvBillingDetails;
    public final AppCompatTextView txtBillingNotFound;

    private ActivityBillingDetailsBinding(ConstraintLayout rootView, CmnToolbarBinding includeBilling,
                                          LinearLayout linearBilling, RecyclerView rvBillingDetails,
                                          AppCompatTextView txtBillingNotFound) {
        this.rootView = rootView;
        this.includeBilling = includeBilling;
        this.linearBilling = linearBilling;
        this.rvBillingDetails = rvBillingDetails;
        this.txtBillingNotFound = txtBillingNotFound;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBillingDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBillingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root to the parent only when asked, so
        // bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBillingDetailsBinding bind(View rootView) {

        // The toolbar is looked up first; id tracks the current lookup, so if linear_billing is
        // missing the exception names linear_billing.
        int id = R.id.include_billing;
        View _includeBilling = ViewBindings.findChildViewById(rootView, id);
        if (_includeBilling != null) {
            CmnToolbarBinding includeBilling = CmnToolbarBinding.bind(_includeBilling);
            id = R.id.linear_billing;
            LinearLayout linearBilling = ViewBindings.findChildViewById(rootView, id);
            if (linearBilling != null) {
                id = R.id.rv_billing_details;
                RecyclerView rvBillingDetails = ViewBindings.findChildViewById(rootView, id);
                if (rvBillingDetails != null) {
                    id = R.id.txt_billing_notFound;
                    AppCompatTextView txtBillingNotFound = ViewBindings.findChildViewById(rootView, id);
                    if (txtBillingNotFound != null) {
                        // A cast failure here means the layout's root is not a ConstraintLayout,
                        // which surfaces as ClassCastException rather than the missing-view
                        // message.
                        return new ActivityBillingDetailsBinding((ConstraintLayout) rootView, includeBilling, linearBilling,
                                rvBillingDetails, txtBillingNotFound);
                    }
                }
            }
        }
        // Reached only after a null lookup; the recorded id becomes a resource name in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
