/*
 * Shows a row of circular preview thumbnails for one piece of content, marking which previews the
 * user has already watched. The constructor and updateCircle both reload the shared
 * Global_variables.watchedPreviews list from MyApplication for the current user. If that lookup
 * returns null or throws, they fall back to an empty list. onBindViewHolder checks each position
 * against that list to pick a grey or red border, and image taps are debounced and passed on as
 * positions to the caller's OnItemClickListener.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

public class Docubytes_ContentAdapter extends RecyclerView.Adapter<Docubytes_ContentAdapter.MyViewHolder> {

    ArrayList<Content> row;
    private Context mContext;
    LayoutInflater inflter;
    private final OnItemClickListener listener;
    /**
     * Prefix joined with each row position to build the keys looked up in the watched-preview
     * list.
     */
    private String contentId = "";
    /**
     * Held on the adapter rather than per row, so a tap on any thumbnail blocks taps on every
     * thumbnail for the next 1000 ms.
     */
    private long mLastClickTime = 0;

    /**
     * Watched previews are loaded before the fields are set, so the first bind already sees them;
     * any exception, including a failed cast of the application context, leaves an empty list and
     * every border red.
     */
    public Docubytes_ContentAdapter(ArrayList<Content> contentList,String contentId, Context activity, OnItemClickListener listener) {
        try {
            Global_variables.watchedPreviews = ((MyApplication) activity.getApplicationContext()).getContent(activity, Global_variables.userId);
            if (Global_variables.watchedPreviews == null) {
                Global_variables.watchedPreviews = new ArrayList<String>();
            }
        }catch(Exception e){
            Global_variables.watchedPreviews = new ArrayList<String>();
            e.printStackTrace();
        }

        this.contentId = contentId;
        this.row = contentList;
        this.mContext = activity;
        inflter = (LayoutInflater.from(activity));
        this.listener = listener;
    }

    /**
     * Reloads the watched list the same way as the constructor, then rebinds every row so each
     * border reflects the new list.
     */
    public void updateCircle(Context context){
        try {
            Global_variables.watchedPreviews = ((MyApplication) context.getApplicationContext()).getContent(context, Global_variables.userId);
            if (Global_variables.watchedPreviews == null) {
                Global_variables.watchedPreviews = new ArrayList<String>();
            }
        }catch(Exception e ){
            Global_variables.watchedPreviews = new ArrayList<String>();
            e.printStackTrace();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.docubay_content_list, parent, false);


        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Content model = row.get(position);


        // A null or empty PREVIEW1 URL shows the placeholder directly without starting a Glide
        // request.
        if (Utils.getImage(model, Utils.ImageModelEnum.PREVIEW1) == null || Utils.getImage(model, Utils.ImageModelEnum.PREVIEW1).isEmpty()) {
            holder.image.setImageResource(R.drawable.placeholder_cube);
        } else {
            RequestOptions options = new RequestOptions();
            // The same cube placeholder is shown while the image loads and if loading fails.
            options.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_cube)).error(mContext.getResources().getDrawable(R.drawable.placeholder_cube));

            Glide.with(mContext)
                    .load(Utils.getImage(model, Utils.ImageModelEnum.PREVIEW1))
                    .apply(options)
                    .into(holder.image);
        }

        // The key is contentId and position joined as text, so contentId "42" at position 3 looks
        // up "423"; a match gives a grey border, otherwise red.
        if(Global_variables.watchedPreviews.contains(contentId+""+position)){
            holder.image.setBorderColor(Color.GRAY);
        }
        else{
            holder.image.setBorderColor(Color.RED);
        }



        // The listener captures the position at bind time and reports that value when tapped.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // The time is recorded only for taps that pass the check, so rapid taps do not
                // keep extending the block.
                mLastClickTime = SystemClock.elapsedRealtime();
                if (listener != null) {
                    listener.onItemClick(position);

                }

            }
        });

    }


    @Override
    public int getItemCount() {

        return row.size();

    }



    @Override
    public long getItemId(int position) {

        return 0;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {

        return position;

    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CircularImageView image;
        private RelativeLayout relativeLayout;
        public MyViewHolder(View view) {
            super(view);
            image= (CircularImageView) view.findViewById(R.id.image);
            relativeLayout=(RelativeLayout) view.findViewById(R.id.trendingrel);
        }
    }

}
