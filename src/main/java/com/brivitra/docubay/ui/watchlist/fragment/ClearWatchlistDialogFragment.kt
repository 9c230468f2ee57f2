/*
 * Shows a confirmation dialog for clearing the watchlist. setData logs a screen-view event, gives
 * the window a transparent background with dimming behind it, and wires the two buttons. Each
 * button stores the choice in isClear and then dismisses the dialog. Confirming also sets
 * WatchlistFragment.isClearAlways and shows a toast. The listener registered through
 * setOnDismissListener receives that choice from onStop as the "which" argument, so it must be set
 * before the dialog stops.
 */
package com.brivitra.docubay.ui.watchlist.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.FragmentClearWatchlistDialogBinding
import com.brivitra.docubay.ui.base.BaseDialogFragment
import com.brivitra.docubay.ui.watchlist.viewmodel.WatchlistViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.showtoast
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair
import kotlin.Triple

@AndroidEntryPoint
class ClearWatchlistDialogFragment :BaseDialogFragment<FragmentClearWatchlistDialogBinding>() {
    override val viewModel: WatchlistViewModel by viewModels()
    /**
     * 1 means the user confirmed and 0 means they declined; it stays 0 if neither button was
     * pressed.
     */
    private var isClear=0
    fun setOnDismissListener(onDismissListener: DialogInterface.OnClickListener)
    {
        mOnDismissListener = onDismissListener
    }
    private var mOnDismissListener:DialogInterface.OnClickListener? = null

    companion object{
        /**
         * Stores the bundle as the fragment arguments, so they are restored if the fragment is
         * recreated.
         */
        fun newInstance(bundle: Bundle = Bundle()): ClearWatchlistDialogFragment {
            val securityQuestionDialog = ClearWatchlistDialogFragment()
            securityQuestionDialog.arguments = bundle
            return securityQuestionDialog
        }
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClearWatchlistDialogBinding {
        return FragmentClearWatchlistDialogBinding.inflate(inflater, container, false)
    }

    override fun getTAG():String {
        return "ClearWatchlistDialogFragment"
    }

    override fun setOnClick() {

    }

    /**
     * setData dereferences baseActivity and dialog with !!, so it must run only after the dialog
     * has been created and attached.
     */
    override fun onCreateView(instance: Bundle?) {
        setData()
    }

    private fun setData() {
        var bundle=Bundle()
        bundle.putString("screen_name",AnalyticsEventName.ClearAllWatchlistScreen.toString())
        MyApplication.logFirebaseEvent(baseActivity!!,"screen_view",bundle)
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // The toast and the isClearAlways flag are set here, before dismissing, so the watchlist
        // screen can see the flag once the dialog closes.
        vBinding.txtClearWatchlist.setOnClickListener {
            ConstantFunctions.isDoubleClick(vBinding.txtClearWatchlist)
            baseActivity!!.showtoast(" Removed all from Watchlist")
            isClear=1
            WatchlistFragment.isClearAlways = true
            dialog?.dismiss()
        }

        vBinding.btnClearWatchlistNo.setOnClickListener {
            ConstantFunctions.isDoubleClick(vBinding.btnClearWatchlistNo)
            isClear=0
            dialog?.dismiss()
        }
    }
    /**
     * onStop runs after a dismiss and also when the host goes to the background, so the listener
     * can be called with the current isClear even without a button press.
     */
    override fun onStop() {
        super.onStop()
        mOnDismissListener?.onClick(dialog,isClear)
    }

    override fun onClick(v: View?) {

    }
    override fun getLayoutResId(): Int {
        return R.layout.fragment_clear_watchlist_dialog
    }
}
