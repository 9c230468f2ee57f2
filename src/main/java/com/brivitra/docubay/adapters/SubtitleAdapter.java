/*
 * Lists subtitle options by their language label and reports the tapped row's SubtitleRow to the
 * listener set through setOnClick. The listener field is read when a row is tapped, not when it is
 * bound, so it can be set after the adapter is attached but has to be set before the first tap.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.SubtitleRow;

import java.util.ArrayList;

public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.ViewHolder> {


    private ArrayList<SubtitleRow> subtitlesRowArrayList;

    private Context context;

    /**
     * Null until setOnClick runs; a tap before then would dereference null.
     */
    private OnItemClicked onClick;

    public interface OnItemClicked {
        void onItemClick(SubtitleRow subtitleRow);
    }

    public SubtitleAdapter(Context context, ArrayList<SubtitleRow> list){
        this.context=context;
        // Kept by reference; the adapter never calls notify itself, so list changes show only
        // after the owner notifies it.
        this.subtitlesRowArrayList=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subtitle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubtitleRow subtitleRow = subtitlesRowArrayList.get(position);
        holder.subTitleDes.setText(subtitleRow.getLang());
        // The listener captures the SubtitleRow bound here, so it reports that item even if the
        // list changes without a rebind.
        holder.llSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onItemClick(subtitleRow);
            }
        });

    }

    @Override
    public int getItemCount() {
        return subtitlesRowArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        private TextView subTitleDes;
        private LinearLayout llSubtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            subTitleDes = itemView.findViewById(R.id.subTitleDes);
            llSubtitle = itemView.findViewById(R.id.llSubtitle);

        }
    }

    /**
     * A later call replaces the earlier listener, and rows already bound pick it up on their next
     * tap.
     */
    public void setOnClick(OnItemClicked onClick){
        this.onClick=onClick;
    }
}
