/*
 * Turns a list of Content rows into square thumbnail cells, each a third of the display width,
 * with images loaded through ImageManager. A cell is built and bound only when inflated; a view
 * the list hands back is returned unchanged.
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
import android.widget.LinearLayout;

import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.ImageManager;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {
    ArrayList<Content> row;
    private Context mContext;
    LayoutInflater inflter;
    LinearLayout trendingrel;



    public GridAdapter(ArrayList<Content> row, Context mContext) {
        this.row = row;
        this.mContext = mContext;
        inflter = LayoutInflater.from(mContext);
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

        // Each position is its own view type, so a recycled view can only come back to the
        // position it was built for, where getView returns it as is.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One type per row, and 1 for an empty list, since a ListView needs a type count of at
        // least one.
        return row.size() > 0 ? getCount() : 1;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        if (convertView == null) {
            convertView = inflter.inflate(R.layout.horizontal_list_item, null);
            trendingrel = (LinearLayout) convertView.findViewById(R.id.trendingrel);
            final ImageView imageView = (ImageView) convertView.findViewById(R.id.image);

            if (row.get(position) != null) {
                Content row_pos = row.get(position);
                // A non-null row must have a cover image object, because getOriginal is called on
                // it without a check.
                String imagepath = row_pos.getCoverImage().getOriginal();

                Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                // On a 1080-pixel-wide display the cell image is 360 by 360.
                int width = display.getWidth() / 3;
                int height = width;
                imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                // Without a cover path the image view keeps what the layout gives it; otherwise
                // ImageManager loads the row's thumbnail2 variant.
                if (imagepath != null && !imagepath.equals("")) {

                    ImageManager.shared.setImage(ImageManager.imageType.thumbnail2, row_pos, imageView);
                }
            }
        }
        return convertView;
    }
}
