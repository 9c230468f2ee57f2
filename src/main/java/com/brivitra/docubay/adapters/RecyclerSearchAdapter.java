/*
 * Lists content titles as text rows and passes a tap on a row, with its bound position, to the
 * listener set by setOnClick. A one-second debounce shared by all rows drops repeated taps, and a
 * long press shows the title.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;

public class RecyclerSearchAdapter extends RecyclerView.Adapter<RecyclerSearchAdapter.MyViewHolder> {
    private Context mContext;
    LayoutInflater inflter;

    ArrayList<Content> row;
    private OnItemClicked onClick;
    private long mLastClickTime = 0;

    public RecyclerSearchAdapter(ArrayList<Content> row, Context mContext) {
        this.row = row;
        this.mContext = mContext;
        this.inflter = LayoutInflater.from(mContext);

    }

    public interface OnItemClicked {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBay;
        public LinearLayout linearlayout;

        public MyViewHolder(View view) {
            super(view);
            // The row's root is looked up by the id stdrelative and typed as a LinearLayout.
            linearlayout = view.findViewById(R.id.stdrelative);
            tvBay = view.findViewById(R.id.tvBay);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_search_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Log.e("MYROW", row.toString());
        Content content = row.get(position);
        holder.tvBay.setText(content.getTitle());
        holder.linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Without a listener, an accepted tap only moves the debounce time.
                if (onClick != null) {
                    onClick.onItemClick(position);
                }
            }
        });

        // Returning true consumes the long press, so no click follows it.
        holder.linearlayout.setOnLongClickListener(view -> {
            Utils.showToast(mContext, content.getTitle());
            return true;
        });

    }

    @Override
    public int getItemCount() {

        return row.size();
    }

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }
}
