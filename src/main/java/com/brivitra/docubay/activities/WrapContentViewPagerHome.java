package com.brivitra.docubay.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Home-screen ViewPager that wraps its height to the selected child. It assumes no more than 3
 * children.
 */
public class WrapContentViewPagerHome extends ViewPager {

    private int mCurrentPagePosition = 0;
    private int[] heightArr = new int[3];

    public WrapContentViewPagerHome(Context context) {
        super(context);
    }

    public WrapContentViewPagerHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Unspecified means that the ViewPager is in a ScrollView WRAP_CONTENT. At Most means that
        // the ViewPager is in a ScrollView MATCH_PARENT.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Each child is measured with unbounded height, so its natural full height is
                // recorded. For example, a child laid out at 640px is stored as 640 in its slot.
                View v = getChildAt(i);
                v.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = v.getMeasuredHeight();
                heightArr[i] = h;
            }
            // mCurrentPagePosition must be a valid child index below 3. The caller keeps it in
            // step through reMeasureCurrentPage.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightArr[mCurrentPagePosition], MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /*
     * On selecting a different page, re-measure the current page so its height is used.
     */
    public void reMeasureCurrentPage(int position) {
        mCurrentPagePosition = position;
        requestLayout();
    }

}
