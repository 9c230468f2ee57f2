/*
 * Builds a quality menu that first needs setQualitySelector, so it has the formats to list and a
 * view to sit near. onAttach requires the host activity to implement OnQualitySelectedListener.
 * The view-setup hook positions the window from the quality TextView's screen location and fills a
 * RecyclerView with the stream's Formats. A chosen Format goes to the host through the listener,
 * and the adapter's trailing callback dismisses the menu. onResume then sizes the window to its
 * content with a transparent background.
 */
package com.brivitra.docubay.ui.media3.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentMediaQualityDialogBinding
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel
import com.brivitra.docubay.ui.media3.adapter.VideoQualitySelectorAdapter
import com.brivitra.docubay.ui.media3.util.MultiQualitySelector

import dagger.hilt.android.AndroidEntryPoint

/**
 * The player's quality menu: the video heights the stream offers (from the MultiQualitySelector
 * of the playing video), shown just above the quality button. Choosing one tells the host
 * activity, which switches the track, and closes the menu.
 */
@OptIn(UnstableApi::class)
@AndroidEntryPoint
class MediaQualityDialogFragment :
    BaseFragment<FragmentMediaQualityDialogBinding>() {

    /**
     * Stays null if setQualitySelector was never called; the formats list then falls back to empty
     * and the menu shows no rows.
     */
    private var multiQualitySelector: MultiQualitySelector? = null
    /**
     * Read only for positioning. If it is null, the location stays (0, 0) and the window is placed
     * 50 dp left of and 160 dp above the screen's top-left corner.
     */
    private var tvQuality: TextView? = null
    private var onQualitySelectedListener: OnQualitySelectedListener? = null

    override val viewModel: ContentDetailViewModel by viewModels()

    /**
     * Both values live only in plain fields and are never saved to arguments. Call this before the
     * menu's view is set up, or it opens empty at the default position.
     */
    fun setQualitySelector(multiQualitySelector: MultiQualitySelector, tvQuality: TextView) {
        this.multiQualitySelector = multiQualitySelector
        this.tvQuality = tvQuality
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Like the other player menus, this one reports to its host activity only.
        onQualitySelectedListener = if (context is OnQualitySelectedListener) {
            context
        } else {
            throw ClassCastException("$context must implement OnQualitySelectedListener")
        }
    }

    override fun setOnClick() {

    }

    override fun onClick(v: View) {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMediaQualityDialogBinding {
        return FragmentMediaQualityDialogBinding.inflate(inflater, container, false)
    }

    override fun handleNetworkSuccess(state: NetworkState.Success) {

    }

    override fun handleNetworkException(state: NetworkState.NetworkException) {

    }

    override fun openDialog(state: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun service(data: Pair<Intent, Boolean>) {
    }

    override fun onCreateView(savedInstanceState: Bundle?) {

        setStyle(STYLE_NORMAL, com.brivitra.docubay.R.style.CustomDialog)

        // The menu opens just above the quality button.
        val location = intArrayOf(0, 0)
        tvQuality?.getLocationOnScreen(location)
        // Offsets are in pixels. For example, with density 3 and the button at (900, 1800), x =
        // 900 − 150 = 750 and y = 1800 − 480 = 1320.
        dialog?.window?.attributes?.x = location[0] - dpToPx(50f)
        dialog?.window?.attributes?.y = location[1] - dpToPx(160f)
        // With TOP | START gravity, x and y count from the screen's top-left corner, which the
        // offsets above rely on.
        dialog?.window?.attributes?.gravity = Gravity.TOP or Gravity.START

        vBinding.txtQuality.text = "Video Quality"

        // A missing selector or a null result both become an empty list, so the adapter always
        // gets a non-null list.
        val formats: List<Format> = multiQualitySelector?.addMultiQualitySelectors().orEmpty()
        val adapter = VideoQualitySelectorAdapter(
            requireContext(),
            formats,
            object : VideoQualitySelectorAdapter.MultiQualitySelectorNavigator {
                // The Format goes straight to the host, which switches the track. The return value
                // is always true.
                override fun onQualitySelected(quality: Format): Boolean {
                    onQualitySelectedListener?.onQualitySelected(quality)
                    return true
                }
            }
        ) {
            // Trailing callback given to the adapter; it closes the menu after a choice.
            dismiss()
        }

        vBinding.rvVideoQuality.adapter = adapter
        vBinding.rvVideoQuality.layoutManager = LinearLayoutManager(context)
    }

    private fun dpToPx(dp: Float): Int {
        // The fractional part is dropped. For example, 50 dp at density 2.625 is 131.25, which
        // gives 131 px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    override fun onResume() {
        super.onResume()
        // The window is re-sized here on every resume, so it wraps its content and shows only the
        // layout's own background.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun getLayoutResId(): Int {
        return com.brivitra.docubay.R.layout.fragment_media_quality_dialog
    }

    interface OnQualitySelectedListener {
        /**
         * The Format is nullable, so hosts must handle a null quality.
         */
        fun onQualitySelected(quality: Format?)
    }

    override fun getTAG(): String {
        return "MediaQualityDialogFragment"
    }

}
