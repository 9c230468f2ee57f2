/*
 * Shows a user's content items as poster tiles with a watch-progress bar, a premium or free badge,
 * and a series marker. Each bind sizes the poster from the screen width, computes progress as a
 * percentage of the asset duration, and loads the vertical image with Glide, using a rectangle
 * placeholder while loading, on error, and when there is no URL. getItemViewType returns the
 * position, so each position has its own view type and holder.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;

public class UserDetailAdapter extends RecyclerView.Adapter<UserDetailAdapter.MyViewHolder> {

    ArrayList<Content> row;
    private Context mContext;
    LayoutInflater inflter;

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout relativeLayout;

        public ImageView image;

        ProgressBar progressBar;
        public ImageView isPremium;

        public ImageView isFreemium;

        public TextView tvSeries;

        public ImageView ivSeries;

        public MyViewHolder(View view) {
            super(view);

            image = view.findViewById( R.id.image);
            relativeLayout = view.findViewById(R.id.stdrelative);
            progressBar = view.findViewById(R.id.progress_bar_1);
            isPremium = (ImageView) view.findViewById(R.id.isPremium);
            isFreemium = (ImageView) view.findViewById(R.id.isFreemium);
            tvSeries = view.findViewById(R.id.tvSeries);
            ivSeries = view.findViewById(R.id.ivSeries);
        }


    }

    public UserDetailAdapter(ArrayList<Content> row, Context c){
        this.row = row;
        this.mContext = c;
        inflter = LayoutInflater.from(c);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout to create a view holder
          View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.userdetail_list, parent, false);
          return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getItemCount() {
        return row.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // No null check, so the list must not contain null items.
        final Content row1             = row.get(position);
        String title                   = row1.getTitle();
        String description             = row1.getShortDescription();
        String childCount              = row1.getChildCount();
        String ContentType             = row1.getContentType();
        String slug                    = row1.getSlug();
        int id                         = row1.getID();
        int assetDuration              = row1.getDuration();
        double userDuration            = row1.getUserDuration();
        Boolean isFreePremium          = row1.isFreePremium();
        Boolean isNewField             = row1.isNewField();
        Boolean isComingSoon           = row1.isComingSoon();
        String ParentName              = row1.getParentName();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // On a 1080-pixel-wide display: 1080 / 3.3 gives 327, and 1.45 * 327 gives 474.
        int width  = (int)(displayMetrics.widthPixels/3.3);
        int height = (int)(1.45*width);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width, height);
        holder.image.setLayoutParams(params);

        // Example: userDuration 1800 and assetDuration 3600 give (1800 * 100) / 3600 = 50, so the
        // bar shows half; ProgressBar clamps values above its maximum.
        if (userDuration != 0 && assetDuration != 0) {
            holder.progressBar.setVisibility(View.VISIBLE);
            int total = (int) ((userDuration * 100) / assetDuration);
            holder.progressBar.setProgress(total);
            holder.progressBar.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor
                    (R.color.epic_red)));
            holder.progressBar.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor
                    (R.color.epic_grey)));
        } else if (userDuration == 0) {
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }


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


        // A null tag or the literal text "null" hides both badges; otherwise parseBoolean is true
        // only for "true", ignoring case.
        if (row1.getPremium_tag() !=null && !row1.getPremium_tag().equals("null")){
            if (Boolean.parseBoolean(row1.getPremium_tag().toString())){
                // Worked: with width 1080 and poster width 327, the premium badge gets left 270
                // and top 418 (327 * 1.28 = 418.56).
                int leftmargin = (int) (displayMetrics.widthPixels /4.0);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)
                        holder.isPremium.getLayoutParams();
                marginLayoutParams.topMargin=(int)(width * 1.28);
                marginLayoutParams.leftMargin = leftmargin;
                holder.isPremium.setVisibility(View.VISIBLE);
                holder.isPremium.setLayoutParams(marginLayoutParams);
            }else {
                // Reuses the premium badge's params object; with width 1080 it sets left 257 and
                // top 398 (327 * 1.22), then hides the freemium badge and gives it those params.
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

        // A null or empty vertical image URL falls through to the placeholder resource, which
        // replaces whatever the view showed before.
        if (Utils.getImage(row1, Utils.ImageModelEnum.VERTICAL) != null && !Utils.getImage(row1, Utils.ImageModelEnum.VERTICAL).isEmpty()) {
            RequestOptions options = new RequestOptions();
            // The same placeholder drawable covers both loading and a failed load.
            options.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_rectangle))
                    .error(mContext.getResources().getDrawable(R.drawable.placeholder_rectangle));
            Glide.with(mContext).load(Utils.getImage(row1, Utils.ImageModelEnum.VERTICAL)).apply(options)
                    .into(holder.image);
        } else
            holder.image.setImageResource(R.drawable.placeholder_rectangle);
    }

    @Override
    public int getItemViewType(int position) {
        // A unique type per position keeps RecyclerView from reusing one row's holder for another.
        return position;
    }

}
