/*
 * Shows a circular progress bar in a Paging load-state row while loading, and hides it for any
 * other LoadState. LoadStateAdapter supplies the current LoadState to both create and bind.
 * onCreateViewHolder inflates loader_item, and onBindViewHolder forwards the state to
 * LoaderViewHolder.bind.
 */
package com.brivitra.docubay.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.utils.logs.LogWriter

    class LoaderAdapter :
        LoadStateAdapter<LoaderAdapter.LoaderViewHolder>() {

        companion object {
            private const val TAG = "LoaderAdapter"
        }

        override fun onBindViewHolder(holder: LoaderViewHolder, loadState: LoadState) {
            holder.bind(loadState)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            loadState: LoadState
        ): LoaderViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.loader_item, parent, false)
            return LoaderViewHolder(view)
        }


        class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The lookup runs once per holder, when it is built, rather than on each bind.
             */
            val circularProgressBar: ProgressBar = itemView.findViewById(R.id.circular_progress)

            fun bind(loadState: LoadState) {
                // Only LoadState.Loading makes the bar visible. NotLoading and Error both give
                // GONE. Any exception is logged under TAG instead of thrown, so bind does not
                // throw.
                try {
                    circularProgressBar.visibility =
                        if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    LogWriter.log(TAG, "LoaderViewHolder error")
                }

            }
        }
    }
