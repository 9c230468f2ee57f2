/*
 * Backs a RecyclerView of profile-menu rows, each built from a Profiles entry holding a label
 * (profile_text) and an icon resource. onCreateViewHolder inflates rv_main_profile and caches its
 * views in AdapterVH, and onBindViewHolder fills them. A row's badges (status dot, "action needed"
 * marker, child-lock state) depend on its position, its label and flags read from PrefManager. Its
 * click handler routes on the label as well: it logs an analytics event and opens the matching
 * screen or dialog. Rows are identified by comparing profile_text with localized string resources,
 * so the labels in modelList must be built from those same resources.
 */
package com.brivitra.docubay.adapters.main.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.model.main.profile.Profiles
import com.brivitra.docubay.repositories.home.ProfileRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.view.activities.Activity_CommonWebview
import com.brivitra.docubay.view.activities.Activity_HelpSupport
import com.brivitra.docubay.view.activities.home.profile.Activity_ActivatePin
import com.brivitra.docubay.view.activities.home.profile.Activity_Downloads
import com.brivitra.docubay.view.activities.home.profile.Activity_GeneratePin
import com.brivitra.docubay.view.activities.home.profile.Activity_ManageProfile
import com.brivitra.docubay.view.activities.home.profile.manage_profile.Activity_AddName
import com.brivitra.docubay.view.activities.home.profile.manage_profile.Activity_BillingDetails
import com.brivitra.docubay.view.activities.home.profile.manage_profile.Activity_ChangePassword1
import com.brivitra.docubay.view.activities.home.profile.manage_profile.Activity_ChangeUserName1
import com.brivitra.docubay.view.activities.home.profile.manage_profile.Activity_ManageDevice1
import com.brivitra.docubay.view.activities.home.profile.manage_profile.Activity_MyAccountDelete
import com.brivitra.docubay.view.activities.home.profile.membership.Activity_ManageMembership
import com.brivitra.docubay.view.activities.signup.Activity_CreateAccount3
import com.brivitra.docubay.view.dialogfragments.DialogFragment_Child
import com.brivitra.docubay.view.dialogfragments.DialogFragment_Logout
import com.brivitra.docubay.viewmodel.home.ProfileViewModel

/**
 * The adapter reads from modelList and never changes it, so getItemCount always matches
 * modelList.size. dismissDialogListener is how rows report back to the host: the child-lock dialog
 * and the two verify rows call its onDialogDismiss(). context must be an AppCompatActivity,
 * because the child-lock and logout dialogs cast it to reach supportFragmentManager.
 */
class ProfileAdapter(
    var context: Context,
    val modelList: List<Profiles>,dismissDialogListener: DismissDialogListener) : RecyclerView.Adapter<ProfileAdapter.AdapterVH>(){
    var dismissDialogListener = dismissDialogListener
    var profileRepo: ProfileRepo? = null
    var apiInterface: ApiInterface? = null
    /**
     * One Common instance is shared by all rows; click handlers use it for the double-click guard,
     * analytics logging and starting activities.
     */
    var common = Common()
    lateinit var profileViewModel: ProfileViewModel
    /**
     * This is reassigned with a new PrefManager on each bind. Click handlers read it later, when
     * the user taps, so it is always set by the time a tap can happen.
     */
    var prefManager: PrefManager? = null

    /**
     * Looks up each child view once when the holder is created, so binding a row does no
     * findViewById calls. Every id listed must exist in rv_main_profile, or the holder cannot be
     * built.
     */
    class AdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var txt_rv_main_profile: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.txt_rv_main_profile)
        var txt_rv_main_child_lock_active: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.txt_rv_main_child_lock_active)
        var imgV_rv_main_profile: ImageView = itemView.findViewById<ImageView>(R.id.imgV_rv_main_profile)
        var imgV_rv_main_child_lock: ImageView = itemView.findViewById<ImageView>(R.id.imgV_rv_main_child_lock)
        var imgV_rv_main_status_active: ImageView = itemView.findViewById<ImageView>(R.id.imgV_rv_main_status_active)
        var const_rv_main_profile: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.const_rv_main_profile)
        var txt_rv_main_action_needed_active: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.txt_rv_main_action_needed_active)
        var imgV_rv_main_action_needed: ImageView = itemView.findViewById<ImageView>(R.id.imgV_rv_main_action_needed)
    }
    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself. Passing
     * the parent still applies the layout params from the row XML.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileAdapter.AdapterVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_main_profile, parent, false)
        return AdapterVH(view)
    }
    /**
     * Binds one row in three steps: label and icon, then the badges chosen by position or label,
     * then a click listener that routes on the label. Holders are reused, so a badge view that a
     * branch leaves untouched keeps whatever state the last row bound to it set.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ProfileAdapter.AdapterVH, position: Int) {
        val model: Profiles = modelList[position]
        // PrefManager is built from the adapter's context and stored in the field, so the click
        // lambdas below see the same instance.
        prefManager= PrefManager(context)
        holder.txt_rv_main_profile.text = model.profile_text

        // The top margin is set to -2 pixels on every bind. setMargins takes raw pixels, so the
        // shift is not scaled by screen density.
        val layoutParams = holder.imgV_rv_main_profile.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, -2, 0, 0)
        holder.imgV_rv_main_profile.layoutParams = layoutParams

        // When image holds the value 27, Glide loads the icon from prefManager.silverDShadowIcon
        // instead of treating image as a drawable id. Any other value goes straight to
        // setImageResource, so it must be a valid drawable resource.
        if (model.image == 27) {
            Glide.with(context).load(prefManager!!.silverDShadowIcon).into(holder.imgV_rv_main_profile)
        } else {
            holder.imgV_rv_main_profile.setImageResource(model.image)
        }
        // Only the buy-membership row shows the status icon and switches the label to the
        // nunitosans_bold font. The manage-membership row and every other row hide the status
        // icon.
        if (model.profile_text == context.getString(R.string.buy_membership)){
            holder.imgV_rv_main_status_active.visibility = View.VISIBLE
            val typeface: Typeface? = ResourcesCompat.getFont(context, com.brivitra.docubay.R.font.nunitosans_bold)
            holder.txt_rv_main_profile.typeface = typeface
        } else if (model.profile_text == context.getString(R.string.manage_membership)){
            holder.imgV_rv_main_status_active.visibility = View.GONE
        } else {
            holder.imgV_rv_main_status_active.visibility = View.GONE
        }
        // Position 0 is the first row. The add-name row there hides the action-needed badge and
        // the lock icon.
        if (position == 0) {
            prefManager!!.getSignUpUserData()!!.userEmail
            if (model.profile_text == context.getString(R.string.add_name)) {
                holder.txt_rv_main_action_needed_active.visibility = View.GONE
                holder.imgV_rv_main_action_needed.visibility = View.GONE
                holder.imgV_rv_main_child_lock.visibility = View.GONE

            } else if ((model.profile_text == context.getString(R.string.manage_profile) && prefManager!!.getSignUpUserData()!!.userEmail.isNullOrBlank())
                || prefManager!!.getSignUpUserData()!!.userMobile.isNullOrBlank()) {
                // When isActionNeeded() returns true the badge is hidden; when it returns false
                // the "action needed" marker and text are shown. The add-email and add-mobile rows
                // further down use the same rule.
                if (prefManager!!.isActionNeeded()) {
                    holder.imgV_rv_main_action_needed.visibility = View.GONE
                    holder.txt_rv_main_action_needed_active.visibility = View.GONE
                } else {
                    holder.imgV_rv_main_action_needed.visibility = View.VISIBLE
                    holder.txt_rv_main_action_needed_active.visibility = View.VISIBLE
                    holder.txt_rv_main_action_needed_active.text = context.getString(R.string.action_needed)
                }
                holder.imgV_rv_main_child_lock.visibility = View.GONE
            }
        }
        else if (position == 5) {
            holder.imgV_rv_main_child_lock.visibility = View.VISIBLE
            holder.txt_rv_main_child_lock_active.visibility = View.VISIBLE
            if (model.profile_text == context.getString(R.string.manage_devices)) {
                holder.txt_rv_main_child_lock_active.text = ""
                holder.txt_rv_main_child_lock_active.visibility = View.GONE
                holder.imgV_rv_main_child_lock.visibility = View.GONE
            } else {
                if (model.profile_text == context.getString(R.string.change_password)) {
                    holder.txt_rv_main_child_lock_active.text = ""
                    holder.txt_rv_main_child_lock_active.visibility = View.GONE
                    holder.imgV_rv_main_child_lock.visibility = View.GONE
                } else {
                    if (model.profile_text.equals(context.getString(R.string.delete_my_account))) {
                        holder.txt_rv_main_child_lock_active.text = ""
                        holder.txt_rv_main_child_lock_active.visibility = View.GONE
                        holder.imgV_rv_main_child_lock.visibility = View.GONE
                    } else {
                        // prefManager.isChild selects between the two states. When true, the row
                        // shows the lock-on drawable with the "active" text in green10. When
                        // false, it shows the lock-off drawable with the "inactive" text in
                        // grey10.
                        if (prefManager!!.isChild) {
                            holder.imgV_rv_main_child_lock.setImageDrawable(context.resources.getDrawable(R.drawable.ic_pro_child_lock_on))
                            holder.txt_rv_main_child_lock_active.text = context.getString(R.string.active)
                            holder.txt_rv_main_child_lock_active.setTextColor(context.resources.getColor(R.color.green10))
                        } else {
                            holder.imgV_rv_main_child_lock.setImageDrawable(context.resources.getDrawable(R.drawable.ic_pro_child_lock_off))
                            holder.txt_rv_main_child_lock_active.text = context.getString(R.string.inactive)
                            holder.txt_rv_main_child_lock_active.setTextColor(context.resources.getColor(R.color.grey10))
                        }
                    }
                }
            }
            // This listener is set on every holder bound at position 5, even rows whose lock views
            // were just hidden. A hidden view cannot be tapped, so in practice only a visible lock
            // opens the dialog.
            holder.imgV_rv_main_child_lock.setOnClickListener {
                val dialog = DialogFragment_Child()
                // Only a dismiss reported with the value 1 is passed on to dismissDialogListener.
                // Any other value closes the dialog without telling the host.
                dialog.setOnDismissListener { _, which ->
                    if (which == 1) {
                        dismissDialogListener.onDialogDismiss()
                    }
                }
                // The cast throws a ClassCastException if context is not an AppCompatActivity, for
                // example an application context.
                dialog.show((context as AppCompatActivity).supportFragmentManager, "customdialog")
            }
        } else if (model.profile_text == context.resources.getString(R.string.add_email_id)) {
            if (prefManager!!.isActionNeeded()) {
                holder.imgV_rv_main_action_needed.visibility = View.GONE
                holder.txt_rv_main_action_needed_active.visibility = View.GONE
            } else {
                holder.imgV_rv_main_action_needed.visibility = View.VISIBLE
                holder.txt_rv_main_action_needed_active.visibility = View.VISIBLE
                holder.txt_rv_main_action_needed_active.text = context.getString(R.string.action_needed)
            }
            holder.imgV_rv_main_child_lock.visibility = View.GONE
            holder.txt_rv_main_child_lock_active.visibility = View.GONE
        } else if (model.profile_text == context.resources.getString(R.string.add_mobile_number)) {
            if (prefManager!!.isActionNeeded()) {
                holder.imgV_rv_main_action_needed.visibility = View.GONE
                holder.txt_rv_main_action_needed_active.visibility = View.GONE
            } else {
                holder.imgV_rv_main_action_needed.visibility = View.VISIBLE
                holder.txt_rv_main_action_needed_active.visibility = View.VISIBLE
                holder.txt_rv_main_action_needed_active.text = context.getString(R.string.action_needed)
            }
            holder.imgV_rv_main_child_lock.visibility = View.GONE
            holder.txt_rv_main_child_lock_active.visibility = View.GONE
        } else {
            holder.txt_rv_main_action_needed_active.visibility = View.GONE
            holder.imgV_rv_main_action_needed.visibility = View.GONE
            holder.txt_rv_main_child_lock_active.visibility = View.GONE
            holder.imgV_rv_main_child_lock.visibility = View.GONE
        }
        // The row routes on profile_text. The checks run top to bottom and the first matching
        // label wins. A label that matches none of them does nothing when tapped.
        holder.const_rv_main_profile.setOnClickListener {
            // preventTwoClick runs before any navigation so that a quick double tap does not start
            // two screens.
            common.preventTwoClick(holder.const_rv_main_profile)
            if (context.getString(R.string.manage_profile) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ManageProfileClick.toString())
                common.callActivity(context, Activity_ManageProfile())
            } else if (context.getString(R.string.manage_membership) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.MyMembershipClick.toString())
                common.callActivity(context, Activity_ManageMembership())
            } else if (context.getString(R.string.buy_membership) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.BecomeAMemberClick.toString())
                // Buy-membership opens the sign-up flow screen Activity_CreateAccount3 with the
                // BECOMER_A_MEMBER flag set to true, rather than a membership screen.
                var intent = Intent(context, Activity_CreateAccount3::class.java)
                intent.putExtra("BECOMER_A_MEMBER", true)
                context.startActivity(intent)
            } else if (context.getString(R.string.generate_pin) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.GenerateTVPinClick.toString())
                common.callActivity(context, Activity_GeneratePin())
            } else if (context.getString(R.string.activate_pin) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ActivateTVPinClick.toString())
                common.callActivity(context, Activity_ActivatePin())
            } else if (context.getString(R.string.about) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.AboutUsClick.toString())
                // About, privacy policy and terms of use all open Activity_CommonWebview. Each
                // passes a URL read from PrefManager under COMMON_WEBVIEWURL and the row's label
                // under TITLE. Help and support passes the same two extras to
                // Activity_HelpSupport.
                var intent = Intent(context, Activity_CommonWebview::class.java)
                intent.putExtra("COMMON_WEBVIEWURL",prefManager!!.getAboutUsUrl())
                intent.putExtra("TITLE",context.resources.getString(R.string.about))
                context.startActivity(intent)
            } else if (context.getString(R.string.help_support) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.HelpSupportClick.toString())
                var intent = Intent(context, Activity_HelpSupport::class.java)
                intent.putExtra("COMMON_WEBVIEWURL",prefManager!!.getHelpSupportUrl())
                intent.putExtra("TITLE",context.resources.getString(R.string.help_support))
                context.startActivity(intent)
            } else if (context.getString(R.string.privacy_policy) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.PrivacyPolicyClick.toString())
                var intent = Intent(context, Activity_CommonWebview::class.java)
                intent.putExtra("COMMON_WEBVIEWURL",prefManager!!.getprivacyPolicyUrl())
                intent.putExtra("TITLE",context.resources.getString(R.string.privacy_policy))
                context.startActivity(intent)
            } else if (context.getString(R.string.downloads) == model.profile_text) {
                // Downloads and billing details are the only routes that log no analytics event.
                common.callActivity(context, Activity_Downloads())
            } else if (context.getString(R.string.term_of_use) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.TermsOfUseClick.toString())
                var intent = Intent(context, Activity_CommonWebview::class.java)
                intent.putExtra("COMMON_WEBVIEWURL",prefManager!!.getTermsOfUseUrl())
                intent.putExtra("TITLE",context.resources.getString(R.string.term_of_use))
                context.startActivity(intent)
            } else if (context.getString(R.string.logout1) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.LogoutClick.toString())
                // The logout dialog is made non-cancelable after show(), so back presses and
                // outside taps cannot dismiss it. The user has to answer through the dialog's own
                // controls.
                DialogFragment_Logout().apply {
                    show((context as AppCompatActivity).supportFragmentManager,"customdialog")
                    isCancelable = false
                }
            } else if (context.getString(R.string.add_name) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ManageProfileAddNameClick.toString())
                common.callActivity(context, Activity_AddName())
            } else if (context.getString(R.string.change_email_id) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ManageProfileChangeEmailAddressClick.toString())
                // Change email, change phone, add email and add mobile all open
                // Activity_ChangeUserName1. Each passes its own localized label under the "email"
                // key, and that value alone tells the screen which of the four actions to perform.
                val intent = Intent(context, Activity_ChangeUserName1::class.java)
                intent.putExtra("email", context.getString(R.string.change_email_id))
                context.startActivity(intent)
            } else if (context.getString (R.string.change_phone_number) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ManageProfileChangePhoneNumberClick.toString())
                val intent = Intent(context, Activity_ChangeUserName1::class.java)
                intent.putExtra("email", context.getString(R.string.change_phone_number))
                context.startActivity(intent)
            } else if (context.getString(R.string.add_email_id) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ManageProfileAddEmailAddressClick.toString())
                val intent = Intent(context, Activity_ChangeUserName1::class.java)
                intent.putExtra("email", context.getString(R.string.add_email_id))
                context.startActivity(intent)
            } else if (context.getString(R.string.add_mobile_number) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ManageProfileAddPhoneNumberClick.toString())
                val intent = Intent(context, Activity_ChangeUserName1::class.java)
                intent.putExtra("email", context.getString(R.string.add_mobile_number))
                context.startActivity(intent)
            } else if (context.getString(R.string.verify_email_id) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ManageProfileVerifyEmailAddressClick.toString())
                // The verify-email and verify-mobile rows start no screen. They log an event and
                // hand control to the host through dismissDialogListener.onDialogDismiss().
                dismissDialogListener.onDialogDismiss()
            } else if (context.getString(R.string.verify_mobile_number) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ManageProfileVerifyPhoneNumberClick.toString())
                dismissDialogListener.onDialogDismiss()
            } else if (context.getString(R.string.change_password) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ManageProfileChangePasswordClick.toString())
                // The Branch events for change password and delete account are sent with an empty
                // parameter map before the screen opens.
                val req = HashMap<String, Any>()
                common.branchLogsEvents(context, Branch_Events.ChangePassword.events, req)
                common.callActivity(context, Activity_ChangePassword1())
            }  else if (context.getString(R.string.billing_details) == model.profile_text) {
                common.callActivity(context, Activity_BillingDetails())
            }  else if (context.getString(R.string.manage_devices) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.ManageProfileManageDeviceClick.toString())
                common.callActivity(context, Activity_ManageDevice1())
            } else if (context.getString(R.string.delete_my_account) == model.profile_text) {
                common.firebaseLogsEvent(AnalyticsEventName.DeleteMyAccountClick.toString())
                val req = HashMap<String, Any>()
                common.branchLogsEvents(context, Branch_Events.DeleteMyAccount.events, req)
                common.callActivity(context, Activity_MyAccountDelete())
            }
        }
    }

    /**
     * The row count is the size of the list passed in at construction.
     */
    override fun getItemCount(): Int {
        return modelList.size
    }
}
