// Stand-in for the discretescrollview library's endless adapter (no registry serves it). It
// wraps another adapter and repeats its items without end (positions map back with modulo), so
// a DiscreteScrollView can scroll round in either direction.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    private static final int ENDLESS_COUNT = Integer.MAX_VALUE;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView recyclerView;

    public InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { notifyDataSetChanged(); }
            @Override public void onItemRangeChanged(int start, int count) { notifyDataSetChanged(); }
            @Override public void onItemRangeInserted(int start, int count) { notifyDataSetChanged(); }
            @Override public void onItemRangeRemoved(int start, int count) { notifyDataSetChanged(); }
            @Override public void onItemRangeMoved(int from, int to, int count) { notifyDataSetChanged(); }
        });
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    private boolean endless() { return wrapped.getItemCount() > 1; }

    private int real(int position) {
        int n = wrapped.getItemCount();
        return n == 0 ? 0 : ((position % n) + n) % n;
    }

    /** A position in the middle of the endless range that shows the first real item. */
    int startPosition() {
        if (!endless()) return 0;
        int middle = ENDLESS_COUNT / 2;
        return middle - real(middle);
    }

    /** The wrapped adapter's position of the item now centred in the scroll view. */
    public int getRealCurrentPosition() {
        int current = 0;
        if (recyclerView instanceof DiscreteScrollView) current = ((DiscreteScrollView) recyclerView).getCurrentItem();
        else if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager)
            current = Math.max(0, ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        return real(current);
    }

    @Override public int getItemCount() { return endless() ? ENDLESS_COUNT : wrapped.getItemCount(); }

    @Override public int getItemViewType(int position) { return wrapped.getItemViewType(real(position)); }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) { return wrapped.onCreateViewHolder(parent, viewType); }

    @Override
    public void onBindViewHolder(T holder, int position) { wrapped.onBindViewHolder(holder, real(position)); }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
