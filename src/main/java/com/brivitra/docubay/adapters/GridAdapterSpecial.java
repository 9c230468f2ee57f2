/*
 * Builds portrait poster cells for a list of Content rows, each a third of the display width and
 * 1.4 times as tall, with a premium badge for rows tagged premium. The poster is the row's
 * vertical image from Utils.getImage, framed by a cube placeholder on tablets and a rectangle
 * placeholder otherwise. A tap reports the row's slug and user duration to the OnItemI set through
 * setOnItemI, and a long press shows the title in a toast. Each position is its own view type, so
 * every cell is built and bound only when it is inflated.
 */
package com.brivitra.docubay.adapters;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;

public class GridAdapterSpecial extends BaseAdapter {
    ArrayList<Content> row;
    private Context mContext;
    LayoutInflater inflter;
    RelativeLayout trendingrel;
    private OnItemI onItemI;
    /**
     * Chooses which placeholder drawable frames the poster; fixed at construction.
     */
    private boolean isTab = false;

    public GridAdapterSpecial(ArrayList<Content> row, Context mContext, boolean isTab) {
        this.row = row;
        this.mContext = mContext;
        this.isTab = isTab;
        inflter = LayoutInflater.from(mContext);
    }

    public void setOnItemI(OnItemI onItemI) {
        this.onItemI = onItemI;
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
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public int getViewTypeCount() {
        return row.size() > 0 ? getCount() : 1;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        if (convertView == null) {
            convertView = inflter.inflate(R.layout.gridadapter_special, null);
            trendingrel = (RelativeLayout) convertView.findViewById(R.id.trendingrel);
            final ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
            final ImageView freemiumIcon = (ImageView) convertView.findViewById(R.id.isFreemium);
            final ImageView premiumIcon = (ImageView) convertView.findViewById(R.id.isPremium);
            final Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            final int mWidth = display.getWidth();
            // On a 1080-wide display the poster is 360 by 504 (360 × 1.4).
            final int width = display.getWidth() / 3;
            final int height = (int) (width * 1.4);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));


            if (row.get(position) != null) {
                Content row_pos = row.get(position);
                String imagepath = row_pos.getCoverImage().getOriginal();

                // Only the text "true", in any letter case, counts as premium; a null or "null"
                // tag hides both badges.
                if (row_pos.getPremium_tag() != null && !row_pos.getPremium_tag().equals("null")) {
                    if (Boolean.parseBoolean(row_pos.getPremium_tag().toString())) {
                        // For width 1080: left margin 1080 / 3.8 = 284 and top margin 360 × 1.25 =
                        // 450.
                        int margin = (int) (mWidth / 3.8);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) premiumIcon.getLayoutParams();
                        params.topMargin = (int) (width * 1.25);
                        params.leftMargin = margin;
                        premiumIcon.setVisibility(View.VISIBLE);
                        premiumIcon.setLayoutParams(params);
                    } else {
                        // For width 1080: left margin 1080 / 4.2 = 257 and top margin 360 × 1.22 =
                        // 439; the freemium icon gets these margins and is hidden.
                        int margin = (int) (mWidth / 4.2);
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) premiumIcon.getLayoutParams();
                        params.topMargin = (int) (width * 1.22);
                        params.leftMargin = margin;
                        freemiumIcon.setVisibility(View.GONE);
                        freemiumIcon.setLayoutParams(params);
                    }
                } else {
                    premiumIcon.setVisibility(View.GONE);
                    freemiumIcon.setVisibility(View.GONE);
                }


                // Any exception while loading, such as a null cover path reaching equals, is
                // printed and leaves the cell without a poster; the listeners below are still
                // attached.
                try {
                    // The cover path only decides whether loading happens; the picture actually
                    // loaded is the row's vertical image.
                    if (!imagepath.equals("")) {


                        if (isTab) {
                            // Glide shows the placeholder while loading and again on failure; with
                            // no vertical image the placeholder is set directly.
                            if (Utils.getImage(row_pos, Utils.ImageModelEnum.VERTICAL) != null && !Utils.getImage(row_pos, Utils.ImageModelEnum.VERTICAL).isEmpty()) {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_cube));
                                requestOptions.error(mContext.getResources().getDrawable(R.drawable.placeholder_cube));
                                Glide.with(mContext).load(Utils.getImage(row_pos, Utils.ImageModelEnum.VERTICAL)).apply(requestOptions).into(imageView);
                            }else {
                                imageView.setImageResource(R.drawable.placeholder_cube);
                            }
                        } else {
                            if (Utils.getImage(row_pos, Utils.ImageModelEnum.VERTICAL) != null && !Utils.getImage(row_pos, Utils.ImageModelEnum.VERTICAL).isEmpty()) {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(mContext.getResources().getDrawable(R.drawable.placeholder_rectangle));
                                requestOptions.error(mContext.getResources().getDrawable(R.drawable.placeholder_rectangle));
                                Glide.with(mContext).load(Utils.getImage(row_pos, Utils.ImageModelEnum.VERTICAL)).apply(requestOptions).into(imageView);
                            } else {
                                imageView.setImageResource(R.drawable.placeholder_rectangle);
                            }
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // setOnItemI must be called before the first tap, or onItemI is null when this
                // lambda runs.
                convertView.setOnClickListener(v ->
                        onItemI.onItemClick(row_pos.getSlug(),row_pos.getUserDuration())
                );
                // Returning true consumes the long press, so no tap follows it.
                convertView.setOnLongClickListener(v -> {
                    Utils.showToast(mContext, row_pos.getTitle());
                    return true;
                });

            }
        }
        return convertView;
    }

    /**
     * Receives the tapped row's slug and user duration.
     */
    public interface OnItemI {
        void onItemClick(String slug,double duration);
    }

}
