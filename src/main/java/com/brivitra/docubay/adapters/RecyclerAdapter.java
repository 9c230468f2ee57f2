/*
 * Binds content items to poster cards sized from the screen width, with optional premium and
 * series badges and a vertical image loaded through Glide. Each bind recalculates the card size
 * from the default display, sets the badges from the premium tag and content type, and attaches
 * click and long-click handlers. A tap goes to the listener set with setOnClick and carries the
 * bound position. Taps pass through a one-second debounce shared by every card of the adapter.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {
    private Context mContext;
    LayoutInflater inflter;

    ArrayList<Content> row;
    private OnItemClicked onClick;
    /**
     * Time of the last accepted tap on any card, taken from SystemClock.elapsedRealtime; it starts
     * at 0.
     */
    private long mLastClickTime = 0;

    public RecyclerAdapter(ArrayList<Content> row, Context mContext) {
        this.row = row;
        this.mContext = mContext;
        this.inflter = LayoutInflater.from(mContext);

    }

    /**
     * Receives the adapter position captured when the tapped card was bound.
     */
    public interface OnItemClicked {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image,isPremium,isFreemium,ivSeries;
        public RelativeLayout  relativeLayout;
        public TextView tvSeries;



        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            isPremium = view.findViewById(R.id.isPremium);
            isFreemium = view.findViewById(R.id.isFreemium);
            relativeLayout = view.findViewById(R.id.stdrelative);
            tvSeries = view.findViewById(R.id.tvSeries);
            ivSeries = view.findViewById(R.id.ivSeries);        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Log.e("MYROW", row.toString());
        Content content = row.get(position);

        Display display = ((WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // For a width of 1080: 1080 / 3.3 = 327.27, cut to 327. The height is 327 * 1.45 = 474.15,
        // cut to 474, so about 3.3 posters fit across the screen.
        int WIDTH = (int) (((double) display.getWidth()) / 3.3);
        int HEIGHT = (int) (((double) WIDTH) * 1.45d);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WIDTH,HEIGHT);

        holder.image.setLayoutParams(layoutParams);

        Log.d(MyApplication.TAG, "addView: " + content.getPremium_tag());
                // A null tag or the literal string "null" hides both badges.
                if (content.getPremium_tag() != null && !content.getPremium_tag().equals("null")) {

                // parseBoolean accepts only "true", in any letter case; every other tag value
                // takes the else branch.
                if (Boolean.parseBoolean(content.getPremium_tag().toString())) {
                    int premium_height = (int) (((double) display.getWidth()) / 4.0);

                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) holder.isPremium.getLayoutParams();
                    // With WIDTH 327 and a display 1080 wide, the badge sits 418 pixels from the
                    // top (327 * 1.28) and 270 from the left (1080 / 4).
                    int PremiumHeight = (int) (((double) WIDTH) * 1.28d);
                    marginParams.topMargin = PremiumHeight;
                    marginParams.leftMargin = premium_height;
                    holder.isPremium.setVisibility(View.VISIBLE);
                    holder.isPremium.setLayoutParams(marginParams);
                } else {
                    // Uses the same calculation with smaller factors, e.g. left 257 (1080 / 4.2)
                    // and top 398 (327 * 1.22). The freemium badge is hidden here.
                    int freemium_height = (int) (((double) display.getWidth()) / 4.2);
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) holder.isPremium.getLayoutParams();
                    int FreemiumHeight = (int) (((double) WIDTH) * 1.22d);
                    marginParams.topMargin = FreemiumHeight;
                    marginParams.leftMargin = freemium_height;
                    holder.isFreemium.setVisibility(View.GONE);
                    holder.isFreemium.setLayoutParams(marginParams);
                }
            } else {
                holder.isPremium.setVisibility(View.GONE);
                holder.isFreemium.setVisibility(View.GONE);
            }

            // A null or empty vertical image from Utils.getImage shows the rectangle placeholder
            // without any Glide request.
            if (Utils.getImage(content, Utils.ImageModelEnum.VERTICAL) != null && !Utils.getImage(content,  Utils.ImageModelEnum.VERTICAL).isEmpty()) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_rectangle));
            requestOptions.error(mContext.getResources().getDrawable(R.drawable.placeholder_rectangle));
            Glide.with(mContext)
                    .load(Utils.getImage(content,  Utils.ImageModelEnum.VERTICAL))
                    .apply(requestOptions)
                    .into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.placeholder_rectangle);
        }
        if(content.getContentType() != null && !content.getContentType().isEmpty()) {
            // The series icon shows for EPISODE, SHOW or SEASON in any letter case; other or
            // missing types hide it.
            if (content.getContentType().equalsIgnoreCase("EPISODE") || content.getContentType().equalsIgnoreCase("SHOW") || content.getContentType().equalsIgnoreCase("SEASON")) {
                holder.ivSeries.setVisibility(View.VISIBLE);
            } else {
                holder.ivSeries.setVisibility(View.GONE);
            }
        } else {
            holder.ivSeries.setVisibility(View.GONE);
        }

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Taps made before setOnClick is called are ignored, but they still reset the
                // debounce time.
                if (onClick != null) {
                    onClick.onItemClick(position);
                }
            }
        });

        // Returning true consumes the long press, so no click follows it.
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
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }
}
