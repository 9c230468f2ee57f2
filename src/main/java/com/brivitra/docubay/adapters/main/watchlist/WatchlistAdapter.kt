/*
 * Fills watchlist rows from a list of Content. Each row gets a banner image, either a 4K or an HD
 * label, a surround label, a premium badge, a details line, and age, genre and keyword labels.
 * Tapping the row or its image reports the item to MoreLikeClickListener. The three-dot icon opens
 * DialogFragment_CommonMenu, whose dismissal can reach DismissDialogListener. The keyword label
 * opens Fragment_Search in the main container. The menu and search steps cast context to
 * AppCompatActivity. Within one bind, the badge step must run before the details line, because it
 * sets str_isPremium, which the details line reads.
 */
package com.brivitra.docubay.adapters.main.watchlist

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R
import com.brivitra.docubay.model.content_page.Content
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.utils.interfaces.MoreLikeClickListener
import com.brivitra.docubay.view.dialogfragments.DialogFragment_CommonMenu
import com.brivitra.docubay.view.fragments.home.Fragment_Search

class WatchlistAdapter(
    var context: Context,
    val modelList: List<Content>,
    var dismissDialogListener: DismissDialogListener,
    var moreLikeClickListener: MoreLikeClickListener
) : RecyclerView.Adapter<WatchlistAdapter.AdapterVH>() {

    // ---------- Common / Prefs ----------
    var common = Common()
    /**
     * Stays null until the first bind; the badge step reads it with !!, so onBindViewHolder must
     * assign it before that step.
     */
    var prefManager: PrefManager? = null

    /**
     * Shared by all rows rather than kept per row. Every badge branch sets it, either to empty or
     * to "  Free", so no value from an earlier row reaches the details line.
     */
    var str_isPremium: String = ""
    /**
     * Only updated when the duration is non-zero, and only read in that same branch, so a value
     * left from an earlier row is never shown.
     */
    var str_total_duration: String = ""

    // ---------- Lifecycle ----------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterVH {
        val listItem: View =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_watchlist_layout, parent, false)
        return AdapterVH(listItem)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: AdapterVH, position: Int) {
        val list = modelList[position]
        // Built again on each bind from the adapter's context, ahead of the badge step that reads
        // it.
        prefManager = PrefManager(context)

        // --- Listeners (each item captures its own current `list`) ---
        holder.imgV_rv_watchlist_3_dots.setOnClickListener { v -> showCommonMenu(list, v) }
        // The image and the whole row report the same id, slug and contentType. A null slug or
        // contentType throws on tap.
        holder.imgV_rv_watchlist.setOnClickListener { v -> onMoreLikeImageClick(list, v) }
        holder.linear_rv_watchlist.setOnClickListener { v -> onMoreLikeLayoutClick(list, v) }

        // --- Image ---
        // bannerImage itself must not be null, while a null large image just leaves the view with
        // whatever it last showed.
        if (list.bannerImage!!.large != null) {
            // Loads the large banner URL into the row's image view.
            common.loadImageVertical(context, list.bannerImage!!.large!!, holder.imgV_rv_watchlist)
        }

        // --- Quality & Audio sections ---
        // A non-empty 4K value takes priority; only when it is null or empty is the HD label
        // shown, and exactly one of the two views is visible per row.
        if (common.getStringNullOrEmpty(list.video_4k)) {
            holder.txt_rv_watchlist_4k.visibility = View.GONE
            holder.txt_rv_watchlist_hd.visibility = View.VISIBLE
            // The HD text is shown as given, even if it is itself null.
            holder.txt_rv_watchlist_hd.text = list.video_hd
        } else {
            holder.txt_rv_watchlist_4k.visibility = View.VISIBLE
            holder.txt_rv_watchlist_hd.visibility = View.GONE
            holder.txt_rv_watchlist_4k.text = list.video_4k
        }

        if (common.getStringNullOrEmpty(list.isSurroundSound)) {
            holder.txt_rv_51_surround.visibility = View.GONE
        } else {
            holder.txt_rv_51_surround.visibility = View.VISIBLE
        }
        // The text is written even when the view is hidden; a null value becomes an empty string.
        holder.txt_rv_51_surround.text = list.isSurroundSound ?: ""

        // --- Badges (premium / free) ---
        when {
            // An original tag of true wins over premium: the golden icon is shown and no "Free"
            // suffix is added, whatever premium holds.
            list.original_tag != null && list.original_tag!! -> {
                str_isPremium = ""
                holder.imgV_rv_watchlist_premium.visibility = View.VISIBLE
                common.loadDImage(
                    context,
                    prefManager!!.goldenDShadowIcon,
                    holder.imgV_rv_watchlist_premium
                )
            }
            // premium true shows the silver icon. premium false, like a null premium in the else
            // branch, hides the badge and marks the row "  Free".
            list.premium != null -> {
                val premium = list.premium!!
                if (premium) {
                    str_isPremium = ""
                    holder.imgV_rv_watchlist_premium.visibility = View.VISIBLE
                    common.loadDImage(
                        context,
                        prefManager!!.silverDShadowIcon,
                        holder.imgV_rv_watchlist_premium
                    )
                } else {
                    holder.imgV_rv_watchlist_premium.visibility = View.GONE
                    str_isPremium = "  Free"
                }
            }
            else -> {
                holder.imgV_rv_watchlist_premium.visibility = View.GONE
                str_isPremium = "  Free"
            }
        }

        // --- Subline meta ---
        when {
            // For example, a premium-false item with a non-zero duration reads: release date, " ·
            // ", the converted duration plus " Mins", then "  Free". A null or zero duration
            // leaves out the separator and the duration.
            list.duration != null && list.duration!! != 0 -> {
                str_total_duration = common.convertSecondsIntoMinutes(list.duration!!).toString() + " Mins"
                holder.txt_rv_watchlist_details.text =
                    list.releaseDate.toString() + " · " + str_total_duration + str_isPremium
            }
            else -> {
                holder.txt_rv_watchlist_details.text =
                    list.releaseDate.toString() + str_isPremium
            }
        }

        // --- Age & Bay ---
        if (common.getStringNullEmpty(list.ageRestriction!!)) {
            // Joins contentCategory and ageRestriction with a space. ageRestriction must not be
            // null, because of the !! on the check. If the check fails, the label keeps its
            // earlier text.
            holder.txt_rv_watchlist_ageRes.text =
                list.contentCategory.toString() + " " + list.ageRestriction
        }
        // Only the first assigned genre is shown; an empty list leaves the label as it is.
        if (list.genresAssign!!.isNotEmpty() && common.getStringNullEmpty(list.genresAssign!![0].name!!)) {
            // getKeywordofOne is applied to the first genre's name, which must not be null.
            holder.txt_rv_watchlist_bay.text =
                common.getKeywordofOne(list.genresAssign!![0].name!!)
        }

        // --- Keyword chip with listener ---
        if (common.getStringNullEmpty(list.keywords!!)) {
            // The same getKeywordofOne result is shown here and later sent as the search topic by
            // openSearch.
            holder.txt_rv_watchlist_keyword.text =
                common.getKeywordofOne(list.keywords!!)

            // The tap listener is only attached when the keyword check passes.
            holder.txt_rv_watchlist_keyword.setOnClickListener { v ->
                openSearch(list, v)
            }
        }
    }
    // ---------- UI Actions ----------
    private fun openSearch(list: Content, v: View?) {
        // The keyword reaches Fragment_Search as the SEARCH_TOPIC argument.
        val searchFragment = Fragment_Search()
        val bundle = Bundle()
        bundle.putString("SEARCH_TOPIC", common.getKeywordofOne(list.keywords!!))
        searchFragment.arguments = bundle

        // Replaces whatever is in frame_main_container and pushes an unnamed back-stack entry.
        // After the commit, popBackStack("Search", 1) asks to pop down to and including an entry
        // named "Search", since flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE.
        val fragmentTransaction = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame_main_container, searchFragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()

        (context as AppCompatActivity).supportFragmentManager.popBackStack("Search", 1)
    }

    private fun showCommonMenu(list: Content, v: View?) {
        // If the id, premium or title is missing, the tap does nothing and no dialog appears.
        if (list.iDs == null || list.premium == null || list.title == null) return

        val commonMenu = DialogFragment_CommonMenu()
        val bundle = Bundle()
        bundle.putString("DOC_CONTENT_ID", list.iDs.toString())
        bundle.putString("DOC_CONTENT_NAME", list.title)
        // The slug may be null here, unlike in the more-like callbacks, which use !!.
        bundle.putString("DOC_CONTENT_SLUG", list.slug)
        bundle.putString("COMMON_MENU_TYPE", "WATCHLIST")
        commonMenu.arguments = bundle

        // Notify only for result code 1
        commonMenu.setOnDismissListener { _, which ->
            if (which == 1) {
                dismissDialogListener.onDialogDismiss()
            }
        }

        // Shown on the activity's fragment manager under the tag "customdialog"; a context that is
        // not an AppCompatActivity makes the cast throw.
        commonMenu.show((context as AppCompatActivity).supportFragmentManager, "customdialog")
    }

    private fun onMoreLikeImageClick(list: Content, v: View?) {
        moreLikeClickListener.onMoreLikeClickListener(
            list.iDs.toString(), list.slug!!, list.contentType!!
        )
    }

    private fun onMoreLikeLayoutClick(list: Content, v: View?) {
        moreLikeClickListener.onMoreLikeClickListener(
            list.iDs.toString(), list.slug!!, list.contentType!!
        )
    }

    /**
     * The row count follows modelList, and position indexes into it directly in onBindViewHolder.
     */
    override fun getItemCount(): Int = modelList.size

    /**
     * Finds every row view once, when the holder is created, so each bind reuses these references
     * instead of searching the layout again.
     */
    class AdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linear_rv_watchlist: LinearLayout = itemView.findViewById(R.id.linear_rv_watchlist)
        var imgV_rv_watchlist: ImageView = itemView.findViewById(R.id.imgV_rv_watchlist)
        var imgV_rv_watchlist_premium: AppCompatImageView = itemView.findViewById(R.id.imgV_rv_watchlist_premium)
        var imgV_rv_watchlist_3_dots: AppCompatImageView = itemView.findViewById(R.id.imgV_rv_watchlist_3_dots)

        var txt_rv_watchlist_details: AppCompatTextView = itemView.findViewById(R.id.txt_rv_watchlist_details)
        var txt_rv_watchlist_hd: AppCompatTextView = itemView.findViewById(R.id.txt_rv_watchlist_hd)
        var txt_rv_watchlist_4k: AppCompatTextView = itemView.findViewById(R.id.txt_rv_watchlist_4k)
        var txt_rv_51_surround: AppCompatTextView = itemView.findViewById(R.id.txt_rv_51_surround)
        var txt_rv_watchlist_ageRes: AppCompatTextView = itemView.findViewById(R.id.txt_rv_watchlist_ageRes)
        var txt_rv_watchlist_bay: AppCompatTextView = itemView.findViewById(R.id.txt_rv_watchlist_bay)
        var txt_rv_watchlist_keyword: AppCompatTextView = itemView.findViewById(R.id.txt_rv_watchlist_keyword)
    }
}
