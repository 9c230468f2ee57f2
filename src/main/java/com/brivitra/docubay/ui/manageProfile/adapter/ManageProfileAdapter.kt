/*
 * Turns a mutable list of profile entries into RecyclerView rows, each showing a title and an
 * icon. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the position to
 * ViewHolder.bind, which reads the entry directly from the shared profileList. Because of that,
 * the list must not change without notifying the adapter. Tapping a row sends that row's profile
 * text to onClickListener.
 */
package com.brivitra.docubay.ui.manageProfile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.databinding.ProfileAdapterItemBinding
import com.brivitra.docubay.model.profile.ProfileList
import com.brivitra.docubay.model.signUp.SignUpUserData
import com.brivitra.docubay.model.versionCheck.VersionData

class ManageProfileAdapter(
        val profileList : MutableList<ProfileList>,
        val versionData: VersionData,
        val userData: SignUpUserData,
        val onClickListener: (String) -> Unit
    ) : RecyclerView.Adapter<ManageProfileAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ProfileAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The position must be below profileList.size, the same count that getItemCount
            // reports.
            val data = profileList[position]
            binding.tvTitle.text = data.profile_text
            // Image id 27 is shown from the remote shadow image instead of a local resource
            if (data.image != 27) {
                data.image?.let { binding.imgProfile.setImageResource(it)
                }
            }
            else
                Glide.with(binding.root.context).load(versionData.silver_d_shadow).into(binding.imgProfile)
            binding.clMain.setOnClickListener {
                // When profile_text is null, a tap does nothing, so the callback only ever
                // receives non-null text.
                data.profile_text?.let { onClickListener.invoke(it) }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ProfileAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = profileList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }
}
