/*
 * Lists search result groups, each with a heading and a nested horizontal list of that group's
 * contents shown by SearchAdapterRow. dataSetChange swaps in a new list and rebinds every row. The
 * heading depends on the group's position and display name: the first group gets the cast-and-crew
 * or "documentaries by" text, later groups the "by" variants, and any name other than "castncrew"
 * is appended after passing through Utils.toTitleCase.
 */
package com.brivitra.docubay.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.GetSetSearchContents;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;

public class SearchAdapterColumn extends RecyclerView.Adapter<SearchAdapterColumn.MyViewHolder> {

    /**
     * Replaced wholesale by dataSetChange; getItemCount reads its size directly, so it must not be
     * null.
     */
    ArrayList<GetSetSearchContents> row;
    private Context mContext;
    LayoutInflater inflter;
    ImageView image1;
    LinearLayout trendingrel;
    Activity activity;
    /**
     * Stores the new list by reference rather than copying it, then notifies so all rows rebind
     * with new headings and nested adapters.
     */
    public void dataSetChange(ArrayList<GetSetSearchContents> queryResponse) {
        this.row = queryResponse;
        notifyDataSetChanged();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView title;
        public RecyclerView rvColumnSearch;
        private LinearLayout llHor;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            rvColumnSearch = view.findViewById(R.id.rvColumnSearch);
            llHor = view.findViewById(R.id.llHor);

        }
    }

    public SearchAdapterColumn(ArrayList<GetSetSearchContents> row, Context c,Activity activity){
        this.row = row;
        this.mContext = c;
        inflter = LayoutInflater.from(c);
        this.activity=activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout to create a view holder
        if (parent.getRootView() != null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_list_item, parent, false);
            return new MyViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids follow positions rather than groups.
        return position;
    }

    @Override
    public int getItemCount() {
        return row.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {


        // An empty list or a null group leaves the holder as it was; the position is taken from
        // the holder rather than the parameter.
        if(row.size()==0 || row.get(holder.getAdapterPosition())==null){
            return;
        }

            final GetSetSearchContents row1 = row.get(holder.getAdapterPosition());
            // Example: group 0 named "castncrew" in any case shows the castandcrew string, while a
            // later group with that name shows bycastcrew.
            if(holder.getAdapterPosition() == 0){
                // getDisplayName() is dereferenced directly, so every non-null group needs a
                // display name.
                if (row1.getDisplayName().equalsIgnoreCase("castncrew")){
                    holder.title.setText(mContext.getResources().getString(R.string.castandcrew));
                }else {
                    holder.title.setText(mContext.getResources().getString(R.string.documentariesby)
                            +" "+ Utils.toTitleCase(row1.getDisplayName()));
                }
            }else {
                if (row1.getDisplayName().equalsIgnoreCase("castncrew")){
                    holder.title.setText(mContext.getResources().getString(R.string.bycastcrew));
                }else {
                    holder.title.setText(mContext.getResources().getString(R.string.by)
                            +" "+ Utils.toTitleCase(row1.getDisplayName()));
                }
            }


            // A group with null or empty contents gets no nested adapter, so its inner list shows
            // nothing new.
            if (row1.getContents() !=null && row1.getContents().size() != 0){

                // A fresh row adapter and layout manager are built on each bind; the adapter gets
                // the group's contents list by reference.
                SearchAdapterRow rackAdapter = new SearchAdapterRow(row1.getContents(),mContext,activity);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                // Horizontal orientation makes each group's items scroll sideways under its
                // heading.
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rvColumnSearch.setLayoutManager(layoutManager);
                holder.rvColumnSearch.setAdapter(rackAdapter);
            }


    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each group's holder is kept for that position only.
        return position;
    }




}
