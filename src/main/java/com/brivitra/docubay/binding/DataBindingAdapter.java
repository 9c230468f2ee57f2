/*
 * Base for RecyclerView list adapters that inflate a data-binding layout for each view type, diff
 * submitted lists with the callback passed to the constructor, and bind each item into the
 * layout's variable 0. onBindViewHolder first binds the item through the holder, which also
 * flushes pending bindings, and then hands the binding and position to the subclass's setView.
 */
package com.brivitra.docubay.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DataBindingAdapter<T> extends ListAdapter<T, DataBindingAdapter.DataBindingViewHolder<T>> {
    @Override
    public void onBindViewHolder(DataBindingViewHolder<T> holder, int position) {
        T item = this.getItem(position);
        holder.bind(item);
        // Runs after bind, so setView sees views already filled from the item, and its changes
        // stay until the next bind.
        this.setView(holder.getBinding(), position);
    }

    // the view type is used as the layout resource id
    @Override
    public DataBindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int i) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), i, parent, false, null);
        return new DataBindingViewHolder<>(binding);
    }

    public abstract void setView(ViewDataBinding binding, int position);

    public DataBindingAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public static final class DataBindingViewHolder<T> extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public final void bind(T item) {
            // binds the item to the layout variable with id 0
            this.binding.setVariable(0, item);
            // Applies the new values at once instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            this.binding.executePendingBindings();
        }

        public final ViewDataBinding getBinding() {
            return this.binding;
        }

        public DataBindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
