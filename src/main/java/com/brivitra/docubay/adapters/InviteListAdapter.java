/*
 * Shows a list of invite strings in a RecyclerView, one row per string, with the string placed in
 * the invite label and both labels drawn in a Quicksand font loaded from the app assets.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

import java.util.ArrayList;

public class InviteListAdapter extends RecyclerView.Adapter<InviteListAdapter.MyViewHolder> {
    ArrayList<String> row;
    private Context mContext;
    LayoutInflater inflter;


    public InviteListAdapter(ArrayList<String> row, Context mContext) {
        this.row = row;
        this.mContext = mContext;
        inflter = LayoutInflater.from(mContext);
    }

    @Override
    public long getItemId(int position) {
        // Every row has id 0, so ids are not stable.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView invite_list, approval;

        public MyViewHolder(View view) {
            super(view);

            invite_list = (TextView) view.findViewById(R.id.invite_list);
            approval = (TextView) view.findViewById(R.id.approval);
        }
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView attach the view itself while the parent's layout
        // params still apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.invite_list, parent, false);

        return new MyViewHolder(itemView);

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final String menuObj = row.get(position);
        // The typeface is created from the assets again on each bind.
        Typeface type = Typeface.createFromAsset(mContext.getAssets(),"fonts/quicksand_regular.ttf");
        holder.invite_list.setText(menuObj);
        holder.invite_list.setTypeface(type);
        // Only the approval label's font is set here; its text comes from the layout.
        holder.approval.setTypeface(type);

    }

    @Override
    public int getItemCount() {
        return row.size();
    }


}
