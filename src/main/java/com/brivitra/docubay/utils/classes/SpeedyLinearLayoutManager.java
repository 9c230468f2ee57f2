/*
 * Makes RecyclerView smooth scrolls last a fixed time however far they travel.
 * smoothScrollToPosition builds a fresh LinearSmoothScroller on each call whose timing hook
 * returns the duration field. The field is read every time the scroller asks, so a value passed to
 * the setter applies to the next time calculation.
 */
package com.brivitra.docubay.utils.classes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class SpeedyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds, as LinearSmoothScroller expects from its timing method.
     */
    private int smoothScrollDuration;


    public SpeedyLinearLayoutManager(Context context, int smoothScrollDuration) {
        super(context);
        this.smoothScrollDuration = smoothScrollDuration;
    }

    public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int smoothScrollDuration) {
        super(context, orientation, reverseLayout);
        this.smoothScrollDuration = smoothScrollDuration;
    }

    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int smoothScrollDuration) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.smoothScrollDuration = smoothScrollDuration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // LinearSmoothScroller also derives its deceleration time from calculateTimeForScrolling,
        // so that phase follows the same value too.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public int calculateTimeForScrolling(int dx) {
                // same duration for any scroll distance
                return getSmoothScrollDuration();
            }
         };

        // The target must be set before starting, or the scroller has nowhere to go.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public final int getSmoothScrollDuration() {
        return this.smoothScrollDuration;
    }

    public final void setSmoothScrollDuration(int smoothScrollDuration) {
        this.smoothScrollDuration = smoothScrollDuration;
    }
}
