/*
 * Shows search topics as text chips, each with a small image beside its name. Tapping a chip
 * passes the topic name to the callback given at construction. The image arrives asynchronously
 * through a Glide custom target, whose callbacks set the chip's left compound drawable when the
 * image is ready and remove it when the load is cleared.
 */
package com.brivitra.docubay.ui.search.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brivitra.docubay.databinding.StartExploringItemLayoutBinding
import com.brivitra.docubay.model.home.Topics

class SearchTopicAdapter(
    val context: Context,
    val modelList: List<Topics>,
    val onClickListener: (String) -> Unit
) : RecyclerView.Adapter<SearchTopicAdapter.ViewHolder>() {
    inner class ViewHolder(private val binding: StartExploringItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            with(binding) {
                val topics: Topics = modelList[position]
                txtRvStartExplore.text = topics.topics
                // A tap on a chip whose topic name is null is ignored, so the callback only ever
                // receives a non-null name.
                txtRvStartExplore.setOnClickListener {
                    if (topics.topics != null) {
                        onClickListener.invoke(topics.topics)
                    }
                }
                // Glide loads the image at a 50 by 50 target with fit-center scaling, and when it
                // arrives it is shown as the chip's leading compound drawable.
                Glide.with(context).load(topics.image).apply(RequestOptions().fitCenter())
                    .into(object : CustomTarget<Drawable>(50, 50) {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {

                            // Bounds come from the drawable's intrinsic size, so the 50 by 50 size
                            // requested from Glide sets the drawn size. The top, right and bottom
                            // slots are left empty.
                            txtRvStartExplore.setCompoundDrawablesWithIntrinsicBounds(
                                resource,
                                null,
                                null,
                                null
                            )
                        }

                        // The loaded resource is held by the chip, so it is released when the
                        // load is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            txtRvStartExplore.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, because RecyclerView adds the item view to the
        // parent itself.
        val binding =
            StartExploringItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // The count comes from the read-only list given at construction. The adapter has no method
        // to change that list after creation.
        return modelList.size
    }
}
