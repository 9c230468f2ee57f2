/*
 * Feeds a RecyclerView with upgrade-plan cards. For each plan it picks one of three card layouts
 * from the plan's in_month_validity value and binds titles, an expiry date, benefit rows, prices
 * and an upgrade button. getItemViewType chooses the layout, onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder maps the adapter position back onto itemsList
 * before calling that holder's bind. The list is shown as a long repeated run of the same plans,
 * and the card at the exact middle of that run is drawn larger. Every holder reads the adapter's
 * itemsList, context and onClickListener, which is why they are inner classes.
 */
package com.brivitra.docubay.ui.membership.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.LayoutSubscriptionUpgradeOnetribeBinding
import com.brivitra.docubay.databinding.LayoutSubscriptionUpgradePremiumBinding
import com.brivitra.docubay.model.subscription.SubscriptionUpgradePlan
import com.brivitra.docubay.utils.constant.ConstantFunctions
import java.text.SimpleDateFormat

/**
 * itemsList is indexed directly, and its size is captured once in virtualSize, so it must not
 * change size while the adapter is attached. onClickListener is shared by every card and gets no
 * argument saying which plan was tapped.
 */
class UpgradePlansAdapter (val context:Context,val itemsList:List<SubscriptionUpgradePlan>, val onClickListener:()->Unit):RecyclerView.Adapter<UpgradePlansAdapter.ViewHolder>() {

    // Repeats the plans many times so the list can be scrolled seemingly without end
    private val virtualSize = if (itemsList.isEmpty()) 0 else if (itemsList.size == 1) 1 else itemsList.size * 1000
    /**
     * View-type codes equal the in_month_validity values returned by getItemViewType, so a plan's
     * month count is used directly as its layout selector.
     */
    companion object{
        /**
         * Selects the onetribe layout, bound by YEARLYHolder.
         */
        const val VIEW_TYPE_YEARLY = 12
        /**
         * Not matched explicitly in onCreateViewHolder; 1 reaches MONNTHLYHolder through the else
         * branch, as does any value other than 12 or 3.
         */
        const val VIEW_TYPE_MONTHLY = 1
        /**
         * Selects the premium layout, bound by QUATERLYHolder.
         */
        const val VIEW_TYPE_QUATERLY = 3
    }
    /**
     * Sealed, so the three holders declared inside this adapter are its only subtypes;
     * onBindViewHolder tells them apart with is checks to call the right bind.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Card for plans whose validity is 12: it fills the "One" benefit column from the first
     * benefits entry and the "Pre" column from the second, and it is the only card that loads the
     * plan's promotion_image.
     */
    private inner class YEARLYHolder (private val binding:LayoutSubscriptionUpgradeOnetribeBinding):ViewHolder(binding.root) {
        /**
         * position has already been reduced by onBindViewHolder to an index into itemsList, so it
         * is always below itemsList.size.
         */
        fun bind(position: Int) {
            val subItem = itemsList?.get(position)
            // title and its head, and later upgrade_till_date and benefits, are dereferenced with
            // !!, so a plan missing any of them throws NullPointerException during binding.
            binding.txtMem1trTitle1.text = subItem!!.title!!.head
            binding.txtMem1trTitle2.text = subItem.title!!.title
            binding.txtMem1trUpgradeTo.text = subItem.upgrade_text_1

            // Both images load through Glide with the adapter's context; the first is the same
            // icon on every card, the second changes per plan.
            Glide
                .with(context)
                .load(ConstantFunctions.getSilverShadowIcon())
                .into(binding.imgV1trPlayBanner)
            Glide
                .with(context)
                .load(subItem.promotion_image)
                .into(binding.imgVMem1trBanner)

            binding.txtSubUpExtended.text = subItem.upgrade_text_2 + " "

            // Only the text before the first "T" is kept, so any time portion of the timestamp is
            // dropped; a value without "T" is used whole.
            val date = subItem.upgrade_till_date!!.split("T").toTypedArray()

            // With no explicit locale SimpleDateFormat uses the device default, and parse throws
            // ParseException when the date part does not begin with a year-month-day pattern,
            // which aborts the whole bind.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date1 = simpleDateFormat.parse(date[0])
            // Output is a two-digit day, a short month name in the default locale and a four-digit
            // year.
            val simpleDateFormat2 = SimpleDateFormat("dd MMM yyyy")
            val dateString = simpleDateFormat2.format(date1)
            binding.txtSubUpExtendedDate.text = dateString

            // The body reads the fixed entries 0 and 1 rather than i, so each pass writes the same
            // values and the outcome equals one pass. benefits therefore needs at least two
            // entries whenever it is non-empty, or index 1 throws IndexOutOfBoundsException. An
            // empty list skips the block and leaves these views as they were.
            for (i in subItem.benefits!!.indices) {
                // Entry 0's Yearly benefits fill the "One" column: a true flag shows the
                // black-bordered tick, and a false or null flag shows the white-bordered cross.
                if (subItem.benefits!![0].Yearly != null) {
                    binding.txtSubUpDownloadsOne.text = subItem.benefits!![0].Yearly!!.downloads
                    binding.txtSubUpScreenStreamOne.text = subItem.benefits!![0].Yearly!!.screenStreamingAtATime
                    // Comparing with == true treats a null flag the same as false.
                    if (subItem.benefits!![0].Yearly!!.unlimitedDocumentaries == true) {
                        binding.imgVSubUpUnlimitedDocOne.setImageDrawable(context.getDrawable(
                            R.drawable.ic_upgrade_black_border_right
                            ))
                    } else {
                        binding.imgVSubUpUnlimitedDocOne.setImageDrawable(context.getDrawable(
                            R.drawable.ic_upgrade_border_white_cross
                        ))
                    }
                    if (subItem.benefits!![0].Yearly!!.fullHD == true) {
                        binding.imgVSubUpFullHdOne.setImageDrawable(context.getDrawable(
                            R.drawable.ic_upgrade_black_border_right
                        ))
                    } else {
                        binding.imgVSubUpFullHdOne.setImageDrawable(context.getDrawable(
                            R.drawable.ic_upgrade_border_white_cross
                        ))
                    }
                    if (subItem.benefits!![0].Yearly!!.fourkTitles == true) {
                        binding.imgVSubUp4kTitlesOne.setImageDrawable(context.getDrawable(
                            R.drawable.ic_upgrade_black_border_right
                        ))
                    } else {
                        binding.imgVSubUp4kTitlesOne.setImageDrawable(context.getDrawable(
                            R.drawable.ic_upgrade_border_white_cross
                        ))
                    }
                }

                // Entry 1's Monthly benefits fill the "Pre" column with the white tick and white
                // cross icons; only when Monthly is null is Quarterly tried instead. If both are
                // null, the column keeps whatever it showed before.
                if (subItem.benefits!![1].Monthly != null) {
                    binding.txtSubUpDownloadsPre.text = subItem.benefits!![1].Monthly!!.downloads
                    binding.txtSubUpScreenStreamPre.text = subItem.benefits!![1].Monthly!!.screenStreamingAtATime
                    if (subItem.benefits!![1].Monthly!!.unlimitedDocumentaries == true) {
                        binding.imgVSubUpUnlimitedDocPre.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_white_border_right)
                        )
                    } else {
                        binding.imgVSubUpUnlimitedDocPre.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_white_cross
                        ))
                    }
                    if (subItem.benefits!![1].Monthly!!.fullHD == true) {
                        binding.imgVSubUpFullHdPre.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_white_border_right)
                        )
                    } else {
                        binding.imgVSubUpFullHdPre.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_white_cross
                        ))
                    }
                    if (subItem.benefits!![1].Monthly!!.fourkTitles == true) {
                        binding.imgVSubUp4kTitlesPre.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_white_border_right)
                        )
                    } else {
                        binding.imgVSubUp4kTitlesPre.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_white_cross
                        ))
                    }
                } else if (subItem.benefits!![1].Quarterly != null) {
                    // Same two texts and three icons as the Monthly branch, read from Quarterly.
                    binding.txtSubUpDownloadsPre.text = subItem.benefits!![1].Quarterly!!.downloads
                    binding.txtSubUpScreenStreamPre.text = subItem.benefits!![1].Quarterly!!.screenStreamingAtATime
                    if (subItem.benefits!![1].Quarterly!!.unlimitedDocumentaries == true) {
                        binding.imgVSubUpUnlimitedDocPre.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_white_border_right)
                        )
                    } else {
                        binding.imgVSubUpUnlimitedDocPre.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_white_cross
                        ))
                    }
                    if (subItem.benefits!![1].Quarterly!!.fullHD == true) {
                        binding.imgVSubUpFullHdPre.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_white_border_right)
                        )
                    } else {
                        binding.imgVSubUpFullHdPre.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_white_cross
                        ))
                    }
                    if (subItem.benefits!![1].Quarterly!!.fourkTitles == true) {
                        binding.imgVSubUp4kTitlesPre.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_white_border_right)
                        )
                    } else {
                        binding.imgVSubUp4kTitlesPre.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_white_cross
                        ))
                    }
                }
            }
            binding.txtMem1trMonths.text = subItem.plan_access
            // A price of 499 shows as "₹499 /-"; the values are joined as strings, so a null price
            // prints as "₹null /-".
            binding.txtMem1trDiscPrice.text = "₹"+subItem.actual_price+" /-"
            binding.txtMem1trActualPrice.text = "₹"+subItem.discounted_price+" /-"

            // Setting the listener on every bind replaces the one left by the plan this recycled
            // view showed earlier; the callback carries no plan data.
            binding.btnSubUpUpgradeOne.setOnClickListener {
                onClickListener.invoke()
            }

        }

    }
    /**
     * Card for plans whose validity is 3, on the premium layout: entry 0's Quarterly benefits fill
     * the "Pre1" column and entry 1's Monthly benefits fill the "Pre" column. There is no
     * promotion image and no Quarterly fallback for entry 1.
     */
    private inner class QUATERLYHolder (private val binding:LayoutSubscriptionUpgradePremiumBinding):ViewHolder(binding.root) {
        fun bind(position: Int) {
            val subItem = itemsList?.get(position)

            // Unlike the other two cards, a space is appended to head here.
            binding.txtMemPremTitle1.text = subItem!!.title!!.head + " "
            binding.txtMemPremTitle2.text = subItem.title!!.title
            binding.txtMem1trUpgradeTo.text = subItem.upgrade_text_1

            binding.txtSubUpExtended.text = subItem.upgrade_text_2 + " "
            Glide
                .with(context)
                .load(ConstantFunctions.getSilverShadowIcon())
                .into(binding.imgVPremPlayBanner)

            // Same date conversion as the yearly card: the part before "T" is parsed as
            // year-month-day and shown as day, short month and year.
            val date = subItem.upgrade_till_date!!.split("T").toTypedArray()

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date1 = simpleDateFormat.parse(date[0])
            val simpleDateFormat2 = SimpleDateFormat("dd MMM yyyy")
            val dateString = simpleDateFormat2.format(date1)
            binding.txtSubUpExtendedDate.text = dateString

            // As in the yearly card, each pass repeats fixed reads of entries 0 and 1, so a second
            // entry is needed whenever benefits is non-empty.
            for (i in subItem.benefits!!.indices) {
                 // A null Quarterly in entry 0 leaves the "Pre1" texts and icons unchanged.
                 if (subItem.benefits!!.get(0).Quarterly != null) {
                    binding.txtSubUpDownloadsPre1.text = subItem.benefits!!.get(0).Quarterly!!.downloads
                    binding.txtSubUpScreenStreamPre1.text = subItem.benefits!!.get(0).Quarterly!!.screenStreamingAtATime
                     if (subItem.benefits!!.get(0).Quarterly!!.unlimitedDocumentaries == true) {
                        binding.imgVSubUpUnlimitedDocPre1.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_black_border_right)
                        )
                    } else {
                        binding.imgVSubUpUnlimitedDocPre1.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_border_white_cross
                        ))
                     }
                    if (subItem.benefits!!.get(0).Quarterly!!.fullHD == true) {
                    binding.imgVSubUpFullHdPre1.setImageDrawable(
                    context.getDrawable(R.drawable.ic_upgrade_black_border_right)
                    )
                } else {
                    binding.imgVSubUpFullHdPre1.setImageDrawable(
                    context.getDrawable(
                    R.drawable.ic_upgrade_border_white_cross
                    ))
                }
                    if (subItem.benefits!!.get(0).Quarterly!!.fourkTitles == true) {
                    binding.imgVSubUp4kTitlesPre1.setImageDrawable(
                    context.getDrawable(R.drawable.ic_upgrade_black_border_right)
                    )
                } else {
                    binding.imgVSubUp4kTitlesPre1.setImageDrawable(
                    context.getDrawable(
                    R.drawable.ic_upgrade_border_white_cross
                    ))
                }
                }
                 // Entry 1 uses the white tick and white cross, while entry 0 above uses the
                 // black-bordered tick and white-bordered cross.
                 if (subItem.benefits!!.get(1).Monthly != null) {
                    binding.txtSubUpDownloadsPre.text = subItem.benefits!!.get(1).Monthly!!.downloads
                    binding.txtSubUpScreenStreamPre.text = subItem.benefits!!.get(1).Monthly!!.screenStreamingAtATime

                     if (subItem.benefits!!.get(1).Monthly!!.unlimitedDocumentaries == true) {
                        binding.imgVSubUpUnlimitedDocPre.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_white_border_right)
                        )
                    } else {
                        binding.imgVSubUpUnlimitedDocPre.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_white_cross
                        ))
                    }
                    if (subItem.benefits!!.get(1).Monthly!!.fullHD == true) {
                    binding.imgVSubUpFullHdPre.setImageDrawable(
                        context.getDrawable(R.drawable.ic_upgrade_white_border_right)
                    )
                } else {
                    binding.imgVSubUpFullHdPre.setImageDrawable(
                        context.getDrawable(
                        R.drawable.ic_upgrade_white_cross
                    ))
                }
                    if (subItem.benefits!!.get(1).Monthly!!.fourkTitles == true) {
                    binding.imgVSubUp4kTitlesPre.setImageDrawable(
                       context.getDrawable(R.drawable.ic_upgrade_white_border_right)
                    )
                } else {
                    binding.imgVSubUp4kTitlesPre.setImageDrawable(
                        context.getDrawable(
                        R.drawable.ic_upgrade_white_cross
                    ))
                }
                }
            }
            // Same price format and button wiring as the yearly card, on the premium layout's
            // views.
            binding.txtMemPremMonths.text = subItem.plan_access
            binding.txtMemPremDiscPrice.text = "₹"+subItem.actual_price+" /-"
            binding.txtMemPremActualPrice.text = "₹"+subItem.discounted_price+" /-"
            binding.btnSubUpUpgradePre.setOnClickListener {
                onClickListener.invoke()
            }

        }
    }
    /**
     * Card for every validity code other than 12 and 3, including 1, on the premium layout: entry
     * 0's Yearly benefits fill the "Pre1" column and entry 1's Monthly benefits fill the "Pre"
     * column.
     */
    private inner class MONNTHLYHolder (private val binding:LayoutSubscriptionUpgradePremiumBinding):ViewHolder(binding.root) {
        fun bind(position: Int) {
            val subItem = itemsList?.get(position)

            binding.txtMemPremTitle1.text = subItem!!.title!!.head
            binding.txtMemPremTitle2.text = subItem.title!!.title
            binding.txtMem1trUpgradeTo.text = subItem.upgrade_text_1
            binding.txtSubUpExtended.text = subItem.upgrade_text_2 + " "
            Glide
                .with(context)
                .load(ConstantFunctions.getSilverShadowIcon())
                .into(binding.imgVPremPlayBanner)

            // Same split-and-reformat of upgrade_till_date as the other two cards, with the same
            // ParseException risk.
            val date = subItem.upgrade_till_date!!.split("T").toTypedArray()

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date1 = simpleDateFormat.parse(date[0])
            val simpleDateFormat2 = SimpleDateFormat("dd MMM yyyy")
            val dateString = simpleDateFormat2.format(date1)
            binding.txtSubUpExtendedDate.text = dateString

            // Same fixed reads of entries 0 and 1 as in the other cards; a non-empty benefits with
            // a single entry throws at index 1.
            for (i in subItem.benefits!!.indices) {
                if (subItem.benefits!![0].Yearly != null) {
                    binding.txtSubUpDownloadsPre1.text = subItem.benefits!![0].Yearly!!.downloads
                    binding.txtSubUpScreenStreamPre1.text = subItem.benefits!![0].Yearly!!.screenStreamingAtATime
                    if (subItem.benefits!![0].Yearly!!.unlimitedDocumentaries == true) {
                        binding.imgVSubUpUnlimitedDocPre1.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_black_border_right)
                        )
                    } else {
                        binding.imgVSubUpUnlimitedDocPre1.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_border_white_cross
                        ))
                    }
                    if (subItem.benefits!![0].Yearly!!.fullHD == true) {
                        binding.imgVSubUpFullHdPre1.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_black_border_right)
                        )
                    } else {
                        binding.imgVSubUpFullHdPre1.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_border_white_cross
                        ))
                    }
                    if (subItem.benefits!![0].Yearly!!.fourkTitles == true) {
                        binding.imgVSubUp4kTitlesPre1.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_black_border_right)
                        )
                    } else {
                        binding.imgVSubUp4kTitlesPre1.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_border_white_cross
                        ))
                    }
                }

                // For entry 1 this card shows the black-bordered tick when a flag is true, and the
                // white cross when it is false or null.
                if (subItem.benefits!![1].Monthly != null) {
                    binding.txtSubUpDownloadsPre.text = subItem.benefits!![1].Monthly!!.downloads
                    binding.txtSubUpScreenStreamPre.text = subItem.benefits!![1].Monthly!!.screenStreamingAtATime
                    if (subItem.benefits!![1].Monthly!!.unlimitedDocumentaries == true) {
                        binding.imgVSubUpUnlimitedDocPre.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_black_border_right)
                        )
                    } else {
                        binding.imgVSubUpUnlimitedDocPre.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_white_cross
                        ))
                    }
                    if (subItem.benefits!![1].Monthly!!.fullHD == true) {
                        binding.imgVSubUpFullHdPre.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_black_border_right)
                        )
                    } else {
                        binding.imgVSubUpFullHdPre.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_white_cross
                        ))
                    }
                    if (subItem.benefits!![1].Monthly!!.fourkTitles == true) {
                        binding.imgVSubUp4kTitlesPre.setImageDrawable(
                            context.getDrawable(R.drawable.ic_upgrade_black_border_right)
                        )
                    } else {
                        binding.imgVSubUp4kTitlesPre.setImageDrawable(
                            context.getDrawable(
                            R.drawable.ic_upgrade_white_cross
                        ))
                    }
                }
            }
            // Same rupee-prefixed price strings as the other cards; a null price prints as "null".
            binding.txtMemPremMonths.text = subItem.plan_access
            binding.txtMemPremDiscPrice.text = "₹"+subItem.actual_price+" /-"
            binding.txtMemPremActualPrice.text = "₹"+subItem.discounted_price+" /-"

            binding.btnSubUpUpgradePre.setOnClickListener {
                onClickListener.invoke()
            }
        }
    }





    /**
     * viewType is the in_month_validity value from getItemViewType. 12 inflates the onetribe
     * layout; 3 and every other value inflate the premium layout, and they differ only in which
     * holder binds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with the parent and attachToParent false applies the parent's layout params
        // while leaving RecyclerView to attach the view itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_YEARLY -> {
                val binding = LayoutSubscriptionUpgradeOnetribeBinding.inflate(inflater, parent, false)
                YEARLYHolder(binding)
            }

            VIEW_TYPE_QUATERLY -> {
                val binding = LayoutSubscriptionUpgradePremiumBinding.inflate(inflater, parent, false)
                QUATERLYHolder(binding)
            }

            else -> {
                val binding = LayoutSubscriptionUpgradePremiumBinding.inflate(inflater, parent, false)
                MONNTHLYHolder(binding)
            }
        }
    }

    /**
     * Returns the size fixed at construction, which is 0, 1, or 1000 times the plan count; with
     * three plans the list reports 3000 rows.
     */
    override fun getItemCount(): Int = virtualSize

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With three plans, position 1501 gives 1501 % 3 = 1, so plan 1 is shown. This runs only
        // when itemCount is above zero, so itemsList.size is never zero here.
        val actualPosition = position % itemsList.size

        // Each branch calls bind through the concrete holder type.
        when (holder) {
            is UpgradePlansAdapter.YEARLYHolder -> holder.bind(actualPosition)
            is UpgradePlansAdapter.QUATERLYHolder -> holder.bind(actualPosition)
            is UpgradePlansAdapter.MONNTHLYHolder -> holder.bind(actualPosition)
        }
        // With a single plan no scale is set and the view keeps its default. Otherwise every bind
        // sets the scale, including back to 1.0, so a recycled view that once held the enlarged
        // middle card does not stay enlarged.
        if (virtualSize != 1) {
            val scaleFactor = calculateScaleFactor(position)
            holder.itemView.scaleX = scaleFactor
            holder.itemView.scaleY = scaleFactor
        }
    }

    /**
     * Only the exact middle virtual position is enlarged. For n plans itemCount is 1000n and the
     * middle is 500n, and 500n % n = 0, so the enlarged card always shows plan 0. Three plans give
     * itemCount 3000, and only position 1500 gets 1.2. The check uses the absolute position, not
     * whichever card is centred on screen.
     */
    private fun calculateScaleFactor(position: Int): Float {
        return if (position == itemCount / 2) 1.2f else 1.0f
    }


    /**
     * Maps the virtual position with the same modulo as onBindViewHolder and returns the plan's
     * in_month_validity as the view type, so a null value throws NullPointerException.
     */
    override fun getItemViewType(position: Int): Int {
        return itemsList.get(position % itemsList.size).in_month_validity!!
    }


}
