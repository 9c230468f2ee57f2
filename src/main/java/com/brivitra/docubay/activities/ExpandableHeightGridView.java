package com.brivitra.docubay.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * A grid that, when expanded (as it is unless setExpanded(false) is called), is as tall as all
 * its rows, so it can sit inside a scroll view and scroll with the rest of the page.
 */
public class ExpandableHeightGridView extends GridView {

    /**
     * Starts true, so a grid inflated from a layout grows to all its rows without any call.
     */
    private boolean expanded = true;

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // The measured height depends on the flag, so a new layout pass is needed before a change
        // shows.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height spec is replaced; the parent's width spec is passed on unchanged in both
        // branches.
        if (isExpanded()) {
            // The largest height a measure spec can carry, so every row is measured and counted.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            // The full height goes into the layout params, so the parent lays the grid out that
            // tall instead of at its own size.
            params.height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
