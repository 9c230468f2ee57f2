/*
 * Lists Boku payment options as RecyclerView rows. Each row shows the option's first logo, the
 * offer text for the current plan, and a price string built from the constructor's currency title
 * and price. A tap on a row goes to the OnItemClicked listener set through setOnClick, with the
 * row position and the price. A one-second guard against repeated taps is shared by all rows.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.BokuLogoInfo;
import com.brivitra.docubay.models.BokuOffers;

import java.util.ArrayList;
import java.util.List;

public class BokuLogoAdapter extends RecyclerView.Adapter<BokuLogoAdapter.ViewHolder> {

    private List<BokuLogoInfo> bokuPaymentOptionsList;
    /**
     * Holds the SystemClock.elapsedRealtime time of the last accepted tap on any row. One value is
     * shared by every row.
     */
    private long mLastClickTime = 0;
    private String currency_title, priceValue;
    private boolean isDiscount;
    private OnItemClicked onClick;
    private String planID;

    private Context mContext;
    /**
     * offerText and offerPlanId are written during binding. Because they are fields, they keep
     * their last values from one row to the next.
     */
    private String offerText;
    private String offerPlanId;

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }

    public BokuLogoAdapter(Context mContext, List<BokuLogoInfo> listItem, String currency_title, String priceValue, boolean isTrue, String planID) {
        this.mContext = mContext;
        this.bokuPaymentOptionsList = listItem;
        this.currency_title = currency_title;
        this.priceValue = priceValue;
        this.isDiscount = isTrue;
        this.planID = planID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.boku_logo_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BokuLogoInfo bokuLogoInfo = bokuPaymentOptionsList.get(position);

        // Copies the logo paths. Only the first path is loaded, and an empty list leaves the image
        // view untouched.
        ArrayList<String> list = new ArrayList<>(bokuLogoInfo.getLogoPathList());

        if (list.size() != 0){
            Glide.with(mContext).load(list.get(0)).into(holder.imgBokuLogo);
        }

        // Scans every offer and keeps the text of the last one whose plan id equals planID. The
        // label is shown whenever the option has any offers.
        if(bokuLogoInfo.getBokuOffers()!=null && bokuLogoInfo.getBokuOffers().length != 0){
            for (int i=0;i<bokuLogoInfo.getBokuOffers().length;i++){
                BokuOffers bokuOffer = bokuLogoInfo.getBokuOffers()[i];
                offerPlanId = bokuOffer.getPlan_id();
                // planID is the receiver here, so a null planID throws, while a null offer plan id
                // simply does not match.
                if(planID.equals(offerPlanId)){
                    offerText = bokuOffer.getOffer_text();
                }
            }
            holder.tvOvoText.setVisibility(View.VISIBLE);
            holder.tvOvoText.setText(offerText);
        }

        // Each branch hides the discount view and shows currency_title and priceValue joined by a
        // space, e.g. "USD" and "4.99" give "USD 4.99".
        if (isDiscount) {
            holder.boku_amount_discount.setVisibility(View.GONE);
            holder.boku_amount.setVisibility(View.VISIBLE);
            holder.boku_amount.setText(currency_title + " " + priceValue);
        } else {
            holder.boku_amount_discount.setVisibility(View.GONE);
            holder.boku_amount.setVisibility(View.VISIBLE);
            holder.boku_amount.setText(currency_title + " " + priceValue);
        }

        holder.llBokuRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps within 1000 ms of the last accepted one. If a tap was accepted at
                // 5000, a tap at 5600 is dropped (600 < 1000) and one at 6100 goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // Passes the position captured when this row was bound. With no listener set, the
                // tap is only recorded.
                if (onClick != null)
                    onClick.onItemClick(position, priceValue);

            }
        });

    }

    @Override
    public int getItemCount() {
        return bokuPaymentOptionsList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgBokuLogo;
        private TextView boku_amount_discount;
        private ImageView ivArrow;
        private TextView boku_amount;
        private TextView tvOvoText;
        private LinearLayout llBokuRow;

        public ViewHolder(View itemView) {
            super(itemView);
            imgBokuLogo = itemView.findViewById(R.id.imgBokuLogo);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            boku_amount_discount = itemView.findViewById(R.id.boku_amount_discount);
            boku_amount = itemView.findViewById(R.id.boku_amount);
            tvOvoText = itemView.findViewById(R.id.tvOvoText);
            llBokuRow = itemView.findViewById(R.id.llBokuRow);
        }
    }

    public interface OnItemClicked {
        void onItemClick(int position, String priceValue);
    }

}
