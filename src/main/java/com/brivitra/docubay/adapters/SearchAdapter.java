/*
 * Shows content results as square thumbnails, each a third of the screen wide, and opens the
 * detail activity for a tapped item's slug. Binding reads the container and image views from the
 * holder being bound into adapter fields, sizes the image, and loads a thumbnail through
 * ImageManager only when the cover image has a non-empty original URL. getItemViewType returns the
 * position, so every row has its own view type and a holder is never handed to a different
 * position from the shared pool.
 */
package com.brivitra.docubay.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.ImageManager;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MyViewHolder> {

    /**
     * Held by reference, so the click handlers read whatever the list holds at tap time.
     */
    ArrayList<Content> row;
    private Context mContext;
    LayoutInflater inflter;
    ImageView image1;
    LinearLayout trendingrel;
    private Activity activity;

    public interface OnItemClicked {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;

        public RelativeLayout relativeLayout;

        public MyViewHolder(View view) {
            super(view);
            // These are adapter fields, not holder fields, so each new holder overwrites them;
            // binding looks them up again from the holder passed in before styling.
            trendingrel = view.findViewById(R.id.trendingrel);
            image1 = view.findViewById(R.id.image);

        }
    }

    public SearchAdapter(ArrayList<Content> row, Context c, Activity activity){
        this.row = row;
        this.mContext = c;
        inflter = LayoutInflater.from(c);
        this.activity = activity;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       //  Inflate the layout to create a view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getItemCount() {
       // Reports exactly the number of results, so an empty list binds nothing.
       return row.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        trendingrel = holder.itemView.findViewById(R.id.trendingrel);
        image1 = holder.itemView.findViewById(R.id.image);

        if(row.get(position)!=null){
            final Content row1 = row.get(position);
            // getCoverImage() is dereferenced with no null check, so each non-null Content must
            // carry a cover image object.
            String imageRes = row1.getCoverImage().getOriginal();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            // Integer division: on a 1080-pixel-wide display this gives 360, so the thumbnail is
            // 360 by 360.
            int width = displayMetrics.widthPixels/3;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, width);
            image1.setLayoutParams(params);

            // With a null or empty URL nothing is loaded, and the image keeps whatever it last
            // showed.
            if(imageRes != null && !imageRes.equals("")) {

                ImageManager.shared.setImage(ImageManager.imageType.thumbnail2,
                        row1, image1);
            }
        }

        // Attached even when the item is null; the slug is read from the list at click time using
        // the position captured at bind.
        trendingrel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ContentDetailPage.class);
                intent.putExtra("slug",row.get(position).getSlug());
                // Needed so startActivity works when mContext is not an Activity, such as an
                // application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                // Must follow startActivity so the named enter and exit animations apply to this
                // launch.
                activity.overridePendingTransition(R.anim.slide_in_up,R.anim.stay);
            }
        });
     }

    @Override
    public int getItemViewType(int position) {
        // A unique type per position keeps RecyclerView from reusing one row's holder for another.
        return position;
    }

}
