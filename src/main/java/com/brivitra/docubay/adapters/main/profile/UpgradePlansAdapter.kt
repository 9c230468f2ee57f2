/*
 * Shows subscription upgrade offers in a RecyclerView, one row per plan, with the layout and
 * holder picked from the plan's inMonthValidity. getItemViewType returns that number unchanged.
 * onCreateViewHolder and onBindViewHolder then map 12 to YEARLYHolder, 3 to QUATERLYHolder and any
 * other value to MONNTHLYHolder, so both mappings must agree. Each holder's bind fills titles,
 * upgrade texts, a reformatted end date, two columns of benefit values with tick or cross icons,
 * and prices, loading images through Glide. The holders share the adapter's itemsList and
 * prefManager, and each row's button opens BuySubscriptionDialogFragment through the activity's
 * support fragment manager.
 */
package com.brivitra.docubay.adapters.main.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.model.main.subscription_upgrade.Subscription_UpgradePlan
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.ui.membership.fragment.BuySubscriptionDialogFragment as DialogFragment_UpgradeBuyDialog
import java.text.SimpleDateFormat

/**
 * context serves for inflating, for every Glide request and for showing the dialog. The list must
 * be non-null whenever the RecyclerView asks for a count, a type or a binding, since every access
 * uses !!, so a null list fails at once instead of showing an empty screen.
 */
class UpgradePlansAdapter(
    var context: Activity,
    private val itemsList: List<Subscription_UpgradePlan>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Created with the adapter and replaced in YEARLYHolder.bind. The monthly and quarterly bind
     * methods read it with !!.
     */
    var prefManager: PrefManager? = PrefManager(context)

    /**
     * Casts the holder with the same test onCreateViewHolder applied to viewType, so the two must
     * stay in step. For inMonthValidity 12 the holder is a YEARLYHolder, for 3 a QUATERLYHolder,
     * and for any other value, such as 1 or 6, a MONNTHLYHolder. Changing one mapping without the
     * other makes the cast throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (itemsList!![position].inMonthValidity == VIEW_TYPE_YEARLY) {
            (holder as YEARLYHolder).bind(position)
        } else if (itemsList!![position].inMonthValidity == VIEW_TYPE_QUATERLY) {
            (holder as QUATERLYHolder).bind(position)
        } else {
            (holder as MONNTHLYHolder?)!!.bind(position)
        }
    }

    /**
     * viewType is the raw inMonthValidity from getItemViewType. The quarterly and monthly branches
     * inflate the same premium layout and differ only in holder class, and the one-tribe layout is
     * used only for 12. attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View
        if (viewType == VIEW_TYPE_YEARLY) {
            v =
                LayoutInflater.from(context).inflate(R.layout.layout_subscription_upgrade_onetribe,
                    parent,
                    false
                )
            return YEARLYHolder(v)
        } else if (viewType == VIEW_TYPE_QUATERLY) {
            v = LayoutInflater.from(context).inflate(R.layout.layout_subscription_upgrade_premium,
                parent,
                false
            )
            return QUATERLYHolder(v)
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.layout_subscription_upgrade_premium,
                parent,
                false
            )
            return MONNTHLYHolder(v)
        }
    }

    /**
     * Throws NullPointerException when the adapter was built with a null list.
     */
    override fun getItemCount(): Int {
        return itemsList!!.size
    }

    /**
     * Uses the plan's month count itself as the view type, so rows with equal counts share
     * recycled holders. A null inMonthValidity throws here, before any holder is created for that
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return itemsList!![position].inMonthValidity!!
    }

    /**
     * Binds plans whose month count is neither 3 nor 12. Views are looked up once when the holder
     * is created and reused across rebinds. The fields ending in 1 form the column filled from
     * benefits[0].yearly, and the others form the column filled from benefits[1].monthly.
     */
    inner class MONNTHLYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_mem_1tr_upgradeTo: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_upgradeTo)
        var txt_mem_prem_title1: AppCompatTextView = itemView.findViewById(R.id.txt_mem_prem_title1)
        var txt_mem_prem_title2: AppCompatTextView = itemView.findViewById(R.id.txt_mem_prem_title2)
        var btn_sub_up_upgrade_pre: AppCompatButton =
            itemView.findViewById(R.id.btn_sub_up_upgrade_pre)
        var txt_mem_prem_months: AppCompatTextView = itemView.findViewById(R.id.txt_mem_prem_months)
        var txt_mem_prem_disc_price: AppCompatTextView =
            itemView.findViewById(R.id.txt_mem_prem_disc_price)
        var txt_mem_prem_actual_price: AppCompatTextView =
            itemView.findViewById(R.id.txt_mem_prem_actual_price)
        var txt_sub_up_extended: AppCompatTextView = itemView.findViewById(R.id.txt_sub_up_extended)
        var txt_sub_up_extended_date: AppCompatTextView =
            itemView.findViewById(R.id.txt_sub_up_extended_date)
        var txt_sub_up_downloads_pre: AppCompatTextView =
            itemView.findViewById(R.id.txt_sub_up_downloads_pre)
        var txt_sub_up_downloads_pre1: AppCompatTextView =
            itemView.findViewById(R.id.txt_sub_up_downloads_pre1)
        var txt_sub_up_screen_stream_pre: AppCompatTextView =
            itemView.findViewById(R.id.txt_sub_up_screen_stream_pre)
        var txt_sub_up_screen_stream_pre1: AppCompatTextView =
            itemView.findViewById(R.id.txt_sub_up_screen_stream_pre1)
        var imgV_sub_up_unlimitedDoc_pre: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_unlimitedDoc_pre)
        var imgV_sub_up_unlimitedDoc_pre1: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_unlimitedDoc_pre1)
        var imgV_sub_up_full_hd_pre: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_full_hd_pre)
        var imgV_sub_up_full_hd_pre1: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_full_hd_pre1)
        var imgV_sub_up_4k_titles_pre: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_4k_titles_pre)
        var imgV_sub_up_4k_titles_pre1: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_4k_titles_pre1)
        var imgV_prem_play_banner: AppCompatImageView =
            itemView.findViewById(R.id.imgV_prem_play_banner)

        /**
         * The formatters below are built without an explicit locale, so they use the device's
         * default one, and the month abbreviation shown in the end date follows the device
         * language.
         */
        @SuppressLint("SimpleDateFormat")
        fun bind(position: Int) {
            // position indexes the same list that onBindViewHolder tested. The plan's title,
            // upgradeTillDate and benefits must all be non-null, or the !! operators throw while
            // the row is bound.
            val plansDTOS = itemsList?.get(position)
            txt_mem_prem_title1.text = plansDTOS!!.title!!.head
            txt_mem_prem_title2.text = plansDTOS.title!!.title
            txt_mem_1tr_upgradeTo.text = plansDTOS.upgradeText1
            txt_sub_up_extended.text = plansDTOS.upgradeText2 + " "
            val silverD_Shadow = prefManager!!.silverDShadowIcon

            // The banner shows whatever silverDShadowIcon PrefManager holds. Glide.with(context)
            // ties the request to the Activity's lifecycle.
            Glide.with(context).load(prefManager!!.silverDShadowIcon)
                .into(imgV_prem_play_banner)
            // only the date part before "T" is shown
            val upgradeTillDate = plansDTOS.upgradeTillDate!!.split("T").toTypedArray()
            // The text before the first T must match yyyy-MM-dd. An empty or differently shaped
            // prefix makes parse throw ParseException, which escapes bind because Kotlin does not
            // force it to be caught. The output has a two-digit day, the month's short name and a
            // four-digit year.
            val date_1 = SimpleDateFormat("yyyy-MM-dd").parse(upgradeTillDate[0])
            val date_2 = SimpleDateFormat("dd MMM yyyy").format(date_1)
            txt_sub_up_extended_date.text = date_2
            var i: Int
            i = 0
            // The body never reads i, so a list of n benefits performs the same writes n times and
            // ends as a single pass would. At least two benefits are needed, since index 1 is read
            // on every pass. An empty list skips the body and leaves the benefit views showing
            // whatever the recycled row last held.
            while (i < plansDTOS.benefits!!.size) {
                // This condition tests the same yearly object that is dereferenced with !! below.
                if (plansDTOS.benefits!![0].yearly != null) {
                    // The yearly object's streaming field is spelled screensStreamingAtATime,
                    // while the monthly and quarterly objects use screenStreamingAtATime.
                    txt_sub_up_downloads_pre1.text =
                        plansDTOS.benefits!![0].yearly!!.downloads
                    txt_sub_up_screen_stream_pre1.setText(plansDTOS.benefits!![0].yearly!!.screensStreamingAtATime)
                    // Each flag is compared with == true, so a null Boolean shows the cross
                    // exactly as false does. This column pairs the black-bordered tick with the
                    // bordered white cross.
                    if (plansDTOS.benefits!![0].yearly!!.unlimitedDocumentaries == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_unlimitedDoc_pre1)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_border_white_cross)
                            .into(imgV_sub_up_unlimitedDoc_pre1)
                    }
                    if (plansDTOS.benefits!![0].yearly!!.fullHD == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_full_hd_pre1)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_border_white_cross)
                            .into(imgV_sub_up_full_hd_pre1)
                    }
                    if (plansDTOS.benefits!![0].yearly!!.fourkTitles == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_4k_titles_pre1)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_border_white_cross)
                            .into(imgV_sub_up_4k_titles_pre1)
                    }
                }
                // When benefits[1].monthly is null, the views without the 1 suffix keep their
                // previous content. In this holder a true flag shows the black-bordered tick and a
                // false flag shows the plain white cross, not the bordered cross of the first
                // column.
                if (plansDTOS.benefits!![1].monthly != null) {
                    txt_sub_up_downloads_pre.text =
                        plansDTOS.benefits!![1].monthly!!.downloads
                    txt_sub_up_screen_stream_pre.setText(plansDTOS.benefits!![1].monthly!!.screenStreamingAtATime)
                    if (plansDTOS.benefits!![1].monthly!!.unlimitedDocumentaries == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_unlimitedDoc_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_unlimitedDoc_pre)
                    }
                    if (plansDTOS.benefits!![1].monthly!!.fullHD == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_full_hd_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_full_hd_pre)
                    }
                    if (plansDTOS.benefits!![1].monthly!!.fourkTitles == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_4k_titles_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_4k_titles_pre)
                    }
                }
                i++
            }
            // Each price is written as ₹, the value, then " /-". A null value is concatenated as
            // the text null rather than failing.
            txt_mem_prem_months.text = plansDTOS.planAccess
            txt_mem_prem_disc_price.text = "₹" + plansDTOS.actualPrice + " /-"
            txt_mem_prem_actual_price.text = "₹" + plansDTOS.discountedPrice + " /-"
            // The listener is set again on every bind, so it replaces the one from the row's
            // previous plan. The cast throws ClassCastException if context is not an
            // AppCompatActivity. Each tap creates a new dialog and shows it under the tag
            // customdialog.
            btn_sub_up_upgrade_pre.setOnClickListener(View.OnClickListener {
                val dialogFragment = DialogFragment_UpgradeBuyDialog()
                dialogFragment.show((context as AppCompatActivity).supportFragmentManager,
                    "customdialog")
            })
        }
    }

    /**
     * Binds plans with inMonthValidity 3 into the same premium layout as MONNTHLYHolder, with
     * identical view lookups. Only the bind logic differs between the two holders.
     */
    inner class QUATERLYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_mem_1tr_upgradeTo: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_upgradeTo)
        var txt_mem_prem_title1: AppCompatTextView = itemView.findViewById(R.id.txt_mem_prem_title1)
        var txt_mem_prem_title2: AppCompatTextView = itemView.findViewById(R.id.txt_mem_prem_title2)
        var btn_sub_up_upgrade_pre: AppCompatButton =
            itemView.findViewById(R.id.btn_sub_up_upgrade_pre)
        var txt_mem_prem_months: AppCompatTextView = itemView.findViewById(R.id.txt_mem_prem_months)
        var txt_mem_prem_disc_price: AppCompatTextView =
            itemView.findViewById(R.id.txt_mem_prem_disc_price)
        var txt_mem_prem_actual_price: AppCompatTextView =
            itemView.findViewById(R.id.txt_mem_prem_actual_price)
        var txt_sub_up_extended: AppCompatTextView = itemView.findViewById(R.id.txt_sub_up_extended)
        var txt_sub_up_extended_date: AppCompatTextView =
            itemView.findViewById(R.id.txt_sub_up_extended_date)
        var txt_sub_up_downloads_pre: AppCompatTextView =
            itemView.findViewById(R.id.txt_sub_up_downloads_pre)
        var txt_sub_up_downloads_pre1: AppCompatTextView =
            itemView.findViewById(R.id.txt_sub_up_downloads_pre1)
        var txt_sub_up_screen_stream_pre: AppCompatTextView =
            itemView.findViewById(R.id.txt_sub_up_screen_stream_pre)
        var txt_sub_up_screen_stream_pre1: AppCompatTextView =
            itemView.findViewById(R.id.txt_sub_up_screen_stream_pre1)
        var imgV_sub_up_unlimitedDoc_pre: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_unlimitedDoc_pre)
        var imgV_sub_up_unlimitedDoc_pre1: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_unlimitedDoc_pre1)
        var imgV_sub_up_full_hd_pre: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_full_hd_pre)
        var imgV_sub_up_full_hd_pre1: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_full_hd_pre1)
        var imgV_sub_up_4k_titles_pre: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_4k_titles_pre)
        var imgV_sub_up_4k_titles_pre1: AppCompatImageView =
            itemView.findViewById(R.id.imgV_sub_up_4k_titles_pre1)

        var imgV_prem_play_banner: AppCompatImageView =
            itemView.findViewById(R.id.imgV_prem_play_banner)

        @SuppressLint("SimpleDateFormat")
        fun bind(position: Int) {
            val plansDTOS = itemsList?.get(position)
            // Unlike the monthly holder, this one adds a trailing space after the head text.
            txt_mem_prem_title1.text = plansDTOS!!.title!!.head + " "
            txt_mem_prem_title2.text = plansDTOS.title!!.title
            txt_mem_1tr_upgradeTo.text = plansDTOS.upgradeText1
            txt_sub_up_extended.text = plansDTOS.upgradeText2 + " "
            val silverD_Shadow = prefManager!!.silverDShadowIcon
            Glide.with(context).load(prefManager!!.silverDShadowIcon)
                .into(imgV_prem_play_banner)
            // only the date part before "T" is shown
            val upgradeTillDate = plansDTOS.upgradeTillDate!!.split("T").toTypedArray()
            val date_1 = SimpleDateFormat("yyyy-MM-dd").parse(upgradeTillDate[0])
            val date_2 = SimpleDateFormat("dd MMM yyyy").format(date_1)
            txt_sub_up_extended_date.text = date_2
            var i: Int
            i = 0
            while (i < plansDTOS.benefits!!.size) {
                // The first column comes from benefits[0].quarterly instead of yearly. It uses the
                // same black tick and bordered cross icons as the monthly holder's first column.
                if (plansDTOS.benefits!![0].quarterly != null) {
                    txt_sub_up_downloads_pre1.text =
                        plansDTOS.benefits!![0].quarterly!!.downloads
                    txt_sub_up_screen_stream_pre1.setText(plansDTOS.benefits!![0].quarterly!!.screenStreamingAtATime)
                    if (plansDTOS.benefits!![0].quarterly!!.unlimitedDocumentaries == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_unlimitedDoc_pre1)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_border_white_cross)
                            .into(imgV_sub_up_unlimitedDoc_pre1)
                    }
                    if (plansDTOS.benefits!![0].quarterly!!.fullHD == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_full_hd_pre1)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_border_white_cross)
                            .into(imgV_sub_up_full_hd_pre1)
                    }
                    if (plansDTOS.benefits!![0].quarterly!!.fourkTitles == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_4k_titles_pre1)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_border_white_cross)
                            .into(imgV_sub_up_4k_titles_pre1)
                    }
                }
                // The second column still reads benefits[1].monthly, but here a true flag shows
                // the white-bordered tick. This column's ticks therefore look different from those
                // drawn by MONNTHLYHolder.
                if (plansDTOS.benefits!![1].monthly != null) {
                    txt_sub_up_downloads_pre.text =
                        plansDTOS.benefits!![1].monthly!!.downloads
                    txt_sub_up_screen_stream_pre.text =
                        plansDTOS.benefits!![1].monthly!!.screenStreamingAtATime
                    if (plansDTOS.benefits!![1].monthly!!.unlimitedDocumentaries == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_border_right)
                            .into(imgV_sub_up_unlimitedDoc_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_unlimitedDoc_pre)
                    }
                    if (plansDTOS.benefits!![1].monthly!!.fullHD == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_border_right)
                            .into(imgV_sub_up_full_hd_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_full_hd_pre)
                    }
                    if (plansDTOS.benefits!![1].monthly!!.fourkTitles == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_border_right)
                            .into(imgV_sub_up_4k_titles_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_4k_titles_pre)
                    }
                }
                i++
            }
            txt_mem_prem_months.text = plansDTOS.planAccess
            txt_mem_prem_disc_price.text = "₹" + plansDTOS.actualPrice + " /-"
            txt_mem_prem_actual_price.text = "₹" + plansDTOS.discountedPrice + " /-"
            btn_sub_up_upgrade_pre.setOnClickListener(View.OnClickListener {
                val dialogFragment = DialogFragment_UpgradeBuyDialog()
                dialogFragment.show((context as AppCompatActivity).supportFragmentManager,
                    "customdialog")
            })
        }
    }

    /**
     * Binds plans with inMonthValidity 12 into the one-tribe layout. Only five views are cached as
     * fields. The rest are found with findViewById inside bind, so the search runs again every
     * time the row is rebound.
     */
    inner class YEARLYHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_mem_1tr_upgradeTo: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_upgradeTo)
        var txt_mem_1tr_title1: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_title1)
        var txt_mem_1tr_title2: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_title2)
        var btn_sub_up_upgrade_one: AppCompatButton =
            itemView.findViewById(R.id.btn_sub_up_upgrade_one)
        var imgV_1tr_play_banner: AppCompatImageView =
            itemView.findViewById(R.id.imgV_1tr_play_banner)

        @SuppressLint("SimpleDateFormat")
        fun bind(position: Int) {
            // Replaces the adapter-wide prefManager with a fresh PrefManager on every yearly bind.
            // The monthly and quarterly holders then read whichever instance was set last.
            prefManager = PrefManager(context)
            val plansDTOS = itemsList?.get(position)
            txt_mem_1tr_title1.text = plansDTOS!!.title!!.head
            txt_mem_1tr_title2.text = plansDTOS.title!!.title
            txt_mem_1tr_upgradeTo.text = plansDTOS.upgradeText1
            val silverD_Shadow = prefManager!!.silverDShadowIcon

            Glide.with(context).load(prefManager!!.silverDShadowIcon).into(imgV_1tr_play_banner)

            // Each of these ids must exist in the one-tribe layout. A missing view returns null,
            // which throws on assignment to these non-null local types.
            val txt_mem_1tr_months: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_months)
            val txt_mem_1tr_disc_price: AppCompatTextView = itemView.findViewById(R.id.txt_mem_1tr_disc_price)
            val txt_mem_1tr_actual_price: AppCompatTextView =
                itemView.findViewById(R.id.txt_mem_1tr_actual_price)
            val txt_sub_up_downloads_pre: AppCompatTextView =
                itemView.findViewById(R.id.txt_sub_up_downloads_pre)
            val txt_sub_up_downloads_one: AppCompatTextView =
                itemView.findViewById(R.id.txt_sub_up_downloads_one)
            val txt_sub_up_screen_stream_pre: AppCompatTextView =
                itemView.findViewById(R.id.txt_sub_up_screen_stream_pre)
            val txt_sub_up_screen_stream_one: AppCompatTextView =
                itemView.findViewById(R.id.txt_sub_up_screen_stream_one)
            val txt_sub_up_extended: AppCompatTextView = itemView.findViewById(R.id.txt_sub_up_extended)
            val txt_sub_up_extended_date: AppCompatTextView =
                itemView.findViewById(R.id.txt_sub_up_extended_date)
            val imgV_mem_1tr_banner: AppCompatImageView = itemView.findViewById(R.id.imgV_mem_1tr_banner)

            val imgV_sub_up_unlimitedDoc_pre: AppCompatImageView =
                itemView.findViewById(R.id.imgV_sub_up_unlimitedDoc_pre)
            val imgV_sub_up_unlimitedDoc_one: AppCompatImageView =
                itemView.findViewById(R.id.imgV_sub_up_unlimitedDoc_one)
            val imgV_sub_up_full_hd_one: AppCompatImageView =
                itemView.findViewById(R.id.imgV_sub_up_full_hd_one)
            val imgV_sub_up_full_hd_pre: AppCompatImageView =
                itemView.findViewById(R.id.imgV_sub_up_full_hd_pre)
            val imgV_sub_up_4k_titles_pre: AppCompatImageView =
                itemView.findViewById(R.id.imgV_sub_up_4k_titles_pre)
            val imgV_sub_up_4k_titles_one: AppCompatImageView =
                itemView.findViewById(R.id.imgV_sub_up_4k_titles_one)
            // Only this holder shows the plan's promotionImage. The play banner above it still
            // comes from PrefManager.
            Glide.with(context).load(plansDTOS.promotionImage).into(imgV_mem_1tr_banner)
            txt_sub_up_extended.text = plansDTOS.upgradeText2 + " "
            // only the date part before "T" is shown
            val upgradeTillDate = plansDTOS.upgradeTillDate!!.split("T").toTypedArray()
            val date_1 = SimpleDateFormat("yyyy-MM-dd").parse(upgradeTillDate[0])
            val date_2 = SimpleDateFormat("dd MMM yyyy").format(date_1)
            txt_sub_up_extended_date.text = date_2
            var i: Int
            i = 0
            while (i < plansDTOS.benefits!!.size) {
                // The _one views form the first column, filled from benefits[0].yearly with the
                // black tick and bordered cross icons.
                if (plansDTOS.benefits!![0].yearly != null) {
                    txt_sub_up_downloads_one.text =
                        plansDTOS.benefits!![0].yearly!!.downloads
                    txt_sub_up_screen_stream_one.setText(plansDTOS.benefits!![0].yearly!!.screensStreamingAtATime)
                    if (plansDTOS.benefits!![0].yearly!!.unlimitedDocumentaries == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_unlimitedDoc_one)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_border_white_cross)
                            .into(imgV_sub_up_unlimitedDoc_one)
                    }
                    if (plansDTOS.benefits!![0].yearly!!.fullHD == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_full_hd_one)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_border_white_cross)
                            .into(imgV_sub_up_full_hd_one)
                    }
                    if (plansDTOS.benefits!![0].yearly!!.fourkTitles == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_black_border_right)
                            .into(imgV_sub_up_4k_titles_one)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_border_white_cross)
                            .into(imgV_sub_up_4k_titles_one)
                    }
                }
                // The second column prefers benefits[1].monthly and falls back to
                // benefits[1].quarterly. If both are null, those views keep their earlier content.
                // Both branches use the white-bordered tick and plain white cross, as
                // QUATERLYHolder's second column does.
                if (plansDTOS.benefits!![1].monthly != null) {
                    txt_sub_up_downloads_pre.text =
                        plansDTOS.benefits!![1].monthly!!.downloads
                    txt_sub_up_screen_stream_pre.text =
                        plansDTOS.benefits!![1].monthly!!.screenStreamingAtATime
                    if (plansDTOS.benefits!![1].monthly!!.unlimitedDocumentaries == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_border_right)
                            .into(imgV_sub_up_unlimitedDoc_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_unlimitedDoc_pre)
                    }
                    if (plansDTOS.benefits!![1].monthly!!.fullHD == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_border_right)
                            .into(imgV_sub_up_full_hd_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_full_hd_pre)
                    }
                    if (plansDTOS.benefits!![1].monthly!!.fourkTitles == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_border_right)
                            .into(imgV_sub_up_4k_titles_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_4k_titles_pre)
                    }
                } else if (plansDTOS.benefits!![1].quarterly != null) {
                    txt_sub_up_downloads_pre.text =
                        plansDTOS.benefits!![1].quarterly!!.downloads
                    txt_sub_up_screen_stream_pre.setText(plansDTOS.benefits!![1].quarterly!!.screenStreamingAtATime)
                    if (plansDTOS.benefits!![1].quarterly!!.unlimitedDocumentaries == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_border_right)
                            .into(imgV_sub_up_unlimitedDoc_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_unlimitedDoc_pre)
                    }
                    if (plansDTOS.benefits!![1].quarterly!!.fullHD == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_border_right)
                            .into(imgV_sub_up_full_hd_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_full_hd_pre)
                    }
                    if (plansDTOS.benefits!![1].quarterly!!.fourkTitles == true) {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_border_right)
                            .into(imgV_sub_up_4k_titles_pre)
                    } else {
                        Glide.with(context).load(R.drawable.ic_upgrade_white_cross)
                            .into(imgV_sub_up_4k_titles_pre)
                    }
                }
                i++
            }
            // The one-tribe layout has its own access and price views, filled in the same ₹ … /-
            // format as the premium holders.
            txt_mem_1tr_months.text = plansDTOS.planAccess
            txt_mem_1tr_disc_price.text = "₹" + plansDTOS.actualPrice + " /-"
            txt_mem_1tr_actual_price.text = "₹" + plansDTOS.discountedPrice + " /-"
            // Each bind attaches a fresh listener to the one-tribe button, which opens the same
            // dialog under the same tag as the other rows.
            btn_sub_up_upgrade_one.setOnClickListener(View.OnClickListener {
                val dialogFragment = DialogFragment_UpgradeBuyDialog()
                dialogFragment.show((context as AppCompatActivity).supportFragmentManager,
                    "customdialog")
            })
        }
    }

    /**
     * Month counts compared against inMonthValidity. Only 3 and 12 select a specific holder, and
     * any other count, 1 included, reaches the monthly branch by default.
     */
    companion object {
        const val VIEW_TYPE_MONTHLY = 1
        const val VIEW_TYPE_QUATERLY = 3
        const val VIEW_TYPE_YEARLY = 12
    }
}
