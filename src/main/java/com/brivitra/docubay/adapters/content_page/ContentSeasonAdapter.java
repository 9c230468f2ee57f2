/*
 * Shows one tappable row per season, labelled with the season's content order, and styles the row
 * at row_index as selected. onBindViewHolder reads row_index to choose the active or inactive
 * style. A tap goes through onSeasonItemClick, which moves row_index to the tapped row and rebinds
 * every row so the old highlight clears. It then passes the season's IDs to the
 * SeasonClickListener given at construction.
 */
package com.brivitra.docubay.adapters.content_page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.common.TotalSeason;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.interfaces.SeasonClickListener;

import java.util.List;

public final class ContentSeasonAdapter extends RecyclerView.Adapter<ContentSeasonAdapter.AdapterVH>{

    private Context context;
    private Common common;
    private final List<TotalSeason> modelList;
    private final SeasonClickListener seasonClickListener;

    /**
     * Position of the highlighted season; starting at 0 means the first season shows as selected
     * before any tap.
     */
    private int row_index = 0;

    public ContentSeasonAdapter(Context context, List<TotalSeason> modelList, SeasonClickListener seasonClickListener) {
        this.context = context;
        this.modelList = modelList;
        this.seasonClickListener = seasonClickListener;
        common = new Common();
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final Common getCommon() {
        return common;
    }

    public final void setCommon(Common common) {
        this.common = common;
    }

    public final List<TotalSeason> getModelList() {
        return modelList;
    }

    public final SeasonClickListener getSeasonClickListener() {
        return seasonClickListener;
    }

    public final int getRow_index() {
        return row_index;
    }

    /**
     * Only stores the index; visible rows keep their old style until the adapter is notified and
     * rebinds them.
     */
    public final void setRow_index(int row_index) {
        this.row_index = row_index;
    }

    @NonNull
    @Override
    public AdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_content_season_names, parent, false));
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull AdapterVH holder, int position) {
            TotalSeason model = modelList.get(position);
            // The label joins a fixed prefix with the content order, so a content order of 2 reads
            // "Season 2".
            holder.txt_rv_content_season_ep.setText("Season "+model.getContentOrder());
            holder.txt_rv_content_season_ep.setOnClickListener(view -> onSeasonItemClick(ContentSeasonAdapter.this,position, model, view));
            // Both branches set background and text colour because RecyclerView reuses holders;
            // without the else branch a recycled row could keep the active style of an earlier
            // position.
            if(row_index == position) {
                holder.txt_rv_content_season_ep.setBackgroundResource(R.drawable.bg_content_card_active);
                holder.txt_rv_content_season_ep.setTextColor(context.getApplicationContext().getColor(R.color.white10));

            } else {
                holder.txt_rv_content_season_ep.setBackgroundResource(R.drawable.bg_content_card_inactive);
                holder.txt_rv_content_season_ep.setTextColor(context.getApplicationContext().getColor(R.color.grey100));
            }


    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Looks up the label view once, when the holder is created, so each bind only updates it.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private AppCompatTextView txt_rv_content_season_ep;

        public AdapterVH(@NonNull View itemView) {
            super(itemView);
            txt_rv_content_season_ep = itemView.findViewById(R.id.txt_rv_content_season_ep);
        }

        public final AppCompatTextView getTxt_rv_content_season_ep() {
            return txt_rv_content_season_ep;
        }

        public final void setTxt_rv_content_season_ep(AppCompatTextView txt_rv_content_season_ep) {
            this.txt_rv_content_season_ep = txt_rv_content_season_ep;
        }
    }

    private static void onSeasonItemClick(ContentSeasonAdapter nContentSeasonAdapter, int position, TotalSeason model, View view){
        // Store the selection before notifying so the full rebind sees it: tapping row 2 while
        // row_index is 0 restyles row 0 as inactive and row 2 as active.
        nContentSeasonAdapter.row_index = position;
        nContentSeasonAdapter.notifyDataSetChanged();
        // The listener is called only after the highlight has moved, and it receives the season's
        // IDs rather than its position.
        nContentSeasonAdapter.seasonClickListener.onSeasonClickListener(model.getIDs());
    }
}
