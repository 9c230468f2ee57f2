/*
 * Shows a full-screen dialog that lists genres and opens a content-type screen for the one tapped.
 * setOnClick reads the arguments, builds the adapter and then requests the genre list. The reply
 * reaches handleNetworkSuccess, which turns each genre into an AllBays row and submits the rows to
 * the adapter. Tapping a row dismisses the dialog and opens DocuBayContentTypeFragment with that
 * row's slugs. The adapter is built before the request is sent, so a reply never finds it unset.
 */
package com.brivitra.docubay.ui.home.fragment

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentAllBayDialogBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.home.AllBays
import com.brivitra.docubay.model.home.TopicsGenreModel
import com.brivitra.docubay.ui.home.adapter.NewAllBayAdapter
import com.brivitra.docubay.ui.home.viewmodel.HomeViewModel
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.hideKeyboard
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllBayDialogFragment : Hilt_AllBayDialogFragment<FragmentAllBayDialogBinding>() {

    /**
     * Stays null if the arguments lack DOC_CONTENT_TYPE, and then toString() hands the adapter the
     * text "null".
     */
    private var strContentType: String? = ""
    /**
     * getBoolean gives false for a missing key, so only an explicit true marks the dialog as
     * opened from home.
     */
    private var cameFromHome: Boolean? = false
    override val viewModel: HomeViewModel by viewModels()

    /**
     * Refilled from each genre list response, so a second response replaces the first one's rows.
     */
    private val allBaysList = arrayListOf<AllBays>()
    /**
     * Assigned in setOnClick, so it must not be touched before that call or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var newAllBayAdapter: NewAllBayAdapter
    companion object{
        /**
         * With the default empty Bundle, setOnClick falls back to a null content type and false
         * for CAME_FROM_HOME.
         */
        fun newInstance(docContentType: Bundle = Bundle()) = AllBayDialogFragment().apply {
            arguments = docContentType
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_all_bay_dialog

    override fun getTheme(): Int {
        return R.style.FullScreenCustomDialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun getViewBinding(inflater: LayoutInflater,container: ViewGroup?): FragmentAllBayDialogBinding =
        FragmentAllBayDialogBinding.inflate(inflater,container,false)

    /**
     * Back press and outside taps no longer dismiss the dialog, so here it closes only through
     * ivCancel or a row tap.
     */
    override fun onCreateView(bundle: Bundle?) {
       dialog?.setCancelable(false)
    }

    override fun setOnClick() {
        // Read before the adapter is built, because strContentType is passed into its constructor.
        arguments?.let {
            strContentType = it.getString("DOC_CONTENT_TYPE")
            cameFromHome = it.getBoolean("CAME_FROM_HOME")
        }

        newAllBayAdapter = NewAllBayAdapter(strContentType.toString(),
            { techbaySlug, contentType, slug ->

                dismiss()
                val fragment        = DocuBayContentTypeFragment.newInstance(
                    Bundle().apply {
                        putString("TECH_BAY_TYPE",techbaySlug)
                        putString("DOC_CONTENT_TYPE", contentType)
                        putString("DOC_CONTENT_SLUG", slug)
                    }
                )
                // cameFromHome == true also turns a null flag into false for the pair's Boolean.
                openFragment(Pair(fragment,cameFromHome == true),2)
            })
        vBinding.rvMainAllBays.layoutManager = LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false)
        vBinding.rvMainAllBays.setHasFixedSize(true)
        vBinding.rvMainAllBays.adapter = newAllBayAdapter
        // The reply comes back through handleNetworkSuccess under the genreslist URL.
        viewModel.getAllBays(CommonUserRequest(user_id = ConstantFunctions.getUserId(), session_id = ConstantFunctions.getSessionId()))
        vBinding.ivCancel.setOnClickListener(this)

    }

    override fun handleNetworkSuccess(networkState:NetworkState.Success) {

        // serializeNulls keeps null fields in the logged JSON, so missing response values still
        // show up in the log.
        LogWriter.log(
            TAG,
            "callName:${networkState.api}, Response:${
                GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting()
                    .create().toJson(networkState.serviceResult)
            }"
        )
        // Replies from any other API are logged and otherwise ignored.
        when (networkState.api) {
            "https://api.media-portal.example/genreslist" -> {
                val res = networkState.serviceResult as TopicsGenreModel
                when (res.success.getStates()) {
                    is ResponseStates.success->{
                        // A null or empty Genres list keeps the previous rows, since clear() runs
                        // only for a non-empty list.
                        res.Genres?.let { genres->
                            if (genres.isNotEmpty()){
                                allBaysList.clear()
                                for (items in genres.indices) {
                                    // One row per genre, in response order; if name, suffix or
                                    // slug is null, toString() stores the text "null".
                                    allBaysList.add(
                                        AllBays(
                                            displayText = genres[items].name.toString(),
                                            displayTextSuffix = genres[items].suffix.toString(),
                                            slug = genres[items].slug.toString()
                                        )
                                    )
                                }
                                // The same list instance is submitted on every reply.
                                newAllBayAdapter.submitList(allBaysList)
                            }
                        }

                    }

                    is ResponseStates.failure->{

                    }
                }
            }
        }
    }

    /**
     * Network exceptions are swallowed, so a failed genre request leaves the list as it was.
     */
    override fun handleNetworkException(networkState:NetworkState.NetworkException) {

    }

    override fun onClick(view: View?) {
        view?.hideKeyboard()
        ConstantFunctions.isDoubleClick(view)
        // ivCancel is the only view this listener acts on.
        if (view == vBinding.ivCancel) {
          dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen_view event on every resume, not just the first one.
        MyApplication.logFirebaseEvent(
            getBaseActivity(), "screen_view",
            Bundle().apply {
                putString("screen_name", AnalyticsEventName.AllBayScreen.toString())
            })

        dialog?.window?.let { window ->
            val displayRectangle = Rect()
            // Multiplying by 1.0f leaves the size unchanged, for example 1080 px stays 1080. The
            // size comes from system display metrics and replaces the MATCH_PARENT layout set in
            // onStart.
            val width = (Resources.getSystem().displayMetrics.widthPixels * 1.0f).toInt()
            val height = (Resources.getSystem().displayMetrics.heightPixels * 1.0f).toInt()
            displayRectangle.set(0, 0, width, height)
            window.setLayout(displayRectangle.width(), displayRectangle.height())
            // With the window background transparent, only the layout's own drawing is visible
            // around the list.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    override fun getTAG(): String = "AllBayDialogFragment"

    /**
     * No-op: this screen opens no dialogs through this hook.
     */
    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

}
