/*
 * Shows topics as toggleable chips in a RecyclerView and keeps a running count of how many the
 * user has switched on. Selection lives on each Topics item's isSelected flag, so bind redraws the
 * colour and background from the model. A tap flips the flag, restyles the row in place and
 * reports the new count to onClickListener. getSelected reads the same flags back as a list.
 */
package com.brivitra.docubay.ui.membership.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.LayoutTopicItemBinding
import com.brivitra.docubay.model.home.Topics

class TopicsAdapter(
    var context: Context,
    private var topicsList: List<Topics>,
    val onClickListener: (Int) -> Unit
) : RecyclerView.Adapter<TopicsAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: LayoutTopicItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.apply {
                val moving = topicsList[position]

                txtRvTopics.text = moving.topics
                if (moving.isSelected == true) {
                    txtRvTopics.setTextColor(context.resources.getColor(R.color.red10))
                    clMain.setBackgroundResource(R.drawable.bg_selected_topics)
                } else {
                    txtRvTopics.setTextColor(context.resources.getColor(R.color.white10))
                    clMain.setBackgroundResource(R.drawable.bg_topic_unselected)
                }

                clMain.setOnClickListener {

                    // A null isSelected counts as unselected, so the first tap selects it. count
                    // moves by one per tap: starting at 0, selecting two topics and then
                    // deselecting one reports 1, 2, then 1.
                    if (moving.isSelected == true) {
                        count -= 1
                        moving.isSelected = false
                        txtRvTopics.setTextColor(context.resources.getColor(R.color.white10))
                        clMain.setBackgroundResource(R.drawable.bg_topic_unselected)
                    } else {
                        count += 1
                        moving.isSelected = true
                        txtRvTopics.setTextColor(context.resources.getColor(R.color.red10))
                        clMain.setBackgroundResource(R.drawable.bg_selected_topics)
                    }
                    onClickListener.invoke(count)
                }
            }
        }
    }

    /**
     * Filters into a new ArrayList on each call, keeping list order; it returns an empty list when
     * no flag is true.
     */
    fun getSelected(): ArrayList<Topics> {
        return topicsList.filterTo(arrayListOf()) {
            it.isSelected == true
        }
    }

    /**
     * Starts at 0 whatever isSelected flags the list arrives with, and only taps change it.
     */
    private var count = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LayoutTopicItemBinding =
            LayoutTopicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return topicsList.size
    }

}
