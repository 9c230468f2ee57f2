/*
 * Binds a list of plan benefit strings into RecyclerView rows, one text per row with a tick icon.
 * The constructor's isYearly flag picks the style: yearly rows keep the look of the inflated
 * layout, while other rows swap the white tick for the black one and turn the text black.
 */
package com.brivitra.docubay.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

import java.util.ArrayList;

public class BenifitsAdapter extends RecyclerView.Adapter<BenifitsAdapter.ViewHolder>
{
    private ArrayList<String> benifites;
    private Activity activity;
    /**
     * Fixed for the adapter's lifetime, so every row of one adapter takes the same styling branch.
     */
    private boolean isYearly;

    public BenifitsAdapter(Activity activity, ArrayList<String> arrayList, boolean isYearly)
    {
        this.activity = activity;
        this.benifites = arrayList;
        this.isYearly = isYearly;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_benefits, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {

        holder.tvBenifites.setText(benifites.get(position));

        // Only the non-yearly case changes the views. The yearly case relies on the plan_benefits
        // defaults, which holds because every holder of one adapter gets the same branch.
        if (!isYearly)
        {
            holder.ivWhiteTick.setVisibility(View.GONE);
            holder.ivBlackTick.setVisibility(View.VISIBLE);
            holder.tvBenifites.setTextColor(ContextCompat.getColor(activity, R.color.black));
        }

    }

    @Override
    public int getItemCount()
    {
        return benifites.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvBenifites;
        ImageView ivWhiteTick,ivBlackTick;

        public ViewHolder(View itemView)
        {
            super(itemView);

            tvBenifites = itemView.findViewById(R.id.tvBenifites);
            ivWhiteTick = itemView.findViewById(R.id.ivWhiteTick);
            ivBlackTick = itemView.findViewById(R.id.ivBlackTick);
        }
    }
}
