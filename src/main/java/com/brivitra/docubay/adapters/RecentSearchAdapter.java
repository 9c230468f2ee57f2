/*
 * Lists recent search keywords and, on a tap, copies the keyword into the Search screen. It writes
 * straight to the static views Search.searchterms, rvColummSearch and rvRecentSearch, so it works
 * only while those fields refer to the live Search screen. A tap fills the search box, puts the
 * cursor after the last character, shows the column results list and hides the recent list.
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
import com.brivitra.docubay.activities.Search;
import com.brivitra.docubay.models.TrendingData;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.MyViewHolder> {

    private List<TrendingData> searchArrayList = new ArrayList<>();
    Context context;

    public RecentSearchAdapter(Context context, List<TrendingData> searchArrayList) {
        this.context = context;
        this.searchArrayList = searchArrayList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvRecentSearch;

        public MyViewHolder(View view) {
            super(view);
            tvRecentSearch = view.findViewById(R.id.tvRecentSearch);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recentsearch_data_row, null);
        MyViewHolder holder = new MyViewHolder(itemView);
        // Replaces the context passed to the constructor with the parent's context.
        context = parent.getContext();
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        TrendingData searchhData = searchArrayList.get(position);

        holder.tvRecentSearch.setText(searchhData.getSearch_keyword());

        holder.tvRecentSearch.setOnClickListener(view -> {
            Search.searchterms.setText (searchhData.getSearch_keyword());
            // The cursor goes to the end of the text, e.g. index 5 for "whale".
            Search.searchterms.setSelection(searchhData.getSearch_keyword().length());
            // The visibility checks skip the setter when a list already has the wanted state.
            if (Search.rvColummSearch.getVisibility()==View.GONE){
                Search.rvColummSearch.setVisibility(View.VISIBLE);
            }
            if (Search.rvRecentSearch.getVisibility() == View.VISIBLE){
                Search.rvRecentSearch.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public int getItemCount() {
        return searchArrayList.size();
    }
}
