package com.brivitra.docubay.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that sizes its height to the current page's fragment view instead of filling its
 * parent.
 */
public class WrapContentViewPager extends ViewPager {

    private int mCurrentPagePosition = 0;
    /**
     * Holds cached heights by child index. More than 15 children would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] heightArr = new int[15];

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Unspecified means that the ViewPager is in a ScrollView WRAP_CONTENT. At Most means that
        // the ViewPager is in a ScrollView MATCH_PARENT.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            int childCount = getChildCount();
            int height = 0;
            for (int i = 0; i < childCount; i++) {
                // Every pass measures the fragment at getCurrentItem(), not child i. So each slot
                // holds the current page's height, which is also kept in height.
                View v = ((Fragment) getAdapter().instantiateItem(this, getCurrentItem())).getView();
                if (v != null) {
                    v.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = v.getMeasuredHeight();
                    heightArr[i] = h;
                    height = h;
                }
            }
            // An EXACTLY spec forces the pager to the current page's measured height. With no
            // measured page the height is 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void reMeasureCurrentPage(int position) {
        mCurrentPagePosition = position;
        requestLayout();
    }
}
