/*
 * Shows a dialog where the user picks one subtitle from a RecyclerView list, placed next to an
 * anchor TextView on screen. The caller first passes the list, the current choice and the anchor
 * through setSubtitleSelector, and onCreateView then positions the window and wires up the
 * adapter. Taps in the list only change the pending choice in currentSubtitle. OK sends that
 * choice to the host activity captured in onAttach, and Cancel drops it.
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
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentSubtitleDialogBinding
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.media3.adapter.SubtitleSelectorAdapter
import com.brivitra.docubay.ui.media3.viewmodel.VideoPlayerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubtitleDialogFragment : BaseFragment<FragmentSubtitleDialogBinding>() {
    override val viewModel: VideoPlayerViewModel by viewModels()

    /**
     * This defaults to an "Off" entry, so OK reports it if nothing else is supplied or tapped. If
     * setSubtitleSelector stores null here, OK reports nothing.
     */
    private var currentSubtitle: Subtitle? = Subtitle("Off", null)
    private var listener: OnSubtitleSelectedListener? = null
    private var subtitleList:ArrayList<Subtitle>? = arrayListOf()
    private var textView: TextView?=null

    /**
     * This must run before onCreateView, which reads textView and dereferences subtitleList with
     * !!, so a null list passed here fails at that point.
     */
    fun setSubtitleSelector(subtitleList:ArrayList<Subtitle>?, currentSubtitle:Subtitle?, textView: TextView)
    {
        this.subtitleList = subtitleList
        this.currentSubtitle = currentSubtitle
        this.textView = textView
    }

    // Interface to communicate with the host activity
    interface OnSubtitleSelectedListener {
        fun onSubtitleSelected(subtitle: Subtitle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the interface, or attaching throws, so only such an
        // activity can show this fragment.
        if (context is OnSubtitleSelectedListener) {
            listener = context
        } else {
            throw ClassCastException("$context must implement OnQualitySelectedListener")
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSubtitleDialogBinding {
        return FragmentSubtitleDialogBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_subtitle_dialog
    override fun getTAG() = "SubtitleDialogFragment"

    override fun onCreateView(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        // getLocationOnScreen overwrites this array in place with the anchor's screen x and y.
        // Without an anchor, the argument values or zeros stay.
        val location = arguments?.getIntArray("location") ?: intArrayOf(0, 0)
        textView?.getLocationOnScreen(location)

        // X and Y positions from the location array
        val x = location[0]
        val y = location[1]

        // Set the position of the dialog relative to the TextView
        dialog?.window!!.attributes.x = x - dpToPx(50f)
        dialog?.window!!.attributes.y = y - dpToPx(160f)
        dialog?.window!!.attributes.gravity = Gravity.START or Gravity.TOP  // Position is measured from the top-left corner of the screen
        // This 100-pixel width lasts only until onResume, which resets both dimensions to wrap
        // content.
        dialog?.window!!.setLayout(100, ViewGroup.LayoutParams.WRAP_CONTENT)

        val okButton = view?.findViewById<Button>(R.id.track_selection_dialog_ok_button)
        val cancelButton = view?.findViewById<Button>(R.id.track_selection_dialog_cancel_button)

        // Set button listeners
        vBinding.trackSelectionDialogOkButton.setOnClickListener {
            currentSubtitle?.let { listener?.onSubtitleSelected(it) }
            dialog?.dismiss()
        }

        vBinding.trackSelectionDialogCancelButton.setOnClickListener {
            dialog?.dismiss()
        }

        // Set up RecyclerView adapter
        val adapter = SubtitleSelectorAdapter(subtitleList!!, currentSubtitle, object :
            SubtitleSelectorAdapter.SubtitleSelectorNavigator {
            // The tapped entry is only stored here and reaches the listener when OK is pressed, so
            // Cancel leaves the host's subtitle unchanged.
            override fun onSubtitleSelected(subtitle: Subtitle): Boolean {
                currentSubtitle = subtitle
                return true
            }
        })

        vBinding.rvVideoQuality.adapter = adapter
        vBinding.rvVideoQuality.layoutManager = LinearLayoutManager(context)
    }
    override fun setOnClick() {
    }

    override fun onClick(v: View?) {
    }

    // Helper function to convert dp to pixels
    private fun dpToPx(dp: Float): Int {
        // The result is truncated toward zero, so 50dp at density 2.625 gives 131 pixels.
        val scale = resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    override fun onResume() {
        super.onResume()
        dialog?.let {
            val width = ViewGroup.LayoutParams.WRAP_CONTENT
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.window?.setLayout(width, height)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }
}
