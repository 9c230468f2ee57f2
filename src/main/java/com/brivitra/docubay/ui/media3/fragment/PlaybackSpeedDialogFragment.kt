/*
 * Shows a playback speed list as a dialog placed relative to an anchor TextView. The host context
 * must implement OnPlaybackSpeedSelectedListener, and onAttach enforces this. setPlaybackSpeed
 * must run before the view setup hook, because that hook reads the stored speed and anchor.
 * Picking a row sends its position to the host and dismisses the dialog.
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentPlaybackSpeedDialogBinding
import com.brivitra.docubay.ui.base.BaseFragment
import com.brivitra.docubay.ui.contentDetail.viewmodel.ContentDetailViewModel
import com.brivitra.docubay.ui.media3.adapter.SpeedPlaybackSelectorAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaybackSpeedDialogFragment :
    BaseFragment<FragmentPlaybackSpeedDialogBinding>() {

    /**
     * Stays -1 until setPlaybackSpeed is called, and is passed unchanged to the adapter as the
     * current selection.
     */
    private var playbackSpeed: Int = -1

    private var tvPlaybackSpeed: TextView? = null
    private var onPlaybackSpeedSelectedListener: OnPlaybackSpeedSelectedListener? = null

    override val viewModel: ContentDetailViewModel by viewModels()

    companion object {

        fun newInstance(bundle: Bundle): PlaybackSpeedDialogFragment {
            return PlaybackSpeedDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Only stores the values. They are read later when the view is built, so calling this
     * afterwards has no effect on the list already shown.
     */
    fun setPlaybackSpeed(playbackSpeed: Int, tvPlaybackSpeed: TextView) {
        this.playbackSpeed = playbackSpeed
        this.tvPlaybackSpeed = tvPlaybackSpeed
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement the listener throws ClassCastException
        // instead of leaving the callback null.
        onPlaybackSpeedSelectedListener = if (context is OnPlaybackSpeedSelectedListener) {
            context
        } else {
            throw ClassCastException("$context must implement OnPlaybackSpeedSelectedListener")
        }
    }

    override fun setOnClick() {

    }

    override fun onClick(v: View) {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPlaybackSpeedDialogBinding {
        return FragmentPlaybackSpeedDialogBinding.inflate(inflater, container, false)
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

        // Get location coordinates from arguments
        val location = arguments?.getIntArray("location") ?: intArrayOf(0, 0)
        // getLocationOnScreen overwrites the array in place with the anchor's screen position.
        // With no anchor, the "location" argument or (0, 0) is used as is. The array needs at
        // least two entries.
        tvPlaybackSpeed?.getLocationOnScreen(location) // Get screen location of TextView

        // Calculate position for the dialog
        val xPos = location[0]
        val yPos = location[1]

        // Adjust position for the dialog
        dialog?.window?.attributes?.x = xPos - dpToPx(50f) // Adjust to move left
        dialog?.window?.attributes?.y = yPos - dpToPx(160f) // Adjust to move up

        dialog?.window?.attributes?.gravity =
            Gravity.TOP or Gravity.START // Anchor the window at the top start

        // The width of 520 is in raw pixels, not dp. onResume later replaces it with WRAP_CONTENT.
        dialog?.window?.setLayout(520, WindowManager.LayoutParams.WRAP_CONTENT)
        vBinding.txtQuality.text = "Playback Speed"

        // The callback receives the tapped row position, not a speed value, so the host must map
        // the position itself.
        val adapter = SpeedPlaybackSelectorAdapter(playbackSpeed) { position ->
            onPlaybackSpeedSelectedListener?.onPlaybackSpeed(position)
            dismiss()
        }

        vBinding.rvVideoQuality.adapter = adapter
        vBinding.rvVideoQuality.layoutManager = LinearLayoutManager(context)

    }

    private fun dpToPx(dp: Float): Int {
        // The result is truncated toward zero, so 50 dp at density 1.5 gives 75 px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    override fun onResume() {
        super.onResume()
        // This replaces the fixed width set during view setup, so the dialog ends up wrapping its
        // content on a transparent background.
        dialog?.window?.apply {
            val width = WindowManager.LayoutParams.WRAP_CONTENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            setLayout(width, height)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun getLayoutResId(): Int {
        return com.brivitra.docubay.R.layout.fragment_playback_speed_dialog
    }

    interface OnPlaybackSpeedSelectedListener {
        fun onPlaybackSpeed(position: Int)
    }

    override fun getTAG(): String {
        return "PlaybackSpeedDialogFragment"
    }

}
