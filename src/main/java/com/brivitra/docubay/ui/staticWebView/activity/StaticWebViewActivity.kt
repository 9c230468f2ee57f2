/*
 * Shows a web page whose address and header title come from the launching intent, in a web view
 * under a toolbar with a progress indicator. Each resume runs setData, which reads the extras,
 * sets the header, and then either loads the page or, with no network, opens the no-internet
 * screen. The web view client keeps followed links inside the same view and shows the progress
 * indicator from page start until the page finishes or fails. The toolbar back button closes the
 * activity.
 */
package com.brivitra.docubay.ui.staticWebView.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.ActivityStaticWebViewBinding
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.ui.staticWebView.viewmodel.WebViewViewModel
import com.brivitra.docubay.utils.base.BaseActivity
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.hideKeyboard
import com.brivitra.docubay.utils.extensions.notNull
import dagger.hilt.android.AndroidEntryPoint
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

@AndroidEntryPoint
class StaticWebViewActivity :
    BaseActivity<ActivityStaticWebViewBinding>(), View.OnClickListener {

    /**
     * Activity-scoped view model, handed to the base class through the viewModel property below.
     */
    private val webViewModel: WebViewViewModel by viewModels()
    /**
     * Refilled from the "WEBVIEWURL" extra on every setData call; stays null when the extra is
     * absent, and then no page is loaded.
     */
    var webViewUrl: String? = null
    var title: String? = null

    override fun onCreated(instance: Bundle?) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_static_web_view
    }

    override fun getViewBinding(): ActivityStaticWebViewBinding {
        return ActivityStaticWebViewBinding.inflate(layoutInflater)
    }

    override fun getFragmentResId(): Int {
        TODO()
    }

    override val viewModel: WebViewViewModel get() {
        return webViewModel
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }


    override fun getTAG(): String {
        return "StaticWebViewActivity"
    }

    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

    }

    /**
     * Calling setData here, not in onCreated, means a return from the no-internet screen checks
     * the network again and reloads the page.
     */
    override fun onResume() {
        super.onResume()
        setData()
    }

    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun setData() {
     // A missing extra sets the field to null rather than keeping the earlier value.
     intent?.let {
            webViewUrl = it.getStringExtra("WEBVIEWURL")
            title = it.getStringExtra("TITLE")
        }
        // When getVBinding returns null, the header, page load and back listener are all skipped.
        this.getVBinding()?.apply {
            toolBar.tvHeader.text = title
            if(ConstantFunctions.isNetworkAvailable(this@StaticWebViewActivity))
            {
                setWebView()
            }
            else
            {
                // Opens the no-internet screen with the no-animation flag instead of loading the
                // page.
                openActivity(ActivityState.Explicit(NoInternetActivity::class, null, false, null, Intent.FLAG_ACTIVITY_NO_ANIMATION))
            }
            toolBar.ivBack.setOnClickListener(this@StaticWebViewActivity)
        }
    }

    private fun ActivityStaticWebViewBinding.setWebView() {
        // Web view setup and loading run only when notNull yields the stored URL.
        notNull(webViewUrl)?.let { webUrl ->
            this.webView.setBackgroundColor(Color.TRANSPARENT)
            this.webView.settings.javaScriptEnabled = true
            this.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            this.webView.settings.loadWithOverviewMode = true
            this.webView.settings.domStorageEnabled = true
            this.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            this.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            this.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

            this.webView.webViewClient = object : WebViewClient() {

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Loading the URL into the same view and returning true keeps navigation in
                    // this view; a null URL loads nothing but is still reported as handled.
                    notNull(url)?.let { url ->
                        view?.loadUrl(url)
                    }
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Shown for each page start, including pages reached through followed links.
                    circularProgress.visible()
                }


                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Hidden on finish; the error callback below hides it too, so the indicator
                    // does not stay on after a failure.
                    circularProgress.gone()
                }

                @Deprecated("Deprecated in Java")
                override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
                    // Any exception while hiding the indicator is printed, so the base error
                    // handling below still runs.
                    try {
                        circularProgress.gone()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    super.onReceivedError(webView, errorCode, description, failingUrl)
                }
            }
            webView.loadUrl(webUrl)
        }
    }

    override fun onClick(v: View?) {
        v?.hideKeyboard()
        ConstantFunctions.isDoubleClick(v)
        // Matches the clicked view by identity against the toolbar back button; clicks on any
        // other view do nothing here.
        when (v) {
            this.getVBinding()?.toolBar?.ivBack -> finish()
        }
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }


}
