/*
 * Renders one horizontal strip of content posters inside a search group, sizing each poster from
 * the screen width, loading the vertical image through ImageManager, and showing a series marker
 * for episodes, shows and seasons. A long press toasts the title. A tap, accepted at most once per
 * second across the whole strip, records the search with CleverTap, Branch and the application's
 * tracker, then opens the detail activity for the item's slug. Binding styles the container and
 * poster views stored in adapter fields by the holder constructor.
 */
package com.brivitra.docubay.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.classes.BranchEventTracking;
import com.brivitra.docubay.utils.ImageManager;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;

public class SearchAdapterRow extends RecyclerView.Adapter<SearchAdapterRow.MyViewHolder> {
    ArrayList<Content> row;  //Generic type variable to set the data of video in arraylist
    private Context mContext;
    LayoutInflater inflter;  // for inflting the layout of perticular class
    ImageView image1;
    RelativeLayout trendingrel;
    /**
     * elapsedRealtime of the last accepted tap, shared by all tiles of this adapter; starting at 0
     * lets the first tap through once the device has been up over a second.
     */
    private long mLastClickTime = 0;

    public interface OnItemClicked {// interface created for the listen the Item of the list
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;

        public RelativeLayout relativeLayout;

        public TextView tvSeries;

        public ImageView ivSeries;

        public ImageView isPremium;
        public ImageView isFreemium;

        public MyViewHolder(View view) {
            super(view);
            // Stores the tile container and poster in adapter-level fields that onBindViewHolder
            // then styles and wires up.
            trendingrel = view.findViewById(R.id.trendingrel);
            image1 = view.findViewById(R.id.image);
            isFreemium = (ImageView) view.findViewById(R.id.isFreemium);
            isPremium = (ImageView) view.findViewById(R.id.isPremium);
            tvSeries = view.findViewById(R.id.tvSeries);
            ivSeries = view.findViewById(R.id.ivSeries);
            // Non-recyclable holders are not returned to the pool, so a new position gets a
            // freshly created holder.
            setIsRecyclable(false);
        }
    }

    private Activity activity;

    public SearchAdapterRow(ArrayList<Content> row, Context c,Activity activity){
        this.row = row;
        this.mContext = c;
        inflter = LayoutInflater.from(c);
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout to create a view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return row.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        if(row.get(holder.getAdapterPosition())!=null){
            final Content row1 = row.get(holder.getAdapterPosition());
            // getCoverImage() is dereferenced with no null check, so each non-null Content needs a
            // cover image object.
            String imageRes = row1.getCoverImage().getOriginal();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            // On a 1080-pixel-wide display: 1080 / 3.3 = 327.27, cast to 327; height 1.45 * 327 =
            // 474.15, cast to 474.
            int width = (int)(displayMetrics.widthPixels/3.3);
            int height = (int)(1.45*width);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    width, height);
            image1.setLayoutParams(params);

            // Badges are only considered when there is an image URL; otherwise they keep their
            // layout defaults.
            if(imageRes != null && !imageRes.equals("")){
                ImageManager.shared.setImage(ImageManager.imageType.vertical,row1,image1);

                // A null tag or the literal text "null" hides both badges.
                if (row1.getPremium_tag() !=null && !row1.getPremium_tag().equals("null")){
                    // parseBoolean is true only for "true", ignoring case; any other text takes
                    // the free branch.
                    if (Boolean.parseBoolean(row1.getPremium_tag().toString())){
                        // Worked: with width 1080 and poster width 327, the premium badge sits 270
                        // pixels from the left and 418 from the top (327 * 1.28 = 418.56).
                        int leftmargin = (int) (displayMetrics.widthPixels /4.0);
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)
                                holder.isPremium.getLayoutParams();
                        marginLayoutParams.topMargin=(int)(width * 1.28);
                        marginLayoutParams.leftMargin = leftmargin;
                        holder.isPremium.setVisibility(View.VISIBLE);
                        holder.isPremium.setLayoutParams(marginLayoutParams);
                    }else {
                        // Reuses the premium badge's params object; with width 1080 it sets left
                        // 257 (1080 / 4.2) and top 398 (327 * 1.22), then hides the freemium badge
                        // and gives it those params.
                        int freeleftmargin = (int) (displayMetrics.widthPixels /4.2);
                        ViewGroup.MarginLayoutParams freemarginLayoutParams = (ViewGroup.MarginLayoutParams)
                                holder.isPremium.getLayoutParams();
                        freemarginLayoutParams.topMargin=(int)(width * 1.22);
                        freemarginLayoutParams.leftMargin = freeleftmargin;
                        holder.isFreemium.setVisibility(View.GONE);
                        holder.isFreemium.setLayoutParams(freemarginLayoutParams);
                    }

                }else {
                    holder.isPremium.setVisibility(View.GONE);
                    holder.isFreemium.setVisibility(View.GONE);
                }
            }


            // Type matching ignores case; a null or empty type hides the series marker.
            if (row1.getContentType() != null && !row1.getContentType().isEmpty()) {

                if (row1.getContentType().equalsIgnoreCase("EPISODE") || row1.getContentType().equalsIgnoreCase("SHOW") ||
                        row1.getContentType().equalsIgnoreCase("SEASON")) {
                    holder.ivSeries.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSeries.setVisibility(View.GONE);
                }
            } else {
                holder.ivSeries.setVisibility(View.GONE);
            }

            // Returning true consumes the long press, so no click fires after the toast.
            trendingrel.setOnLongClickListener(v -> {
                Utils.showToast(mContext,row1.getTitle());
                return true;
            });

        }

        // Attached even when the item is null; the item is read from the list at tap time using
        // the position captured at bind.
        trendingrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a tap at 5000 ms after one accepted at 4500 ms gives 500, which is
                // under 1000, so it is dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                } // ignore clicks within one second of the last one
                CleverTapManager.getInstance().recordEvent(EventName.Search, row.get(position), null, mContext);
                // Updated only for accepted taps, so the one-second window counts from the last
                // tap that went through.
                mLastClickTime = SystemClock.elapsedRealtime();
                BranchEventTracking bt = new BranchEventTracking();
                // Appending "" turns a null title into the text "null" instead of passing null.
                bt.trackSearch(row.get(position).getTitle() + "", mContext);
                MyApplication.getInstance().trackEvent("Search", "Click",row.get(position).getTitle() + "");

                Intent intent = new Intent(mContext, ContentDetailPage.class);
                intent.putExtra("slug", row.get(position).getSlug());
                // Needed so startActivity works when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                // Must follow startActivity so the named animations apply to this launch.
                activity.overridePendingTransition(R.anim.slide_in_up,R.anim.stay);
            }
        });

    }

}
