package com.brivitra.docubay.customs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterZoomLayoutManager extends LinearLayoutManager {
    private final float mShrinkAmount = 0.15F;
    private final float mShrinkDistance = 0.9F;

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // A zero-pixel scroll applies the scaling to the freshly laid-out children before the
        // first user scroll.
        this.scrollHorizontallyBy(0, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Other orientations neither scroll nor scale here.
        if (this.getOrientation() == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            // Example: width 1200 gives mid 600, scaleDown 540 and scaleUp 0.85.
            float mid = this.getWidth() / 2.0F;
            float d0 = 0.0F;
            float scaleDown = this.mShrinkDistance * mid;
            float scaleUp = 1.0F - this.mShrinkAmount;
            int childCount = this.getChildCount();
            // scales each child down by its distance from the midpoint
            for (int i = 0; i < childCount; i++) {
                View child = this.getChildAt(i);
                Float childMid = null;

                if (child != null) {
                    int decoratedRight = this.getDecoratedRight(child);
                    childMid = (this.getDecoratedLeft(child) + decoratedRight) / 2.0F;
                }

                float distance = Math.abs(mid - childMid);
                // Clamps the distance to scaleDown, so the scale never goes below scaleUp.
                if (!(scaleDown > distance)) {
                    distance = scaleDown;
                }

                // Linear map from distance to scale. With the numbers above, distance 0 gives 1.0,
                // distance 270 gives 0.925, and distance 540 or more gives 0.85.
                float scale = (distance - d0) * (scaleUp - 1.0F) / (scaleDown - d0) + 1.0F;

                try {
                    if (child != null) {
                        child.setScaleX(scale);
                    }
                    if (child != null) {
                        child.setScaleY(scale);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return scrolled;
        } else {
            return 0;
        }
    }

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** A horizontal list, as the carousels of the new screens use it. */
    public CenterZoomLayoutManager(Context context) {
        this(context, HORIZONTAL, false);
    }
}
