// Stand-in for the discretescrollview library's carousel (no registry serves it). A horizontal
// RecyclerView that snaps one item to the centre, keeps that item as the current one, tells
// OnItemChangedListeners when it changes and lets an item transformer restyle items by their
// distance from the centre. With an InfiniteScrollAdapter, scrollToPosition takes a real
// (unwrapped) position and moves by the nearest way, wrapping round at either end.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem = NO_POSITION;

    public DiscreteScrollView(Context context) { this(context, null); }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always horizontal. The library's orientation can be set to vertical by an XML attribute
        // or a method, but this stub reads no attributes and has no orientation setter.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyTransformer();
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addOnItemChangedListener(OnItemChangedListener<T> listener) {
        itemChangedListeners.add((OnItemChangedListener<ViewHolder>) (OnItemChangedListener<?>) listener);
    }

    /** Adapter position of the centred item. */
    public int getCurrentItem() { return currentItem == NO_POSITION ? 0 : currentItem; }

    @Override
    public void setAdapter(Adapter adapter) {
        currentItem = NO_POSITION;
        super.setAdapter(adapter);
        if (adapter instanceof InfiniteScrollAdapter) jumpTo(((InfiniteScrollAdapter<?>) adapter).startPosition());
    }

    @Override
    public void scrollToPosition(int position) {
        if (getAdapter() instanceof InfiniteScrollAdapter) {
            InfiniteScrollAdapter<?> infinite = (InfiniteScrollAdapter<?>) getAdapter();
            position = getCurrentItem() + (position - infinite.getRealCurrentPosition());
        }
        jumpTo(position);
    }

    void jumpTo(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) return;
        super.scrollToPosition(position);
        setCurrent(position);
        post(() -> {
            View v = layoutManager.findViewByPosition(position);
            if (v != null) {
                int[] d = snapHelper.calculateDistanceToFinalSnap(layoutManager, v);
                if (d != null) scrollBy(d[0], d[1]);
            }
            applyTransformer();
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View centre = snapHelper.findSnapView(layoutManager);
            if (centre != null) setCurrent(layoutManager.getPosition(centre));
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformer();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyTransformer();
    }

    private void setCurrent(int position) {
        if (position == currentItem) return;
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener<ViewHolder> l : new ArrayList<>(itemChangedListeners)) l.onCurrentItemChanged(holder, position);
    }

    private void applyTransformer() {
        if (itemTransformer == null) return;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            float offset = (child.getLeft() + child.getWidth() / 2f - centre) / width;
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, offset)));
        }
    }
}
