/*
 * Renders a list of ProfileList rows in a RecyclerView, each with a title, an icon and optional
 * action-needed and child-lock badges, and passes a tapped row's profile_text to the supplied
 * callback. onCreateViewHolder inflates a binding for each holder, and onBindViewHolder hands the
 * position to AdapterVH.bind. bind reads that item from the shared profileList. It then decides
 * badge visibility from the row's title, its index, user data from ConstantFunctions and the
 * IS_ACTION_NEEDED preference. Holders are reused, so bind sets badge visibility explicitly on its
 * branches instead of relying on the inflated layout defaults.
 */
package com.brivitra.docubay.ui.profile.adapter

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.data.local.AppPreferencesHelper
import com.brivitra.docubay.databinding.ProfileAdapterItemBinding
import com.brivitra.docubay.model.profile.ProfileList
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.constant.ConstantFunctions
import java.util.HashMap

/**
 * profileList is read by position on every bind, so changes to it need a matching notify call
 * before shown rows reflect them; onClickListener receives the tapped row's profile_text.
 */
class ProfileAdapter(
    val profileList: MutableList<ProfileList>,
    val onClickListener: (String) -> Unit
) :
    RecyclerView.Adapter<ProfileAdapter.AdapterVH>() {

    /**
     * Inflates with attachToParent false, because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVH {
        val binding =
            ProfileAdapterItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return AdapterVH(binding)
    }

    override fun onBindViewHolder(holder: AdapterVH, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = profileList.size


    /**
     * Declared inner so bind can read the adapter's profileList and onClickListener directly.
     */
    inner class AdapterVH(private val binding: ProfileAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) = with(binding)
        {
            // The position comes from onBindViewHolder, so it lies within 0 until
            // profileList.size.
            val data = profileList[position]
            tvTitle.text = data.profile_text

            // image id 27 is loaded from the version data instead of a local resource
            if (data.image == 27) {
                // The ?. passes null to load when getVersionData returns null.
                Glide.with(binding.root.context)
                    .load(ConstantFunctions.getVersionData()?.silver_d_shadow)
                    .into(binding.imgProfile)
            }else if (data.image != null){
                // Any other non-null image is used as a drawable resource id; a null image sets
                // nothing, so the view keeps whatever it showed before.
                imgProfile.setImageResource(data.image!!)
            }


            /**buy membership active status*/
            if (data.profile_text.equals(binding.root.context.getString(R.string.buy_membership))){
                // Titles are matched against localized string resources with equals; a null
                // profile_text matches none of them and falls through to the GONE branches.
                ivStatusActive.visibility = View.VISIBLE
                // The font is read from assets again each time this row binds.
                val typeface: Typeface = Typeface.createFromAsset(binding.root.context.assets, "fonts/nunitosans_bold.ttf")
                tvTitle.typeface = typeface
            }else if (data.profile_text.equals(binding.root.context.getString(R.string.manage_membership))){
                ivStatusActive.visibility = View.GONE
            }else{
                ivStatusActive.visibility = View.GONE
            }

            // Index 0 is handled before any title check below, so a row at index 0 never reaches
            // the add-email or add-mobile branches, whatever its title.
            if (position == 0) {
                if (data.profile_text.equals(
                        binding.root.context.getString(R.string.add_name)
                    )
                ) {
                    tvActionNeeded.visibility = View.GONE
                    ivActionNeeded.visibility = View.GONE
                    ivChildLock.visibility = View.GONE
                } else if (data.profile_text.equals(
                        binding.root.context.getString(R.string.manage_profile)
                    ) && (ConstantFunctions.getUserData()?.user_email.isNullOrBlank())
                    ||
                    (ConstantFunctions.getUserData()?.user_mobile.isNullOrBlank())
                ) {
                    // email or mobile missing: flag the profile row unless already handled
                    if (AppPreferencesHelper(MyApplication.getContext()).getBooleanFromSharedPreference("IS_ACTION_NEEDED")) {
                        // A true IS_ACTION_NEEDED preference hides both action views; otherwise
                        // they show with the action_needed text. The add-email and add-mobile rows
                        // below repeat this check.
                        ivActionNeeded.visibility = View.GONE
                        tvActionNeeded.visibility = View.GONE
                    } else {
                        ivActionNeeded.visibility = View.VISIBLE
                        tvActionNeeded.visibility = View.VISIBLE
                        tvActionNeeded.text =
                            binding.root.context.getString(R.string.action_needed)
                    }
                    ivChildLock.visibility = View.GONE
                } else {
                    tvActionNeeded.visibility = View.GONE
                    ivActionNeeded.visibility = View.GONE
                    tvChildLock.visibility = View.GONE
                    ivChildLock.visibility = View.GONE
                }

            } else if (position == 5) {
                // At index 5 both lock views are shown first, then hidden again if the title is
                // manage-devices, change-password or delete-account. Any other title there becomes
                // the child-lock toggle.
                ivChildLock.visibility = View.VISIBLE
                tvChildLock.visibility = View.VISIBLE


                if (data.profile_text.equals(binding.root.context.getString(R.string.manage_devices))) {
                    tvChildLock.text = ""
                    tvChildLock.visibility = View.GONE
                    ivChildLock.visibility = View.GONE

                } else if (data.profile_text.equals(binding.root.context.getString(R.string.change_password))) {
                    tvChildLock.text = ""
                    tvChildLock.visibility = View.GONE
                    ivChildLock.visibility = View.GONE
                }else if (data.profile_text.equals(binding.root.context.getString(R.string.delete_my_account))) {
                    tvChildLock.text = ""
                    tvChildLock.visibility = View.GONE
                    ivChildLock.visibility = View.GONE
                } else if (ConstantFunctions.getIsChild()) {
                    // Icon, label and colour follow getIsChild(): true gives the on icon, the
                    // active text and green10; false gives the off icon, the inactive text and
                    // grey10.
                    ivChildLock.setImageDrawable(root.context.resources.getDrawable(R.drawable.ic_pro_child_lock_on))
                    tvChildLock.text = binding.root.context.getString(R.string.active)
                    tvChildLock.setTextColor(root.context.resources.getColor(R.color.green10))
                } else {
                    ivChildLock.setImageDrawable(root.context.resources.getDrawable(R.drawable.ic_pro_child_lock_off))
                    tvChildLock.text = binding.root.context.getString(R.string.inactive)
                    tvChildLock.setTextColor(root.context.resources.getColor(R.color.grey10))
                }
                // The lock icon gets its own listener that sends the same profile_text as a row
                // tap; it is attached at index 5 even when the icon was hidden above.
                ivChildLock.setOnClickListener {
                    data.profile_text?.let { it1 -> onClickListener(it1) }
                }


            } else if (data.profile_text.equals(binding.root.context.resources.getString(R.string.add_email_id))) {
                // Reached only at indexes other than 0 and 5; both lock views are hidden on this
                // branch.
                Log.e(" Title :","${data.profile_text}")
                if (AppPreferencesHelper(MyApplication.getContext()).getBooleanFromSharedPreference("IS_ACTION_NEEDED")) {
                    ivActionNeeded.visibility = View.GONE
                    tvActionNeeded.visibility = View.GONE
                } else {
                    ivActionNeeded.visibility = View.VISIBLE
                    tvActionNeeded.visibility = View.VISIBLE
                    tvActionNeeded.text = binding.root.context.getString(R.string.action_needed)
                }
                ivChildLock.visibility = View.GONE
                tvChildLock.visibility = View.GONE
            } else if (data.profile_text.equals(binding.root.context.resources.getString(R.string.add_mobile_number))) {
                Log.e("phone:", "$position")
                if (AppPreferencesHelper(MyApplication.getContext()).getBooleanFromSharedPreference("IS_ACTION_NEEDED")) {
                    ivActionNeeded.visibility = View.GONE
                    tvActionNeeded.visibility = View.GONE
                } else {
                    ivActionNeeded.visibility = View.VISIBLE
                    tvActionNeeded.visibility = View.VISIBLE
                    tvActionNeeded.text = binding.root.context.getString(R.string.action_needed)
                }
                ivChildLock.visibility = View.GONE
                tvChildLock.visibility = View.GONE
            } else {
                tvActionNeeded.visibility = View.GONE
                ivActionNeeded.visibility = View.GONE
                tvChildLock.visibility = View.GONE
                ivChildLock.visibility = View.GONE
            }

            // A tap passes clMain to isDoubleClick first, then forwards profile_text to
            // onClickListener only when it is non-null.
            binding.clMain.setOnClickListener{
                ConstantFunctions.isDoubleClick(binding.clMain)
                data.profile_text?.let { it1 -> onClickListener(it1) }
                val hashMap=HashMap<String,Any>()
            // The DeleteMyAccount event is logged only for the delete-account row, with an empty
            // map.
            if (data.profile_text.equals(binding.root.context.getString(R.string.delete_my_account))) {
                ConstantFunctions.branchLogsEvents(binding.root.context, Branch_Events.DeleteMyAccount.events.toString(), hashMap)
            }
            }

        }

    }
}
