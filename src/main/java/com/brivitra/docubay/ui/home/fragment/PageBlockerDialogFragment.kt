/*
 * Shows a non-cancelable dialog with a poster image, where tapping the content area hands a
 * redirect URL to a caller-supplied callback and a cancel icon just closes it. newInstance stores
 * the argument bundle and the callback. onCreateView reads the two URLs from that bundle, and
 * setOnClick loads the poster and wires both views to onClick, which dispatches by view identity.
 * onResume resizes the window each time the dialog comes back to the foreground. The network,
 * dialog and service hooks from the base class are left empty.
 */
package com.brivitra.docubay.ui.home.fragment

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentPageBlockerDialogBinding
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.home.viewmodel.HomeViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.constant.ConstantFunctions.isDoubleClick
import com.brivitra.docubay.utils.extensions.notNull
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PageBlockerDialogFragment :
    BaseDialogFragment<FragmentPageBlockerDialogBinding>() {

    companion object {
        fun newInstance(
            bundle: Bundle,
            webURL: (url: String?) -> Unit,
        ): PageBlockerDialogFragment {
            val fragment = PageBlockerDialogFragment()
            fragment.arguments = bundle
            // The callback is kept in a field rather than in the bundle, so only the arguments
            // travel through the fragment's saved state.
            fragment.webURL = webURL
            return fragment
        }
    }

    private var webURL: ((url: String?) -> Unit)? = null
    override fun getTAG(): String = "PageBlockerDialogFragment"
    private var redirectURL: String? = ""
    private var imageURL: String? = ""
    override val viewModel: HomeViewModel by viewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPageBlockerDialogBinding =
        FragmentPageBlockerDialogBinding.inflate(inflater, container, false)

    override fun getLayoutResId(): Int = R.layout.fragment_page_blocker_dialog

    override fun onCreateView(args: Bundle?) {
        // With cancel disabled, back presses and outside touches do nothing, so the two click
        // paths in onClick are the only ways to dismiss.
        dialog?.setCancelable(false)

        val bundle = arguments
        if (bundle != null) {
            // getString returns null when a key is absent, replacing the empty-string defaults.
            redirectURL = bundle.getString("REDIRECT_URL")
            imageURL = bundle.getString("IMAGE_URL")
            Log.d(TAG, "onCreateView: $redirectURL")
        }
    }

    override fun onResume() {
        super.onResume()
        setLayoutWidthAndHeight()
    }

    // Dialog takes 90% of the screen width and wraps its content vertically
    private fun setLayoutWidthAndHeight() {
        val window: Window = dialog!!.window ?: return
        // The system resources report the full display size, not the size of the hosting window,
        // so on a display 1080 px wide the dialog becomes 972 px wide.
        val metrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)

        window.setLayout((rect.width() * 0.9f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun setOnClick() {
        with(vBinding) {

            imageURL.notNull()?.let {
                ConstantFunctions.loadImage(baseActivity, it, ivPageBlockerPoster)
                // The cancel icon is made visible only after an image has been handed to the
                // loader.
                ivCancel.visibility = View.VISIBLE
            }

            ivCancel.setOnClickListener(this@PageBlockerDialogFragment)
            clContainer.setOnClickListener(this@PageBlockerDialogFragment)
        }
    }

    override fun onClick(v: View) {
        v.isDoubleClick()

        when {
            // Views are matched by reference against the binding, so a click from any other view
            // falls through without action.
            v === vBinding.ivCancel -> dismiss()
            v === vBinding.clContainer -> {
                // The callback runs before dismiss, while the fragment is still attached.
                webURL?.invoke(redirectURL.toString())
                dismiss()
            }
        }
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }
}
