/*
 * Lists purchase records in a RecyclerView. Each PurchaseHolder looks up its eight text views once
 * when it is made, and onBindViewHolder only copies one PurchasesContent's values into them, so
 * recycled rows need no new lookups. The adapter keeps the list it was given and reads it at bind
 * time.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.PurchasesContent;

import java.util.List;

/**
 * The user's subscription purchases, one row each (the billing-record row): plan, amount, order,
 * dates and status.
 */
public class ViewPurchaseAdapter extends RecyclerView.Adapter<ViewPurchaseAdapter.PurchaseHolder> {

    private final List<PurchasesContent> planlist;
    private final Context context;

    public ViewPurchaseAdapter(List<PurchasesContent> planlist, Context context) {
        this.planlist = planlist;
        this.context = context;
    }

    @NonNull
    @Override
    public PurchaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so its layout params apply, but not attached, because the list
        // attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_billing_details, parent, false);
        return new PurchaseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseHolder holder, int position) {
        PurchasesContent purchase = planlist.get(position);
        holder.date.setText(purchase.getSubscriptionEndDate());
        holder.membershipType.setText(purchase.getPlanName());
        holder.orderId.setText(purchase.getOrderId());
        holder.paymentGateway.setText(purchase.getDevice());
        holder.startDate.setText(purchase.getSubscriptionStartDate());
        holder.status.setText(purchase.getPlanStatus());
        holder.transactionId.setText(purchase.getPlanId());
        // The amount is prefixed by the currency and a space when both exist. Currency USD and
        // amount 9.99 give "USD 9.99", a null currency gives "9.99", and a null amount empties the
        // view whatever the currency.
        String amount = purchase.getPlanAmount();
        holder.type.setText(amount == null ? "" : (purchase.getCurrency() == null ? "" : purchase.getCurrency() + " ") + amount);
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return planlist == null ? 0 : planlist.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the final fields are set once, here.
     */
    static final class PurchaseHolder extends RecyclerView.ViewHolder {
        final TextView date, membershipType, orderId, paymentGateway, startDate, status, transactionId, type;

        /**
         * Each id must exist in rv_billing_details, or findViewById returns null and the setText
         * calls in onBindViewHolder fail.
         */
        PurchaseHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.txt_rv_billingD_date);
            membershipType = itemView.findViewById(R.id.txt_rv_billingD_membershipType);
            orderId = itemView.findViewById(R.id.txt_rv_billingD_order_id);
            paymentGateway = itemView.findViewById(R.id.txt_rv_billingD_payment_gateway);
            startDate = itemView.findViewById(R.id.txt_rv_billingD_s_date);
            status = itemView.findViewById(R.id.txt_rv_billingD_status);
            transactionId = itemView.findViewById(R.id.txt_rv_billingD_transaction_id);
            type = itemView.findViewById(R.id.txt_rv_billingD_type);
        }
    }
}
