/*
 * Places RecyclerView children in an endlessly repeating horizontal row that is bent into an arch,
 * with the middle standing highest and each child tilted to follow the curve. Both layout passes
 * and scrolls run through fill. It scraps all attached views, derives the visible positions from
 * the shared horizontalScrollOffset, wraps each position onto an adapter index and lays it out
 * with layoutChildView, then recycles leftover scrap. Scrolling only moves the offset, so the row
 * has no ends.
 */
package com.brivitra.docubay.view.activities.home;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ArcLayoutManager extends RecyclerView.LayoutManager {
    private final int screenWidth;
    private final double recyclerViewHeight;
    private final int viewHeight;
    private final int viewWidth;
    /**
     * Scroll distance in pixels from the left edge of position 0. It is never clamped, so it may
     * go negative or grow without limit.
     */
    private int horizontalScrollOffset;
    private boolean scrollEnabled;

    public ArcLayoutManager(Resources resources, int screenWidth, int viewWidth, int viewHeight) {
        super();
        Objects.requireNonNull(resources);
        this.screenWidth = screenWidth;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        // Starting at half an item puts position 0 at left = -viewWidth/2, half off the left edge.
        this.horizontalScrollOffset = viewWidth / 2;
        this.scrollEnabled = true;
        recyclerViewHeight = resources.getDimensionPixelSize(R.dimen.recyclerview_height);
    }

    public final boolean getScrollEnabled() {
        return this.scrollEnabled;
    }

    public final void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(-1, -1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Objects.requireNonNull(recycler);
        Objects.requireNonNull(state);
        fill(recycler, state);
    }

    private final void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        int firstPosition = (int) Math.floor(((double) this.horizontalScrollOffset) / ((double) this.viewWidth));
        // With viewWidth 400, screenWidth 1080 and offset 200, positions 0 to 3 are laid out, and
        // position 3 starts at x = 1000, still inside the 1080 width.
        int lastPosition = (horizontalScrollOffset + screenWidth) / viewWidth;
        if (firstPosition <= lastPosition) {
            while (true) {
                // Wrap the position so the list repeats endlessly in both directions
                int recyclerIndex = firstPosition % getItemCount();
                // Java's % keeps the sign of the left operand, so with 3 items position -2 gives
                // -2, which is shifted to index 1.
                if (recyclerIndex < 0) {
                    recyclerIndex += getItemCount();
                }
                View view = recycler.getViewForPosition(recyclerIndex);
                Objects.requireNonNull(view);
                addView(view);
                layoutChildView(firstPosition, viewWidth, view);
                if (firstPosition == lastPosition) {
                    break;
                } else {
                    firstPosition++;
                }
            }
        }
        // Recycle the views that were scrapped but not laid out again
        List<RecyclerView.ViewHolder> scrapList = recycler.getScrapList();
        // The list is copied before iterating because recycling a scrapped view also removes it
        // from the scrap list.
        Iterator iterator = CollectionsKt.toList(scrapList).iterator();
        while (iterator.hasNext()) {
            recycler.recycleView(((RecyclerView.ViewHolder) iterator.next()).itemView);
        }
    }

    // Places the child on a circular arc and tilts it to follow the curve
    private final void layoutChildView(int position, int itemWidth, View view) {
        int left = (position * itemWidth) - horizontalScrollOffset;
        int right = viewWidth + left;
        int centerX = (viewWidth / 2) + left;
        double screen = (double) screenWidth;
        double two = 2.0f;
        double halfScreen = screen / two;
        double arcHeight = (double) (recyclerViewHeight * 0.6f);
        // Radius of a circle whose arc spans the screen width and rises by arcHeight at the
        // middle, R = (halfScreen² + arcHeight²) / (2·arcHeight). It is stored negative.
        double radius = -(((halfScreen * halfScreen) + (arcHeight * arcHeight)) / (two * arcHeight));
        // This works out to (centerX - halfScreen) / |radius|. The clamp keeps acos defined for
        // children whose centre lies outside the circle's horizontal reach.
        double cosine = (halfScreen - ((double) centerX)) / radius;
        if (cosine < -1.0d) {
            cosine = -1.0d;
        } else if (cosine > 1.0d) {
            cosine = 1.0d;
        }
        double angle = Math.acos(cosine);
        // With screenWidth 1080 and arcHeight 300, radius is -636. A child centred at x = 540 gets
        // an angle of 90° and top 300. A child centred at x = 0 gets about 148° and top about 600,
        // so children sink toward the edges.
        int top = (int) (arcHeight - (radius - (Math.sin(angle) * radius)));
        // The constant converts radians to degrees: the middle child stays upright and the edge
        // child above turns about -58°.
        view.setRotation(90.0f - ((float) (57.29577951308232d * angle)));
        measureChild(view, viewWidth, viewHeight);
        layoutDecorated(view, left, top, right, viewHeight + top);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Objects.requireNonNull(recycler);
        Objects.requireNonNull(state);
        horizontalScrollOffset += dx;
        fill(recycler, state);
        // The whole dx is always reported as consumed, so scrolling never reaches an end.
        return dx;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled;
    }
}
