/*
 * Adapts a list of Content items into square grid cells, each showing a cover image and, for rows
 * whose premium tag parses as true, a positioned premium badge. The hosting code registers an
 * OnItemClicked listener through setOnClick. A tap on a cell's container goes to onItemClick, and
 * a long press shows a title toast, borders the image and goes to onItemDelete; both pass the
 * cell's image view and position. getView builds and binds each cell once, when it is inflated,
 * and shares the newsRow field between every cell it builds.
 */
package com.brivitra.docubay.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;

public class FavouriteWatchlater extends BaseAdapter {
    /**
     * Backing list as passed to the constructor; count and items are read from it directly on each
     * call.
     */
    ArrayList<Content> row;
    private Context mContext;
    Activity activity;
    /**
     * Row last bound by getView; each newly built cell overwrites it, and every long-press
     * listener reads it when it runs.
     */
    Content newsRow;
    int duration_min;
    SharedPreferences acc_data;
    RelativeLayout trendingrel;
    ImageView delete;


    public TextView title, childcount, freepremium;
    public ImageView image;

    private OnItemClicked onClick;


    public FavouriteWatchlater(ArrayList<Content> row, Context mContext, Activity activity) {
        this.row = row;
        this.mContext = mContext;
        this.activity = activity;

    }

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }

    @Override
    public int getCount() {
        return row.size();
    }

    @Override
    public Object getItem(int position) {
        return row.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * Cells are not recycled, so a cell built for one position is never handed back to bind
     * another.
     */
    @Override
    public int getItemViewType(int position) {

        return IGNORE_ITEM_VIEW_TYPE;
    }


    @Override
    public int getViewTypeCount() {
        // One type per row, falling back to 1 for an empty list because a ListView requires a type
        // count of at least one.
        return row.size() > 0 ? getCount() : 1;

    }

    /**
     * A cell is filled only when convertView is null. Since cells are not recycled, convertView is
     * null for every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflter = LayoutInflater.from(mContext);
        final ViewHolder holder;

        if (convertView == null) {
            convertView = inflter.inflate(R.layout.delete_item_grid, null);
            final ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
            final ImageView freemiumIcon = (ImageView) convertView.findViewById(R.id.isFreemium);
            final ImageView premiumIcon = (ImageView) convertView.findViewById(R.id.isPremium);
            // The cell image is a square a third of the default display's width; on a
            // 1080-pixel-wide display that is 360 by 360.
            final Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            final int mWidth = display.getWidth();
            final int width = display.getWidth() / 3;
            final int height = width;
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));

            trendingrel = (RelativeLayout) convertView.findViewById(R.id.trendingrel);


            if (row.get(position) != null) {
                newsRow = row.get(position);

                // A missing cover, a missing original URL or an empty URL shows the placeholder,
                // and in that case neither badge is touched.
                if (newsRow == null || newsRow.getCoverImage() == null || newsRow.getCoverImage().getOriginal() == null
                        || newsRow.getCoverImage().getOriginal().equals("")) {
                    imageView.setImageResource(R.drawable.placeholder_cube);
                } else {
                    Glide.with(mContext).load(newsRow.getCoverImage().getOriginal()).into(imageView);

                    // The tag is checked against the literal text "null" as well as a Java null;
                    // parseBoolean yields true only for "true" in any letter case, so any other
                    // text takes the non-premium branch.
                    if (newsRow.getPremium_tag() != null && !newsRow.getPremium_tag().equals("null")) {
                        if (Boolean.parseBoolean(newsRow.getPremium_tag().toString())) {
                            // Worked for a 1080-wide display: left margin 1080 / 3.7 = 291 and top
                            // margin 360 / 1.2 = 300, placing the badge near the image's lower
                            // edge.
                            int margin = (int) (mWidth / 3.7);
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) premiumIcon.getLayoutParams();
                            params.topMargin = (int) (width / 1.2);
                            params.leftMargin = margin;
                            premiumIcon.setVisibility(View.VISIBLE);
                            premiumIcon.setLayoutParams(params);
                        } else {
                            int margin = (int) (mWidth / 3.7);
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) freemiumIcon.getLayoutParams();
                            // With width 360 the top margin is 360 / 1.17 = 307; the freemium icon
                            // gets these margins and is set to GONE.
                            params.topMargin = (int) (width / 1.17);
                            params.leftMargin = margin;
                            freemiumIcon.setVisibility(View.GONE);
                            freemiumIcon.setLayoutParams(params);
                        }
                    } else {
                        premiumIcon.setVisibility(View.GONE);
                        freemiumIcon.setVisibility(View.GONE);
                    }
                }

                // The listeners capture position, which is fixed for this cell because cells
                // are not recycled. setOnClick must be called before the first tap, or
                // onClick is null.
                trendingrel.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        Utils.showToast(mContext, newsRow.getTitle());
                        // The border marks the image as selected before the listener hears of the
                        // delete request.
                        imageView.setBackgroundResource(R.drawable.imageview_border);
                        onClick.onItemDelete(imageView, position);

                        // Returning true consumes the long press, so no tap is delivered after it.
                        return true;
                    }
                });

                trendingrel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClick.onItemClick(imageView, position);
                    }
                });
            }

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        return convertView;
    }

    /**
     * Whatever b is, shows s; concatenating with an empty string turns a null s into the text
     * "null".
     */
    private void showToast(Boolean b, String s) {
        if (b) {
            Utils.showToast(mContext, "" + s);

        } else
            Utils.showToast(mContext, "" + s);
    }

    /**
     * Callbacks for a cell's tap and long press; both receive the cell's image view and the
     * position the cell was built for.
     */
    public interface OnItemClicked {
        void onItemClick(ImageView imageView, int position);

        void onItemDelete(ImageView imageView, int position);

    }

    /**
     * Holder shape that getView's reuse branch expects to find in a cell's tag.
     */
    public static class ViewHolder {
        TextView textView, textView1;
        ImageView image1, delete;
        RelativeLayout trendingrel;
    }
}
