/*
 * Hosts the main screen: one container that swaps fragments behind a bottom navigation bar, and
 * links those fragments to the network layer. On create, setData reads the launch extras and opens
 * either a deep-linked detail or profile screen or the home screen, then asks the view model for
 * app-update information. onResume repeats a version check on each resume. Replies arrive in
 * handleNetworkSuccess, which routes on the request address: version data is cached in shared
 * preferences, where a later setData reads it to show or hide a bottom tab, and a forced update
 * opens a dialog. A custom back callback picks, per current fragment, whether to clear the stack,
 * return to search or offer to exit.
 */
package com.brivitra.docubay.ui.main.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.brivitra.docubay.R
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.ActivityMainBinding
import com.brivitra.docubay.model.appUpdate.AppUpdateResponse
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.versionCheck.VersionCheckResponse
import com.brivitra.docubay.model.versionCheck.VersionData
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteFragment
import com.brivitra.docubay.ui.docyByte.listener.GetPositionDocubytes
import com.brivitra.docubay.ui.home.fragment.HomeFragment
import com.brivitra.docubay.ui.liveTV.fragment.LiveTvFragment
import com.brivitra.docubay.ui.main.fragment.AppExitDialogFragment
import com.brivitra.docubay.ui.main.fragment.ForceUpdateDialogFragment
import com.brivitra.docubay.ui.main.viewmodel.MainViewModel
import com.brivitra.docubay.ui.manageProfile.fragment.ManageProfileFragment
import com.brivitra.docubay.ui.profile.fragment.ProfileFragment
import com.brivitra.docubay.ui.watchlist.fragment.WatchlistFragment
import com.brivitra.docubay.utils.base.BaseActivity
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.notNullInt
import com.brivitra.docubay.utils.logs.LogWriter
import com.brivitra.docubay.utils.onesignal.MyNotificationReceivedHandler
import com.brivitra.docubay.utils.onesignal.NotificationHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.GsonBuilder
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.brivitra.docubay.utils.extensions.gone
import com.brivitra.docubay.utils.extensions.visible

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>(), GetPositionDocubytes {

    /**
     * Set from the launch intent in setData; true sends the start to a deep-linked screen instead
     * of home.
     */
    private var fromDeeplink = false
    /**
     * Compared case-insensitively against the two deep-link targets; a null or any other value
     * opens no screen on the deep-link path.
     */
    private var screenName: String? = ""
    /**
     * Read from the intent and passed unchanged to the content detail fragment's arguments under
     * the same key, as is the id below.
     */
    var DOC_CONTENT_SLUG: String? = null
    var DOC_CONTENT_ID: String? = null
    var str_content_type: String? = null
    /**
     * Loaded in setData only on the non-deep-link path; it stays null on a deep-link start or when
     * nothing is cached.
     */
    var versionData: VersionData? = null
    /**
     * Created lazily on the first onResume and reused after that.
     */
    private var appUpdateManager: AppUpdateManager? = null
    override fun getLayoutResId() = R.layout.activity_main
    override fun getFragmentResId() = R.id.frame_main_container
    override val viewModel: MainViewModel by viewModels()
    override fun getTAG(): String = "MainActivity"

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Branches on the exact request address, so each address implies the result type it is cast
     * to; a reply of another type would throw ClassCastException.
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs the whole result as pretty-printed JSON, keeping null fields and leaving HTML
        // characters unescaped so the payload reads as sent.
        LogWriter.log(TAG, "callName:" + networkState.api
                + ", Response:"
                +
                GsonBuilder().disableHtmlEscaping().serializeNulls()
                    .setPrettyPrinting().create().toJson(networkState.serviceResult)
        )

        if (networkState.api == "https://api.streaming.example/check/version") {
            val versionCheckResponse = networkState.serviceResult as VersionCheckResponse
            when (versionCheckResponse.success.getStates()) {
                is ResponseStates.success -> {
                    val responseData: VersionData? = versionCheckResponse.data
                    if (responseData != null) {
                        // notNullInt may yield null; in that case nothing from this reply is
                        // stored, not even the version data.
                        val versionCode = responseData.currentVersion.notNullInt()
                        if (versionCode != null) {
                            val stringVersionCode = versionCode.toString()
                            // Stored as text, e.g. a current version of 42 is written as the
                            // string "42".
                            viewModel.preferencesHelper.writeStringToSharedPreference("VERSION_CURRENT", stringVersionCode)
                            // Only an explicit true triggers the clear; null or false leave
                            // preferences as they are.
                            if (responseData.is_cache_clear==true){
                                viewModel.preferencesHelper.removeSharedPreference()
                            }
                            // setData reads this back under the same key on a later non-deep-link
                            // start to set the visibility of bottom item 2.
                            viewModel.preferencesHelper.writeParcelableStringToSharedPreference("VERSION_DATA", responseData)
                        }
                    }
                }

                is ResponseStates.failure -> {

                }
            }
        }else if (networkState.api == "https://api.streaming.example/appupdate") {
            val appUpdateResponse = networkState.serviceResult as AppUpdateResponse
            when (appUpdateResponse.success.getStates()) {
                is ResponseStates.success -> {
                    // Only an explicit true shows the dialog; null or false do nothing, and
                    // failure replies are ignored.
                    if (appUpdateResponse.isForceUpdate == true) {
                        ForceUpdateDialogFragment.newInstance(Bundle()).show(supportFragmentManager, "")
                    }
                }

                is ResponseStates.failure -> {

                }
            }
        }
    }

    override fun handleNetworkException(networkState: NetworkState.NetworkException) {

    }

    override fun onCreated(savedInstanceState: Bundle?) {

        // setData runs before the back callback and the messaging setup, so the first screen is
        // opened before anything else here.
        setData()
        onBackPressDispatcher()

        // Initialises the push messaging SDK with the app id from resources, then registers one
        // handler for notification taps and one for notifications that arrive while the app is in
        // the foreground.
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id))
        OneSignal.Notifications.addClickListener(NotificationHandler())
        OneSignal.Notifications.addForegroundLifecycleListener(MyNotificationReceivedHandler())

        // Runs this block on the IO dispatcher in a scope not tied to the activity's lifecycle, so
        // destroying the activity does not cancel it.
        CoroutineScope(Dispatchers.IO).launch(block = MainActivityOnCreatedClosure())
        setRequestPermission()


    }

    // get permissions
    private fun setRequestPermission() {
        // Notifications became a runtime permission only from API 33; on older versions the list
        // is empty and nothing is requested.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(POST_NOTIFICATIONS)
        } else {
            arrayOf()
        }

        val permissionToRequest = ArrayList<String>()
        permissions.forEach {
            // Only permissions not yet granted are collected, so a user who already allowed
            // notifications sees no prompt.
            if (ContextCompat.checkSelfPermission(this@MainActivity, it) != PackageManager.PERMISSION_GRANTED)
                permissionToRequest.add(it)
        }
        if (permissionToRequest.isNotEmpty())
            // Request code 1 identifies this request in the permission result callback.
            ActivityCompat.requestPermissions(this@MainActivity, permissionToRequest.toTypedArray(), 1)
    }

    override fun onClick(v: View?) = Unit

    override fun service(eventInfo: Pair<Intent, Boolean>) = Unit

    /**
     * A deep-link start opens content details with the id and slug, or manage profile, and then
     * wires navigation. A normal start applies the cached tab flag, wires navigation and then
     * opens home. Both paths end by requesting update info.
     */
    override fun setData() {

        fullScreenUI()

        if (intent != null) {
            fromDeeplink = intent.getBooleanExtra("FROM_DEEPLINK", false)
            screenName = intent.getStringExtra("SCREEN_NAME")
            DOC_CONTENT_ID = intent.getStringExtra("DOC_CONTENT_ID")
            DOC_CONTENT_SLUG = intent.getStringExtra("DOC_CONTENT_SLUG")
        }

        if (fromDeeplink) {
            if (screenName.equals("content_details", true)) {
                val bundle = Bundle()
                bundle.putString("DOC_CONTENT_ID", DOC_CONTENT_ID)
                bundle.putString("DOC_CONTENT_SLUG", DOC_CONTENT_SLUG)
                openFragment(Pair(ContentDetailFragment.newInstance(bundle), false), 2)
            } else if (screenName.equals("profile", true)) {
                openFragment(Pair(ManageProfileFragment.newInstance(Bundle()), false), 2)
            }
            setNavigation()
        } else {

            val versionData = viewModel.preferencesHelper.getParcelableStringFromSharedPreference("VERSION_DATA", VersionData::class.java)
            this.versionData = versionData
            if (versionData != null) {
                // Index 2 is the third bottom item. It is shown for true and hidden for false or
                // null, and it keeps its laid-out state when no version data is cached.
                if (versionData.is_live_tv==true){
                    vBinding.bottomNavigation.menu.getItem(2).isVisible = true
                }else{
                    vBinding.bottomNavigation.menu.getItem(2).isVisible = false
                }
            }
            setNavigation()
            openFragment(Pair(HomeFragment.newInstance(Bundle()), false), 1)


        }
        // The reply comes back through handleNetworkSuccess, where a forced update opens the
        // update dialog.
        viewModel.getAppUpdate(CommonUserRequest(null, null, null, null, null, null, null, 181))
    }

    private fun setNavigation() {
        // Each tab except home opens a new fragment only when the container holds a different
        // type, so reselecting a tab keeps its screen; home always opens a fresh HomeFragment.
        vBinding.bottomNavigation.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.navigation_home -> {
                        supportFragmentManager.findFragmentById(R.id.frame_main_container)
                        openFragment(Pair(HomeFragment.newInstance(Bundle()), true), 2)
                        return true
                    }

                    R.id.navigation_docubyte -> {
                        if (supportFragmentManager.findFragmentById(R.id.frame_main_container) !is DocuByteFragment) {
                            openFragment(Pair(DocuByteFragment.newInstance(Bundle()), true), 2)
                        }
                        return true
                    }

                    R.id.navigation_watchlist -> {
                        if (supportFragmentManager.findFragmentById(R.id.frame_main_container) !is WatchlistFragment) {
                            openFragment(Pair(WatchlistFragment.newInstance(Bundle()), true), 2)
                        }
                        return true
                    }

                    R.id.navigation_live_tv -> {
                        if (supportFragmentManager.findFragmentById(R.id.frame_main_container) !is LiveTvFragment) {
                            openFragment(Pair(LiveTvFragment.newInstance(Bundle()), true), 2)
                        }
                        return true
                    }

                    R.id.navigation_profile -> {
                        if (supportFragmentManager.findFragmentById(R.id.frame_main_container) !is ProfileFragment) {
                            openFragment(Pair(ProfileFragment.newInstance(Bundle()), true), 2)
                        }
                        return true
                    }

                    else -> {
                        // Returning false leaves the previously selected item highlighted.
                        return false
                    }
                }
            }
        })
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {

    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, not only the first, so the cached version data is refreshed
        // whenever the user returns.
        viewModel.callVersionCheck("1")

        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
        }
        // Asks Play for update info asynchronously; the success listener receives both the manager
        // and this activity.
        appUpdateManager?.let { manager ->
            val appUpdateInfoTask = manager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(MainActivityOnResumeClosure1x1(manager, this))
        }
    }

    private fun exitDialog() {
        AppExitDialogFragment.newInstance(Bundle()).show(supportFragmentManager, "")
    }

    /**
     * Shows the child lock icon for true and removes it from layout for false.
     */
    private fun callMainIsChild(isChild: Boolean) {
        if (isChild)
            vBinding.imgVMainChildLock.visible()
        else
            vBinding.imgVMainChildLock.gone()
    }

    /**
     * Only the four child page names apply isChild to the icon, an empty name always hides it, and
     * any other name leaves it unchanged. E.g. ("CHILD_BAY", true) shows it, while ("HOME", true)
     * changes nothing.
     */
    fun getCurrentFragment(strPage: String, isChild: Boolean) {
        LogWriter.log(TAG, "getCurrentFragment: strPage: ${strPage} :: isChild: ${isChild}")

        val tabs = setOf("CHILD_HOME", "CHILD_WATCHLIST", "CHILD_SEARCH", "CHILD_BAY")
        when {
            tabs.contains(strPage) -> callMainIsChild(isChild)
            strPage.isEmpty() -> callMainIsChild(false)
        }
    }

    /**
     * Forwards the call only while a DocuByte fragment is in the container; otherwise it does
     * nothing.
     */
    override fun getPosition() {
        val checkFragment =
            supportFragmentManager.findFragmentById(R.id.frame_main_container)
        when (checkFragment) {
            is DocuByteFragment -> {
                checkFragment.getPosition()
            }
        }
    }

    private fun onBackPressDispatcher() {
        // Registered as always enabled and bound to this activity's lifecycle, so it replaces
        // default back handling and closing the app is left to the exit dialog.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val checkFragment = supportFragmentManager.findFragmentById(R.id.frame_main_container)

                when (checkFragment) {
                    is HomeFragment -> exitDialog()

                    is DocuByteFragment -> {
                        val fm = supportFragmentManager
                        // Pops every back-stack entry, then marks the first bottom item checked;
                        // setting isChecked only moves the highlight and does not run the
                        // navigation listener.
                        while (fm.backStackEntryCount > 0) {
                            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        }
                        val item = vBinding.bottomNavigation.menu.getItem(0)
                        item.isChecked = true
                    }

                    is WatchlistFragment -> {
                        val fm = supportFragmentManager
                        while (fm.backStackEntryCount > 0) {
                            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        }
                        val item = vBinding.bottomNavigation.menu.getItem(0)
                        item.isChecked = true
                    }

                    is ProfileFragment -> {
                        val fm = supportFragmentManager
                        while (fm.backStackEntryCount > 0) {
                            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        }
                        val item = vBinding.bottomNavigation.menu.getItem(0)
                        item.isChecked = true
                    }

                    is LiveTvFragment -> {
                        val fm = supportFragmentManager
                        while (fm.backStackEntryCount > 0) {
                            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        }
                        val item = vBinding.bottomNavigation.menu.getItem(0)
                        item.isChecked = true
                    }

                    is ContentDetailFragment -> {
                        val fm = supportFragmentManager
                        // With nothing to pop, as after a deep-link start, home is opened
                        // directly.
                        if (fm.backStackEntryCount == 0) {
                            openFragment(Pair(HomeFragment.newInstance(Bundle()), false), 1)
                        } else {

                            // the last of "SearchFragment" / "HomeFragment" in the back stack decides where to return
                            var isSearchFragmentInBackStack = false
                            // E.g. names [HomeFragment, SearchFragment, ContentDetail] end true
                            // and return to search, while [SearchFragment, HomeFragment] end false
                            // and clear the stack.
                            for (i in 0 until fm.backStackEntryCount) {
                                val backStackEntry = fm.getBackStackEntryAt(i)
                                if (backStackEntry.name == "SearchFragment") {
                                    isSearchFragmentInBackStack = true
                                }
                                if (backStackEntry.name == "HomeFragment") {
                                    isSearchFragmentInBackStack = false
                                }
                            }

                            if (isSearchFragmentInBackStack) {
                                // Flag 0 pops down to the topmost entry named SearchFragment but
                                // keeps that entry.
                                supportFragmentManager.popBackStack("SearchFragment", 0)
                            } else {
                                val fm = supportFragmentManager
                                while (fm.backStackEntryCount > 0) {
                                    fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                }
                            }

                            val item = vBinding.bottomNavigation.menu.getItem(0)
                            item.isChecked = true
                        }
                    }

                    else -> {
                        // Any other fragment steps back one entry; when the stack is empty the
                        // exit dialog is offered.
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            supportFragmentManager.popBackStack()
                            val item = vBinding.bottomNavigation.menu.getItem(0)
                            item.isChecked = true
                        } else {
                            exitDialog()
                        }
                    }
                }

            }
        })
    }

    /**
     * The older screens hosted here close themselves through this: it acts as the back key.
     */
    fun call_fragmentRemove() {
        // Dispatches through the callback registered in onBackPressDispatcher, so the same
        // per-fragment rules apply.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The older search screen's close button returns to the home tab through this.
     */
    fun call_loadHomefragment() {
        // Setting the selected id runs the navigation listener, which always opens a new
        // HomeFragment.
        vBinding.bottomNavigation.selectedItemId = R.id.navigation_home
    }

    fun showProgressBar() {
        vBinding.progressBar.visibility = View.VISIBLE
    }

    /**
     * GONE also frees the bar's layout space, unlike INVISIBLE.
     */
    fun hideProgressBar() {
        vBinding.progressBar.visibility = View.GONE
    }

}
