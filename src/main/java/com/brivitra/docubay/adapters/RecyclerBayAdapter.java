/*
 * Binds content items to cards showing the spotlight image and the title followed by "BAY". Images
 * load through Glide with a cube placeholder. A tap passes the bound position to the listener set
 * by setOnClick, after a one-second debounce shared by all cards. A long press shows the title.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;

public class RecyclerBayAdapter extends RecyclerView.Adapter<RecyclerBayAdapter.MyViewHolder> {
    private Context mContext;
    LayoutInflater inflter;

    ArrayList<Content> row;
    private OnItemClicked onClick;
    private long mLastClickTime = 0;

    public RecyclerBayAdapter(ArrayList<Content> row, Context mContext) {
        this.row = row;
        this.mContext = mContext;
        this.inflter = LayoutInflater.from(mContext);

    }

    public interface OnItemClicked {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tvBay;
        public RelativeLayout relativeLayout;

        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            relativeLayout = view.findViewById(R.id.stdrelative);
            tvBay = view.findViewById(R.id.tvBay);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_bay_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Log.e("MYROW", row.toString());
        Content content = row.get(position);
        // The image is requested only when the original URL is non-null, non-empty and not the
        // text "null". Otherwise the cube placeholder is set directly, which also replaces any
        // image left from an earlier bind.
        if (content.getSpotLightImage() != null && content.getSpotLightImage().getOriginal() != null && !content.getSpotLightImage().getOriginal().equals("") && !content.getSpotLightImage().getOriginal().equals("null")) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_cube));
            requestOptions.error(mContext.getResources().getDrawable(R.drawable.placeholder_cube));
            Glide.with(mContext)
                    .load(content.getSpotLightImage().getOriginal())
                    .apply(requestOptions)
                    .into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.placeholder_cube);
        }
        // No space is added, so a title "Oceans" shows as "OceansBAY"; a null title gives
        // "nullBAY".
        holder.tvBay.setText(content.getTitle() + "BAY");
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (onClick != null) {
                    onClick.onItemClick(position);
                }
            }
        });

        // Returning true consumes the long press, so the click listener does not also fire.
        holder.relativeLayout.setOnLongClickListener(view -> {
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
        // Using the position as the view type keeps each holder tied to one position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // All items share id 0.
        return 0;
    }
}
