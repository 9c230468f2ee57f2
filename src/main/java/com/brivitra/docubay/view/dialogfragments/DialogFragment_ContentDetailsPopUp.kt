/*
 * Takes the TempContentDetail stored in the arguments, fills the popup's views from it and wires
 * its buttons. onCreateView styles the dialog window, inflates the layout and keeps the binding
 * until onDestroyView clears it. When no detail is present, the dialog dismisses itself and
 * returns the unfilled view. A callback given through setOnDismissListener runs from onDismiss,
 * after the framework's own handling.
 */
package com.brivitra.docubay.view.dialogfragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.brivitra.docubay.databinding.DialogFragmentContentDetailsPopUpBinding
import com.brivitra.docubay.model.content_page.TempContentDetail
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.PrefManager

/**
 * The short details of a title tapped in a row (the caller passes them as the parcelable
 * "PASS_CONTENT_DETAILS"): picture, name, description, year and length, the 4K/HD/5.1/new marks,
 * the premium badge, the age rating, bay and keyword. Play, trailer and more info open the title's
 * content page, where it plays and can be added to the watchlist; close dismisses the popup.
 */
class DialogFragment_ContentDetailsPopUp : DialogFragment() {

    private var binding: DialogFragmentContentDetailsPopUpBinding? = null
    /**
     * Null until setOnDismissListener is called; while null, dismissal runs no callback.
     */
    private var onDismissListener: (() -> Unit)? = null
    private val common = Common()

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Dims what is behind and clears the window background, so only the layout's own shape
        // shows.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val vBinding = DialogFragmentContentDetailsPopUpBinding.inflate(inflater, container, false)
        binding = vBinding
        val detail: TempContentDetail? = arguments?.getParcelable("PASS_CONTENT_DETAILS")
        if (detail == null) {
            // The state-loss variant lets the dismissal go ahead even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
            return vBinding.root
        }
        bind(vBinding, detail)
        return vBinding.root
    }

    private fun bind(vBinding: DialogFragmentContentDetailsPopUpBinding, detail: TempContentDetail) {
        val context = requireContext()
        vBinding.txtDialogCdetailsName.text = detail.title ?: ""
        vBinding.txtDialogCdetailsDesc.text = detail.shortDescription ?: ""
        // The picture is loaded only for a non-empty URL; otherwise the view keeps its layout
        // image.
        detail.thumbnailImage2?.takeIf { it.isNotEmpty() }?.let {
            common.loadImageRectangle(context, it, vBinding.imgVDialogCdetails)
        }

        // A null duration counts as 0. If the conversion yields 90, the line reads "<date> · 90
        // Mins"; 0 or less shows the date alone.
        val minutes = detail.duration?.let { common.convertSecondsIntoMinutes(it) } ?: 0
        // The release date comes first, then the publish date, then "".
        val date = detail.releaseDate ?: detail.content_publish_on ?: ""
        vBinding.txtContentNameDateDetails.text = if (minutes > 0) "$date \u00b7 $minutes Mins" else date

        // Each quality tag shows its own text and is hidden when null or empty.
        vBinding.txtContent4k.visibility = if (detail.video_4k.isNullOrEmpty()) View.GONE else View.VISIBLE
        vBinding.txtContent4k.text = detail.video_4k ?: ""
        vBinding.txtContentHd.visibility = if (detail.video_hd.isNullOrEmpty()) View.GONE else View.VISIBLE
        vBinding.txtContentHd.text = detail.video_hd ?: ""
        vBinding.txtContent51Surround.visibility = if (detail.isSurroundSound.isNullOrEmpty()) View.GONE else View.VISIBLE
        vBinding.txtContent51Surround.text = detail.isSurroundSound ?: ""
        // Only an explicit true shows the "new" mark; null hides it.
        vBinding.txtContentNew.visibility = if (detail.new == true) View.VISIBLE else View.GONE
        vBinding.imgVContentTrophy.visibility = if (detail.awards.isNullOrEmpty()) View.GONE else View.VISIBLE

        val prefManager = PrefManager(context)
        // The original tag outranks premium. If the stored icon is null, the badge is still made
        // visible, but no image is loaded.
        when {
            detail.original_tag == true -> {
                vBinding.imgVContentPremium.visibility = View.VISIBLE
                prefManager.goldenDShadowIcon?.let { common.loadImage(context, it, vBinding.imgVContentPremium) }
            }
            detail.premium == true -> {
                vBinding.imgVContentPremium.visibility = View.VISIBLE
                prefManager.silverDShadowIcon?.let { common.loadImage(context, it, vBinding.imgVContentPremium) }
            }
            else -> vBinding.imgVContentPremium.visibility = View.GONE
        }

        // listOfNotNull drops null parts, so "A" and null give "A", and "A" and "B" give "A B".
        vBinding.txtRvWatchlistAgeRes.text = listOfNotNull(detail.content_category, detail.ageRestriction).joinToString(" ")
        vBinding.txtRvWatchlistBay.text = detail.genresAssign ?: ""
        vBinding.txtRvWatchlistKeyword.text = detail.keywords ?: ""
        vBinding.txtDialogCdetailsWatchlist.visibility = View.GONE

        // One listener serves play, trailer and more info; each opens the content page and then
        // closes the popup.
        val openContentPage = View.OnClickListener { view ->
            common.preventTwoClick(view)
            common.callContentActivity(context, detail.iDs.toString(), detail.slug ?: "", detail.content_type ?: "")
            dismissAllowingStateLoss()
        }
        vBinding.imgVDialogCdetailsPlay.setOnClickListener(openContentPage)
        vBinding.txtDialogCdetailsTrailer.setOnClickListener(openContentPage)
        vBinding.txtDialogCdetailsMoreinfo.setOnClickListener(openContentPage)
        vBinding.imgVDialogCclose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's dismissal handling, whichever button or path closed the
        // dialog.
        onDismissListener?.invoke()
    }

    override fun onDestroyView() {
        // Cleared so the binding does not outlive the fragment's view.
        binding = null
        super.onDestroyView()
    }
}
