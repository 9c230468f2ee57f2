/*
 * View binding for the add-name layout, giving typed access to a name field, a verify button, two
 * texts and an included toolbar. inflate inflates the layout without attaching, optionally adds it
 * to a parent, and passes the root to bind. bind resolves each required child by id, wraps the
 * toolbar include in its own binding, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.brivitra.docubay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.brivitra.docubay.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddNameBinding {
    /**
     * Layout root returned by getRoot; bind casts the given view to LinearLayout, so any other
     * root type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    public final AppCompatButton btnAddNameVerify;
    public final AppCompatEditText edtAddUsername1;
    /**
     * The include is exposed as a nested toolbar binding, not as a view.
     */
    public final CmnToolbarBinding includeAddUsername1Act;
    public final AppCompatTextView txtAddUsername1;
    public final AppCompatTextView txtChangeUsername1Instrct;

    private ActivityAddNameBinding(LinearLayout rootView, AppCompatButton btnAddNameVerify,
                                   AppCompatEditText edtAddUsername1, CmnToolbarBinding includeAddUsername1Act,
                                   AppCompatTextView txtAddUsername1, AppCompatTextView txtChangeUsername1Instrct) {
        this.rootView = rootView;
        this.btnAddNameVerify = btnAddNameVerify;
        this.edtAddUsername1 = edtAddUsername1;
        this.includeAddUsername1Act = includeAddUsername1Act;
        this.txtAddUsername1 = txtAddUsername1;
        this.txtChangeUsername1Instrct = txtChangeUsername1Instrct;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAddNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed only for layout params; the view is attached by the addView call
        // below, so the returned root is the layout itself.
        View root = inflater.inflate(R.layout.activity_add_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddNameBinding bind(View rootView) {

        // Each lookup first records its id, so on failure id still names the view that was not
        // found; if edt_add_username1 is missing, the message names that resource.
        int id = R.id.btn_add_name_verify;
        AppCompatButton btnAddNameVerify = ViewBindings.findChildViewById(rootView, id);
        if (btnAddNameVerify != null) {
            id = R.id.edt_add_username1;
            AppCompatEditText edtAddUsername1 = ViewBindings.findChildViewById(rootView, id);
            if (edtAddUsername1 != null) {
                id = R.id.include_add_username1_act;
                View _includeAddUsername1Act = ViewBindings.findChildViewById(rootView, id);
                if (_includeAddUsername1Act != null) {
                    // The included toolbar is bound before the text views are looked up, so a
                    // broken include is reported ahead of them.
                    CmnToolbarBinding includeAddUsername1Act = CmnToolbarBinding.bind(_includeAddUsername1Act);
                    id = R.id.txt_add_username1;
                    AppCompatTextView txtAddUsername1 = ViewBindings.findChildViewById(rootView, id);
                    if (txtAddUsername1 != null) {
                        id = R.id.txt_change_username1_instrct;
                        AppCompatTextView txtChangeUsername1Instrct = ViewBindings.findChildViewById(rootView, id);
                        if (txtChangeUsername1Instrct != null) {
                            return new ActivityAddNameBinding((LinearLayout) rootView, btnAddNameVerify, edtAddUsername1,
                                    includeAddUsername1Act, txtAddUsername1, txtChangeUsername1Instrct);
                        }
                    }
                }
            }
        }
        // Every successful path returns above, so this runs only after a failed lookup and turns
        // the recorded id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
