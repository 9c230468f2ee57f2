/*
 * Renders each SearchData as a section with a styled title and a horizontal nested list of its
 * contents. onCreateViewHolder inflates type_inspirational_bay and InspirationalBayYHolder caches
 * the title view and the inner RecyclerView. onBindViewHolder passes the title text to Common for
 * styling and attaches a new Search_InspirationalAdapter built from model.getContents(). context
 * is used for the colour lookup and for the nested adapters and layout managers.
 */
package com.brivitra.docubay.adapters.main.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.main.search.SearchData;
import com.brivitra.docubay.utils.classes.Common;

import java.util.List;

public final class Search_DefaultAdapter extends RecyclerView.Adapter<Search_DefaultAdapter.InspirationalBayYHolder> {

    private Context context;
    private final List<SearchData> modelList;
    /**
     * Helper that onBindViewHolder uses to style titles; setCommon can replace it.
     */
    private Common common = new Common();

    public Search_DefaultAdapter(Context ctx, List<SearchData> modelList) {
        this.context = ctx;
        this.modelList = modelList;
    }

    @Override
    public InspirationalBayYHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.type_inspirational_bay, parent, false);
        return new InspirationalBayYHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(InspirationalBayYHolder holder, int position) {
        final SearchData model = modelList.get(position);

        // Both parts must be non-null. Otherwise the title view is left untouched and keeps any
        // text from an earlier bind of the recycled holder.
        if (model.getDisplayTitle() != null && model.getDisplayTitleSuffix() != null) {
            // The arguments are the suffix, the full text joined with one space, the target view
            // and the resolved red10 colour. For title "Top" and suffix "Picks" the full text is
            // "Top Picks".
            common.getSpannableString1(model.getDisplayTitleSuffix()
                    , model.getDisplayTitle() + " " + model.getDisplayTitleSuffix()
                    , holder.getTxt_main_inspirational_title()
                    , ContextCompat.getColor(context, R.color.red10));
        }

        // A new nested adapter and layout manager are created on every bind, so the inner list
        // starts from a fresh layout each time a section is rebound.
        Search_InspirationalAdapter inspirationalAdapter = new Search_InspirationalAdapter(context, model.getContents());
        holder.getRv_main_inspirational_bay().setAdapter(inspirationalAdapter);
        // HORIZONTAL with reverseLayout false lays the inner items out from start to end.
        holder.getRv_main_inspirational_bay().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public final class InspirationalBayYHolder extends RecyclerView.ViewHolder {

        private RecyclerView rv_main_inspirational_bay;
        private TextView txt_main_inspirational_title;

        public InspirationalBayYHolder(View itemView) {
            super(itemView);
            View bayView = itemView.findViewById(R.id.rv_main_inspirational_bay);
            this.rv_main_inspirational_bay = (RecyclerView) bayView;
            View titleView = itemView.findViewById(R.id.txt_main_inspirational_title);
            this.txt_main_inspirational_title = (TextView) titleView;
        }

        public final RecyclerView getRv_main_inspirational_bay() {
            return this.rv_main_inspirational_bay;
        }

        public final TextView getTxt_main_inspirational_title() {
            return this.txt_main_inspirational_title;
        }

        public final void setRv_main_inspirational_bay(RecyclerView recyclerView) {
            this.rv_main_inspirational_bay = recyclerView;
        }

        public final void setTxt_main_inspirational_title(TextView textView) {
            this.txt_main_inspirational_title = textView;
        }
    }

    @Override
    public int getItemCount() {
        // One section per SearchData, read from the list's current size.
        return modelList.size();
    }

    public final Common getCommon() {
        return common;
    }

    public final Context getContext() {
        return context;
    }

    public final List<SearchData> getModelList() {
        return modelList;
    }

    public final void setCommon(Common common) {
        this.common = common;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
