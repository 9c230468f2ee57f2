/*
 * Feeds a list of Content items to a RecyclerView, inflating one item layout per holder and
 * handing the binding work to ItemViewHolder. setItems must run before anything can be bound,
 * because it supplies the Context that both creation and binding pass on. Until then the list is
 * empty. A tap on an item's root view reports its bound position, together with the item at that
 * position, to the callback given at construction.
 */
package com.brivitra.docubay.view.activities.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.utils.classes.Common;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private Context mContext;
    private final Function2<Integer, Content, Unit> itemClick;
    private List<Content> items = CollectionsKt.emptyList();
    private Common common = new Common();

    public ItemAdapter(Function2<? super Integer, ? super Content, Unit> itemClickListener) {
        Objects.requireNonNull(itemClickListener);
        // The wildcard callback is stored as a concrete Function2. It is only ever invoked with
        // Integer and Content arguments, so the cast never hands it other types.
        this.itemClick = (Function2<Integer, Content, Unit>) itemClickListener;
    }

    public final Function2<Integer, Content, Unit> getItemClick() {
        return this.itemClick;
    }

    public final Common getCommon() {
        return this.common;
    }

    public final void setCommon(Common common) {
        Objects.requireNonNull(common);
        this.common = common;
    }

    public final void setItems(List<Content> newItems, Context context) {
        Objects.requireNonNull(newItems);
        Objects.requireNonNull(context);
        this.items = newItems;
        this.mContext = context;
        // Triggers a rebind of the items on screen, so each holder picks up the new context and
        // fresh click positions.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Objects.requireNonNull(parent);
        View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.special_bay_ietm_layout, parent, false);
        Context context = this.mContext;
        return new ItemViewHolder(view1, context);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        Objects.requireNonNull(itemViewHolder);
        Content model = this.items.get(i);
        Context context = this.mContext;
        // Binding throws if setItems has not yet supplied a context.
        Objects.requireNonNull(context);
        itemViewHolder.bind(model, context);
        itemViewHolder.itemView.setOnClickListener(v -> onItemClicked(this, i, v));
    }

    private static void onItemClicked(ItemAdapter itemAdapter, int i, View view) {
        // Reads the list that is current at click time, using the position captured when the view
        // was bound.
        itemAdapter.itemClick.invoke(i, itemAdapter.items.get(i));
    }
}
