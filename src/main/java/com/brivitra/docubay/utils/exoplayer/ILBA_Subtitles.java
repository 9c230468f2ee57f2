/*
 * Shows the available subtitle languages as a selectable list. The row at the stored selected
 * index is highlighted. A tap on a row's title passes that row's position to the registered
 * OnItemClickI. It then moves the highlight to that row.
 */
package com.brivitra.docubay.utils.exoplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

import java.util.List;

public class ILBA_Subtitles

        extends RecyclerView.Adapter<ILBA_Subtitles.ViewHolder>
        implements View.OnClickListener {
    private final Context context;
    private final List<Subtitle> listSubtitle;
    private OnItemClickI onItemClickI;
    /**
     * Index of the highlighted row. The constructor replaces the default with subtPos, so the
     * caller decides which row starts highlighted.
     */
    private Integer slectedposition = 0;

    public
    ILBA_Subtitles(Context context, List<Subtitle> listSubtitle, int subtPos) {
        this.context = context;
        this.listSubtitle = listSubtitle;
        this.slectedposition = subtPos;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the row's position, set in onBindViewHolder, so the cast unboxes it back
        // to an int.
        final int position = (int) v.getTag();

        if (v.getId() == R.id.title) {
            // setOnItemClickI must have been called before the first tap, because the listener is
            // called here without a null check.
            onItemClickI.onClick(position);
            slectedposition = position;
            // Every row is rebound, so the old row loses its highlight and the tapped row gets it.
            // For example, moving from 0 to 3 redraws both rows.
            notifyDataSetChanged();

        }
    }

    @Override
    public void onBindViewHolder(final ILBA_Subtitles.ViewHolder holder, final int position) {
        holder.title.setText(listSubtitle.get(position).getLang());
        // The Integer is unboxed, so this compares numbers. With subtPos 2, only row 2 gets the
        // gradient stroke, and all other rows get the plain border.
        if (slectedposition == position) {
            holder.llroot.setBackground(context.getDrawable(R.drawable.ic_gradiant_card_stroke));
        } else {
            holder.llroot.setBackground(context.getDrawable(R.drawable.bg_card_border));
        }
        holder.title.setOnClickListener(this);
        // The tag is reset on every bind because recycled holders move between positions, and a
        // stale tag would report the wrong row.
        holder.title.setTag(position);
    }

    @Override
    public ILBA_Subtitles.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View itemView =
                LayoutInflater.from(this.context)
                        .inflate(R.layout.item_subtitles, parent, false);
        return new ILBA_Subtitles.ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.listSubtitle.size();
    }

    public void setOnItemClickI(OnItemClickI onItemClickI) {

        this.onItemClickI = onItemClickI;
    }

    public interface OnItemClickI {
        void onClick(int select);

    }

    public
    class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView title;
        private final LinearLayout llroot;

        public
        ViewHolder(
                View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            llroot = itemView.findViewById(R.id.llroot);
        }
    }
}
