/*
 * Shows a help page in a WebView, taking the page address and header text from the "WEBVIEWURL"
 * and "TITLE" intent extras. setData does the work: it binds the header, back, chat and contact
 * buttons, and it configures and loads the WebView only when a network is available, opening
 * NoInternetActivity otherwise. onResume runs setData again whenever the device is online. The
 * WebViewClient passes tel: and whatsapp: links to outside apps, keeps every other link inside the
 * WebView, and flushes cookies after each page finishes. The network, service, dialog and click
 * callbacks from the base class are left empty.
 */
package com.brivitra.docubay.ui.helpAndSupport.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.os.bundleOf

import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.databinding.ActivityHelpAndSupportBinding
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.ui.signup.viewmodel.SignUpViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.showtoast

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity through the generated Hilt_HelpAndSupportActivity base, which is
 * typed with the binding that vBinding exposes.
 */
@AndroidEntryPoint
class HelpAndSupportActivity :
    Hilt_HelpAndSupportActivity<ActivityHelpAndSupportBinding>() {
    override fun getViewBinding(): ActivityHelpAndSupportBinding = ActivityHelpAndSupportBinding.inflate(layoutInflater)
    override fun getFragmentResId(): Int = TODO("Not yet implemented")
    /**
     * Created lazily on first access and scoped to this activity; nothing in this class reads it.
     */
    override val viewModel: SignUpViewModel by viewModels()
    override fun getTAG(): String = HelpAndSupportActivity::class.java.simpleName

    /**
     * Set from the WEBVIEWURL extra each time setData runs, then passed to loadUrl.
     */
    var webViewURl = ""
    override fun getLayoutResId(): Int = R.layout.activity_help_and_support
    /**
     * Header text, set from the TITLE extra in setData.
     */
    var title=""

    override fun onCreated(instance: Bundle?) {
        setData()
    }


    /**
     * Each return to the screen checks connectivity again. When online, setData runs again,
     * replacing the listeners and reloading the page. When offline, NoInternetActivity opens with
     * no transition animation.
     */
    override fun onResume() {
        super.onResume()
        if (ConstantFunctions.isNetworkAvailable(this)){
            setData()
        }else{
            val classType=NoInternetActivity::class
            openActivity(ActivityState.Explicit(classType, null, false, null, Intent.FLAG_ACTIVITY_NO_ANIMATION))
        }

    }

    /**
     * Left empty, so success and exception states delivered by the base class cause no reaction on
     * this screen.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    /**
     * Can run more than once: each call replaces the click listeners and the WebViewClient and
     * loads the URL again.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun setData() {
        // for transparent background
        val extras = intent.extras
        vBinding.webViewCommon.setBackgroundColor(Color.TRANSPARENT)
        webViewURl=extras?.getString("WEBVIEWURL").toString()
        title=extras?.getString("TITLE").toString()
        vBinding.includeHelpSupport.tvHeader.setOnClickListener {
        }
        vBinding.includeHelpSupport.tvHeader.text = title
        vBinding.includeHelpSupport.ivBack.setOnClickListener {
            finish()
        }
        vBinding.imgChatWithUs.setOnClickListener {
            // Looks for the WhatsApp package first; if it is missing, the user only sees a toast
            // and no intent is sent.
            val isWhatsappInstalled = appInstalledOrNot("com.whatsapp")
            if (isWhatsappInstalled) {
                val i = Intent(Intent.ACTION_VIEW)
                val url = "https://api.whatsapp.com/send/?phone=910000000000&text=Hi"
                i.data = Uri.parse(url)
                startActivity(i)
            } else {
                Toast.makeText(this, "Whats app not installed on your device", Toast.LENGTH_SHORT)
                    .show()
            }

        }
        // JavaScript, DOM storage and file access are switched on only in the online branch;
        // offline, the WebView stays unconfigured and loads nothing.
        if (ConstantFunctions.isNetworkAvailable(this)) {
            val webSettings = vBinding.webViewCommon.settings
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = true
            webSettings.domStorageEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.supportMultipleWindows()
            webSettings.userAgentString = "IPL"
            Log.e("Webview ", "" + webViewURl)

            vBinding.webViewCommon.loadUrl(webViewURl)
            vBinding.webViewCommon.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request becomes the text "null", which matches neither prefix, so
                    // that navigation stays inside the WebView.
                    val url = request?.url.toString()
                    // phone and WhatsApp links are handed to external apps
                    return if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // If no installed app handles the scheme, the exception is only printed;
                        // the WebView still steps back and the load is still cancelled.
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                        // After handing the link off, moves the WebView back one entry in its
                        // history.
                        vBinding.webViewCommon.goBack()
                        true
                    } else {
                        // Any other link is followed inside this WebView.
                        false

                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    try {
                        // Cookies are accepted and flushed to persistent storage after every
                        // finished page, so a session set by the page outlasts the process.
                        CookieManager.getInstance().setAcceptCookie(true);
                        CookieManager.getInstance().acceptCookie();
                        CookieManager.getInstance().flush();
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    super.onPageFinished(view, url)
                }

                // Errors get only the default handling; nothing is shown to the user.
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    super.onReceivedError(view, request, error)
                }
            }
        } else {
            // The listeners bound above stay active even on this path; the user is told about the
            // lost connection and sent to NoInternetActivity.
            showtoast(getString(R.string.no_internet_connection))
            val classType=NoInternetActivity::class
            openActivity(ActivityState.Explicit(classType, null, false, null, Intent.FLAG_ACTIVITY_NO_ANIMATION))
        }
        // Bound whether or not a network is available; it passes the contact title under the same
        // "TITLE" key this screen reads for its own header.
        vBinding.btnContactus.setOnClickListener {
            val classType=ContactUsActivity::class
            openActivity(ActivityState.Explicit(classType, bundleOf(

                "TITLE" to getString(R.string.contactus)
                ), false, null, Intent.FLAG_ACTIVITY_NO_ANIMATION
            ))
        }
    }

    /**
     * Despite the parameter name, this takes a package name. It returns true when getPackageInfo
     * finds that package and false when it throws NameNotFoundException.
     */
    private fun appInstalledOrNot(url: String): Boolean {
        val packageManager: PackageManager = packageManager
        val app_installed: Boolean
        app_installed = try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return app_installed
    }

    /**
     * This screen starts no services, opens no dialogs and handles no shared clicks, so these
     * overrides are left empty.
     */
    override fun service(pair: Pair<Intent, Boolean>) {

    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun onClick(v: View?) {

    }
}
