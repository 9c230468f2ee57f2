/*
 * Fills a scrolling list of billing records, one row per BillingData entry, from a list the
 * adapter holds by reference. RecyclerView calls onCreateViewHolder to inflate rv_billing_details
 * and cache its eight text views in AdapterVH. It then calls onBindViewHolder for each position,
 * which writes that record's fields into the cached views. Timestamps are shown only by their date
 * part, taken before the first T, and the start and end dates are joined into one range. The
 * status text is colored using the stored Context: green for an exact Completed, red for anything
 * else.
 */
package com.brivitra.docubay.adapters.main.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.main.profile.BillingData;
import com.brivitra.docubay.utils.classes.Common;

import java.util.List;
import java.util.Objects;

public final class BillingDetailsAdapter extends RecyclerView.Adapter<BillingDetailsAdapter.AdapterVH> {

    /**
     * Needed by ContextCompat.getColor when coloring the status, so setContext affects only binds
     * that happen after it.
     */
    private Context context;
    /**
     * Kept by reference, not copied, so changes the caller makes to the list show in the item
     * count and in binding.
     */
    private final List<BillingData> modelList;
    private Common common;

    public BillingDetailsAdapter(Context context, List<BillingData> modelList) {
        super();
        this.context = context;
        this.modelList = modelList;
        this.common = new Common();
    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_billing_details, parent, false);
        return new AdapterVH(view);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(AdapterVH holder, final int position) {
        BillingData model = modelList.get(position);

        // All three timestamps are checked before any view is written, so a missing one throws
        // NullPointerException and leaves the row's views untouched.
        Objects.requireNonNull(model.getCreatedAt());
        // With limit -1, element 0 always exists: it is the text before the first T, the whole
        // string when there is no T, or an empty string for empty input.
        String[] splitBillDate = model.getCreatedAt().split("T", -1);

        Objects.requireNonNull(model.getSubscriptionStartDate());
        String[] splitSDate = model.getSubscriptionStartDate().split("T", -1);
        Objects.requireNonNull(model.getSubscriptionEndDate());
        String[] splitEDate = model.getSubscriptionEndDate().split("T", -1);

        // For example, a created value of the form <date>T10:15:00 shows only <date>.
        holder.getTxt_rv_billingD_date().setText(splitBillDate[0]);
        holder.getTxt_rv_billingD_membershipType().setText(model.getMembershipType());
        holder.getTxt_rv_billingD_type().setText(model.getType());
        holder.getTxt_rv_billingD_order_id().setText(model.getOrderId());
        holder.getTxt_rv_billingD_transaction_id().setText(model.getTransactionId());

        // Joins the two date parts into one line such as A to B, where A and B are the parts
        // before each T.
        holder.getTxt_rv_billingD_s_date().setText(splitSDate[0] + " to " + splitEDate[0]);
        holder.getTxt_rv_billingD_payment_gateway().setText(model.getPaymentGateway());

        // An exact, case-sensitive match, so completed, COMPLETED and a null status all take the
        // red branch; calling equals on the literal keeps a null status from throwing here.
        if ("Completed".equals(model.getStatus())) {
            // Both branches set a color on every bind, so a recycled row never keeps the previous
            // record's color.
            holder.getTxt_rv_billingD_status().setTextColor(ContextCompat.getColor(context, R.color.green10));
            holder.getTxt_rv_billingD_status().setText(model.getStatus());
        } else {
            holder.getTxt_rv_billingD_status().setTextColor(ContextCompat.getColor(context, R.color.red10));
            holder.getTxt_rv_billingD_status().setText(model.getStatus());
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public final Common getCommon() {
        return common;
    }

    public final void setCommon( Common common) {
        this.common = common;
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final List<BillingData> getModelList() {
        return modelList;
    }

    /**
     * Caches the row's text views once when the row is created, so each bind only sets text and
     * color.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private AppCompatTextView txt_rv_billingD_date;
        private AppCompatTextView txt_rv_billingD_membershipType;
        private AppCompatTextView txt_rv_billingD_type;
        private AppCompatTextView txt_rv_billingD_order_id;
        private AppCompatTextView txt_rv_billingD_transaction_id;
        private AppCompatTextView txt_rv_billingD_s_date;
        private AppCompatTextView txt_rv_billingD_payment_gateway;
        private AppCompatTextView txt_rv_billingD_status;

        public AdapterVH(View itemView) {
            super(itemView);
            // Each cast assumes the layout declares an AppCompatTextView for that id: another type
            // throws ClassCastException, and a missing id leaves the field null until a bind
            // dereferences it.
            View findViewById = itemView.findViewById(R.id.txt_rv_billingD_date);
            this.txt_rv_billingD_date = (AppCompatTextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.txt_rv_billingD_membershipType);
            this.txt_rv_billingD_membershipType = (AppCompatTextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.txt_rv_billingD_type);
            this.txt_rv_billingD_type = (AppCompatTextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.txt_rv_billingD_order_id);
            this.txt_rv_billingD_order_id = (AppCompatTextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.txt_rv_billingD_transaction_id);
            this.txt_rv_billingD_transaction_id = (AppCompatTextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.txt_rv_billingD_s_date);
            this.txt_rv_billingD_s_date = (AppCompatTextView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.txt_rv_billingD_payment_gateway);
            this.txt_rv_billingD_payment_gateway = (AppCompatTextView) findViewById7;
            View findViewById8 = itemView.findViewById(R.id.txt_rv_billingD_status);
            this.txt_rv_billingD_status = (AppCompatTextView) findViewById8;
        }

        public final AppCompatTextView getTxt_rv_billingD_date() {
            return txt_rv_billingD_date;
        }

        /**
         * Setters replace only the cached reference; the inflated row keeps its original views.
         */
        public final void setTxt_rv_billingD_date(AppCompatTextView txt_rv_billingD_date) {
            this.txt_rv_billingD_date = txt_rv_billingD_date;
        }

        public final AppCompatTextView getTxt_rv_billingD_membershipType() {
            return txt_rv_billingD_membershipType;
        }

        public final void setTxt_rv_billingD_membershipType(AppCompatTextView txt_rv_billingD_membershipType) {
            this.txt_rv_billingD_membershipType = txt_rv_billingD_membershipType;
        }

        public final AppCompatTextView getTxt_rv_billingD_type() {
            return txt_rv_billingD_type;
        }

        public final void setTxt_rv_billingD_type(AppCompatTextView txt_rv_billingD_type) {
            this.txt_rv_billingD_type = txt_rv_billingD_type;
        }

        public final AppCompatTextView getTxt_rv_billingD_order_id() {
            return txt_rv_billingD_order_id;
        }

        public final void setTxt_rv_billingD_order_id(AppCompatTextView txt_rv_billingD_order_id) {
            this.txt_rv_billingD_order_id = txt_rv_billingD_order_id;
        }

        public final AppCompatTextView getTxt_rv_billingD_transaction_id() {
            return txt_rv_billingD_transaction_id;
        }

        public final void setTxt_rv_billingD_transaction_id(AppCompatTextView txt_rv_billingD_transaction_id) {
            this.txt_rv_billingD_transaction_id = txt_rv_billingD_transaction_id;
        }

        public final AppCompatTextView getTxt_rv_billingD_s_date() {
            return txt_rv_billingD_s_date;
        }

        public final void setTxt_rv_billingD_s_date(AppCompatTextView txt_rv_billingD_s_date) {
            this.txt_rv_billingD_s_date = txt_rv_billingD_s_date;
        }

        public final AppCompatTextView getTxt_rv_billingD_payment_gateway() {
            return txt_rv_billingD_payment_gateway;
        }

        public final void setTxt_rv_billingD_payment_gateway(AppCompatTextView txt_rv_billingD_payment_gateway) {
            this.txt_rv_billingD_payment_gateway = txt_rv_billingD_payment_gateway;
        }

        public final AppCompatTextView getTxt_rv_billingD_status() {
            return txt_rv_billingD_status;
        }

        public final void setTxt_rv_billingD_status(AppCompatTextView txt_rv_billingD_status) {
            this.txt_rv_billingD_status = txt_rv_billingD_status;
        }
    }
}
