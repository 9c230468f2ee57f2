/*
 * Feeds a ViewPager one page per item. instantiateItem inflates a page, fills it, adds it to the
 * container and returns the page view itself as the page's key. isViewFromObject matches keys by
 * identity, and destroyItem removes that same view. The click handler is read only when a page is
 * tapped, so setOnClick may be called after pages exist.
 */
package com.brivitra.docubay.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brivitra.docubay.R;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.ImageModel;

import java.util.List;

/**
 * The special bay's slider: one page an item, its large picture and its title; a tap on a page
 * tells the host which item was chosen.
 */
public class ViewPagerSpecialAdapter extends PagerAdapter {

    public interface OnItemClicked {
        void onItemClick(int position);
    }

    private final List<Content> sliderImg;
    private final Context context;
    private final Activity activity;
    private OnItemClicked onItemClicked;

    public ViewPagerSpecialAdapter(List<Content> sliderImg, Context context, Activity activity) {
        this.sliderImg = sliderImg;
        this.context = context;
        this.activity = activity;
    }

    public void setOnClick(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return sliderImg == null ? 0 : sliderImg.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.special_bay_item, container, false);
        Content content = sliderImg.get(position);
        ImageView imageView = page.findViewById(R.id.list_item_icon);
        TextView title = page.findViewById(R.id.txtTitle);
        // Uses the special cover when the item has one and the vertical image otherwise; with
        // neither, the picture stays empty.
        ImageModel image = content.getCoverImageSpecial() != null ? content.getCoverImageSpecial() : content.getVertical();
        // Loads the large size into the page's icon, with the load tied to the activity's
        // lifecycle through Glide.with.
        if (image != null && activity != null && !activity.isFinishing()) {
            Glide.with(activity).load(image.getLarge()).into(imageView);
        }
        title.setText(content.getTitle());
        page.setOnClickListener(v -> {
            if (onItemClicked != null) {
                // Passes the position the page was made for, which is the item's index in
                // sliderImg.
                onItemClicked.onItemClick(position);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
