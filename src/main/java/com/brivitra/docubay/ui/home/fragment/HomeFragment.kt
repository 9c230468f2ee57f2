/*
 * Drives the home screen: a vertical RecyclerView of paged content rows under a banner with
 * default, movies and series tabs, plus Google Cast, search, notification and membership entry
 * points. onCreateView wires the views and the cast state, and setData attaches the click
 * listeners. Every tab change, retry or refresh goes through getSharedPrefHomeData to
 * call_homeAPI, which empties the adapter and observes HomeViewModel.getHomePage. Row callbacks
 * from HomeContentTypeAdapter arrive through the ViewAllInterface overrides, which either navigate
 * or ask the view model for watchlist, watched-status or play-URL requests. Those results come
 * back to handleNetworkSuccess, which dispatches on the endpoint string and then updates the
 * adapter snapshot, shows the page blocker, or starts casting or the local player from the str_p_
 * or home_str_p_ fields filled before the request.
 */
package com.brivitra.docubay.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.FragmentHomeBinding
import com.brivitra.docubay.databinding.TypeHomeBannerBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.contentDetails.PromoSubtitle
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.contentPlay.ContentPlayResponse
import com.brivitra.docubay.model.docuByte.DocuByteContent
import com.brivitra.docubay.model.error.CommonErrorModel
import com.brivitra.docubay.model.home.HomePageResponse
import com.brivitra.docubay.model.home.ListData
import com.brivitra.docubay.model.manageProfile.UpdateProfileRequest
import com.brivitra.docubay.model.versionCheck.VersionData
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.model.watchedList.ContentWatchlistModel
import com.brivitra.docubay.model.watchedList.WatchedListRequest
import com.brivitra.docubay.ui.chromeCast.fragment.ChromeCastDialogFragment
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment
import com.brivitra.docubay.ui.docyByte.fragment.DocuByteReelsFragment
import com.brivitra.docubay.ui.genericDialogs.dialogFragment.NoInternetDialogFragment
import com.brivitra.docubay.ui.home.adapter.HomeContentTypeAdapter
import com.brivitra.docubay.ui.home.adapter.LoaderAdapter
import com.brivitra.docubay.ui.home.adapterInterface.ViewAllInterface
import com.brivitra.docubay.ui.chromeCast.utils.ThemeableMediaRouteDialogFactory as ThemeAbleMediaRouteDialogFactory
import com.brivitra.docubay.ui.home.viewmodel.HomeViewModel
import com.brivitra.docubay.ui.logout.fragment.LoginDialogFragment
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.media3.activity.VideoPlayerActivity
import com.brivitra.docubay.ui.membership.activity.ManageMembershipActivity
import com.brivitra.docubay.ui.notifications.fragment.NotificationFragment
import com.brivitra.docubay.ui.search.fragment.SearchFragment
import com.brivitra.docubay.ui.watchlist.fragment.ClearWatchlistDialogFragment
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.ModuleUnavailableException
import com.google.gson.GsonBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import com.brivitra.docubay.utils.extensions.visible
import com.brivitra.docubay.utils.extensions.gone

/**
 * Hilt supplies this fragment's dependencies. The fragment is also the ViewAllInterface that
 * HomeContentTypeAdapter calls back into, because onCreateView passes it as the adapter's first
 * argument.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(),
    ViewAllInterface {

    /**
     * Fragment-scoped view model. It holds the cast context, session and playback state read
     * throughout this class. The tab listeners keep its currentScreenType in step with the field
     * below.
     */
    override val viewModel: HomeViewModel by viewModels()

    /**
     * Paging adapter for the home rows. The watchlist handlers scan its snapshot() to find the
     * first row whose section_layout is "Layout 0". It is null until onCreateView runs, so every
     * call on it is null-safe.
     */
    var mainContentviewtypeadapter: HomeContentTypeAdapter? = null

    /**
     * Read again from ConstantFunctions each time setData runs.
     */
    var versionData: VersionData? = null
    /**
     * Selected tab, one of "default", "movies", "series" or "CHILD_BAY". getSharedPrefHomeData
     * maps it to the home API type, with CHILD_BAY loading the movies page, and onResume uses it
     * to restore the banner sections.
     */
    var currentScreenType: String = "default"
    /**
     * The tab listeners set this to "movies" or "series", and it is passed to the all-bays dialog.
     * onStop clears it to an empty string. The banner play path compares it with "SHOWS" to choose
     * the series id.
     */
    var str_content_type: String = "movies"
    /**
     * Content id used by the banner play path when str_content_type is not "SHOWS". Otherwise
     * str_series_content_Id is used, and the chosen id is copied to str_banner_content_id.
     */
    var str_content_Id: Int = 0
    var str_banner_content_id: Int = 0
    var str_series_content_Id: Int = 0
    /**
     * Row position saved by clearWatchlist when the user confirms clearing continue-watching.
     */
    var clearAllWatchingPosition: Int = 0

    //Add Video Player Variable
    var isClickOnPlayButton: Boolean = false
    /**
     * isClickOnPlayButton above decides whether a play-URL response may open the local player:
     * redirectToVideoPlayer sets it and onStop clears it. The str_p_ fields feed the banner play
     * path in handleNetworkSuccess. A successful playurl response overwrites the URL, media id,
     * message, error code and subtitle maps before they go into the player bundle.
     */
    var str_p_video_url: String = ""
    var str_p_promo_url: String = ""
    var str_p_media_id: String = ""
    var str_p_content_title: String = ""
    var str_p_from: String = ""
    var str_p_from_activity: String = ""
    var str_p_videoType: String = ""
    var str_p_msg: String = ""
    var str_p_thumbnail: String = ""
    var str_p_contentID: Int = 0
    var str_p_errorcode: Int = 0
    var str_p_userDuration: Int = 0
    var str_p_isSubtitle: Boolean = false
    var str_p_isPromoSubtitle: Boolean = false
    /**
     * Subtitle maps from language to file, built from the playurl response. Entries with a null
     * language or file are skipped, and a repeated language keeps its last file. When a new
     * response has no subtitles, the maps keep the previous response's entries and the matching
     * str_p_is flag stays true once set.
     */
    var str_p_check: HashMap<String?, String?> = HashMap<String?, String?>()
    var str_p_checkpromo: HashMap<String?, String?> = HashMap<String?, String?>()
    var str_p_ageRestriction: String? = null
    var str_p_content_category: String? = null
    var str_p_genre_assign: String? = null
    var str_p_contentDescriptorList: List<String>? = null

    var str_p_genres: String? = null
    var str_p_language: String? = null
    var str_p_content_provider: String? = null
    var str_p_publish_start_date: String? = null
    var str_p_coming_soon: Boolean? = false
    var str_p_release_date: String? = null
    var str_total_duration: String? = null
    /**
     * True while a play-URL request started from a content row is outstanding.
     * call_playerHomeVideoAPI sets it, and the local-player branch clears it after launching. It
     * decides whether title, URL and thumbnail come from the home_str_p_ fields or from the str_p_
     * fields.
     */
    var isComeFromContentViewType: Boolean = false


    // Video values
    var home_str_p_content_title: String? = null
    /**
     * The home_str_p_ fields describe the row item last passed to redirectToVideoPlayer and are
     * read when its play-URL response arrives. redirectToVideoPlayer stores missing strings as
     * empty strings and missing numbers as 0.
     */
    var home_str_p_from: String? = null
    var home_str_p_from_activity: String? = null
    var home_str_p_videoType: String? = null
    var home_str_p_msg: String? = null
    var home_str_p_thumbnail: String? = null
    var home_str_p_contentID: Int? = 0
    var home_str_p_errorcode: Int? = 0
    var home_str_p_userDuration: Int? = 0
    var home_str_p_ageRestriction: String? = null
    var home_str_p_content_category: String? = null
    var home_str_p_genre_assign: String? = null
    var home_str_p_contentDescriptorList: List<String>? = null
    var home_str_p_contentType: String? = null
    var home_str_p_episodeId: Int? = 0
    /**
     * Watchlist state of the first "Layout 0" row. The watched-status response sets it, a
     * successful watch-later response flips it, and callWatchLaterApi reads it to choose between
     * "add" and "delete".
     */
    var isAddedWatch = false
    /**
     * Set to the row's video URL in the local-player path of handleNetworkSuccess.
     */
    var home_str_p_video_url_chrome: String? = null

    /**
     * Subtitle lists kept from the last row-driven playurl response.
     */
    private var videoSubtitles: List<Subtitle>? = null
    private var videoPromoSubtitles: List<PromoSubtitle>? = null

    private var isChromecastMovie: Boolean? = false
    /**
     * One-shot gate for callUserWatched. While it is true, one watched-status request may be sent,
     * and sending it sets the gate to false. onResume and each tab listener set it back to true.
     */
    private var callUserWatched: Boolean? = true

    /**
     * Id last passed to callUserWatched. The content-detail popup callback updates the row only
     * when its content id equals this value.
     */
    private var watchlistId: String = String()

    private var pageData: PagingData<ListData>? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_home

    override fun getTAG(): String {
        return "HomeFragment"
    }

    companion object {
        /**
         * refreshData lives in the companion object, so every HomeFragment instance shares one
         * flag. onResume and the common-menu dismiss listener both check it, reset it to false and
         * then reload the current tab, so each time it is set causes at most one reload.
         */
        var refreshData: Boolean = false

        /**
         * Creates the fragment with the given arguments; an empty Bundle is used when none is
         * passed.
         */
        fun newInstance(bundle: Bundle = Bundle()): HomeFragment {
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs once the view binding exists. It sets up the rows list and its loading footer, logs the
     * screen view, configures the cast buttons for the user's login and subscription state, and
     * registers the scroll listener. It then shows the tablet membership card, wires listeners
     * through setData and loads the home page.
     */
    override fun onCreateView(instance: Bundle?) {
        currentScreenType = "default"
        vBinding.rvMainContentViewType.layoutManager = LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false)
        // Keeps 20 off-screen row views in the RecyclerView cache, so scrolling back to recently
        // seen rows reuses them without rebinding.
        vBinding.rvMainContentViewType.setItemViewCacheSize(20)
        // The rows list sits under the banner in fragment_home's scroll view and takes the height
        // of its rows, so its size changes with the adapter's content.
        vBinding.rvMainContentViewType.setHasFixedSize(false)
        // The fragment is passed as the adapter's callback target, so row taps and row requests
        // reach the interface overrides at the end of this class.
        mainContentviewtypeadapter = HomeContentTypeAdapter(this, getBaseActivity())
        // withLoadStateFooter wraps the paging adapter in a concatenated adapter whose trailing
        // LoaderAdapter item shows the append load state. The RecyclerView holds the wrapper,
        // while mainContentviewtypeadapter still refers to the inner paging adapter.
        vBinding.rvMainContentViewType.adapter = mainContentviewtypeadapter?.withLoadStateFooter(footer = LoaderAdapter())
        // Nested scrolling is off, so the enclosing scroll view handles the gestures and the list
        // scrolls together with the banner above it.
        ViewCompat.setNestedScrollingEnabled(vBinding.rvMainContentViewType, false)

        // Screen view analytics event
        val bundle = Bundle()
        // Logged through MyApplication as a "screen_view" event, with the screen name taken from
        // AnalyticsEventName.
        bundle.putString("screen_name", AnalyticsEventName.HomeScreen.toString())
        MyApplication.logFirebaseEvent(getBaseActivity(), "screen_view", bundle)

        //region for chrome cast
        if(ConstantFunctions.isLoggedIn()){
            // Only logged-in subscribers get live MediaRouteButtons, and both buttons use the
            // themed dialog factory for the route chooser. Logged-in users without a subscription
            // see static icons that open ChromeCastDialogFragment. Logged-out users see static
            // icons that open the login dialog.
            if(ConstantFunctions.getIsUserSubscribe()){
                vBinding.includeHomeBanner.imgVChromeCast1.visible()
                vBinding.includeHomeBanner.imgVChromeCast.visible()
                CastButtonFactory.setUpMediaRouteButton(getBaseActivity(), vBinding.includeHomeBanner.imgVChromeCast1)
                CastButtonFactory.setUpMediaRouteButton(getBaseActivity(), vBinding.includeHomeBanner.imgVChromeCast)
                vBinding.includeHomeBanner.imgVChromeCast1.dialogFactory = ThemeAbleMediaRouteDialogFactory()
                vBinding.includeHomeBanner.imgVChromeCast.dialogFactory = ThemeAbleMediaRouteDialogFactory()

                //Function to Check Chrome cast service avilable
                if(ConstantFunctions.isGooglePlayServicesAvailable(getBaseActivity())){
                    // CastContext.getSharedInstance can throw when the Cast module cannot load.
                    // Both failures only show a toast and leave castContext and castSession null.
                    // Later code then reaches them only through null-safe calls.
                    try {
                        viewModel.castContext = CastContext.getSharedInstance(getBaseActivity())
                        // Picks up a session that is already connected, if there is one; it is
                        // null when there is none.
                        viewModel.castSession = viewModel.castContext?.sessionManager?.currentCastSession
                    } catch (e: ModuleUnavailableException) {
                        showtoast(getBaseActivity(), "Google Cast initialization failed. Please ensure Google Play Services are up to date.")
                    } catch (e: Exception) {
                        showtoast(getBaseActivity(), "Failed to initialize Google Cast. Please try again.")
                    }
                } else {
                    showtoast(getBaseActivity(), "This device is not supported for required Google Play Services")
                }
                // Called whichever branch above ran. onResume later registers
                // viewModel.sessionManagerListener with the session manager, but only if
                // castContext is not null.
                viewModel.setUpCastListener()

            } else {
                // For users without a subscription, static icons replace the live cast buttons.
                vBinding.includeHomeBanner.imgVChromeCast1.gone()
                vBinding.includeHomeBanner.imgVChromeCast.gone()
                vBinding.includeHomeBanner.imgVChromeCastStatic.visible()
                vBinding.includeHomeBanner.imgVChromeCast1Static.visible()
                vBinding.includeHomeBanner.imgVChromeCastStatic.setOnClickListener {
                    val chromeCastVideos = ChromeCastDialogFragment.newInstance(Bundle())
                    chromeCastVideos.show(getBaseActivity().supportFragmentManager, "")
                }
                vBinding.includeHomeBanner.imgVChromeCast1Static.setOnClickListener {
                    val chromeCastVideos = ChromeCastDialogFragment.newInstance(Bundle())
                    chromeCastVideos.show(getBaseActivity().supportFragmentManager, "")
                }
            }
        } else {
            // Logged-out users: tapping either static cast icon asks them to log in first.
            vBinding.includeHomeBanner.imgVChromeCast1.gone()
            vBinding.includeHomeBanner.imgVChromeCast.gone()
            vBinding.includeHomeBanner.imgVChromeCastStatic.visible()
            vBinding.includeHomeBanner.imgVChromeCast1Static.visible()

            vBinding.includeHomeBanner.imgVChromeCastStatic.setOnClickListener {
                val loginFragment = LoginDialogFragment.newInstance(Bundle())
                loginFragment.show(getBaseActivity().supportFragmentManager, "")
            }
            vBinding.includeHomeBanner.imgVChromeCast1Static.setOnClickListener {
                val loginFragment = LoginDialogFragment.newInstance(Bundle())
                loginFragment.show(getBaseActivity().supportFragmentManager, "")
            }
        }
        //endregion


        vBinding.includeHomeBanner.linearDefault.isClickable = false

        // Each scroll event launches a coroutine in the fragment's lifecycle scope, passing the
        // vertical delta dy and this fragment.
        vBinding.rvMainContentViewType.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lifecycleScope.launch(block = HomeFragmentOnCreateViewOnScrolledClosure6x1(dy, this@HomeFragment))
                }
            })

        // Tablets show a membership prompt in the banner. For subscribers the prompt is INVISIBLE
        // rather than GONE, so it still takes up its space in the layout.
        if (ConstantFunctions.isTablet(getBaseActivity())) {
            if (!ConstantFunctions.getIsUserSubscribe()) {
                vBinding.includeHomeBanner.cardViewBecomeMember.visibility = View.VISIBLE
                vBinding.includeHomeBanner.txtBecomemember.visibility = View.VISIBLE
                vBinding.includeHomeBanner.txtBecomemember.setOnClickListener {
                    // The last argument is the Intent flag passed through to the launch.
                    openActivity(ActivityState.Explicit(ManageMembershipActivity::class, null, false, null, Intent.FLAG_ACTIVITY_NO_ANIMATION))
                }
            } else {
                vBinding.includeHomeBanner.cardViewBecomeMember.visibility = View.INVISIBLE
                vBinding.includeHomeBanner.txtBecomemember.visibility = View.INVISIBLE
            }
        }

        // setData registers the errorMessage observer, so the observer is in place before the
        // first request below.
        setData()

        // currentScreenType was set to "default" at the top of this method, and setData only
        // registers listeners. So the "default" branch is the one taken here.
        when (currentScreenType) {
            "movies" -> {
                call_homeAPI("movies")
            }

            "series" -> {
                call_homeAPI("series")
            }

            "CHILD_BAY" -> {
                call_homeAPI("movies")
            }

            "default" -> {
                call_homeAPI("default")
            }
        }
    }

    /**
     * Refreshes version data and reports the IS_CHILD preference to MainActivity. When online it
     * shows the default banner section; offline it only shows a toast and leaves visibility as it
     * is. It then observes view-model errors and attaches every banner click listener. Each tab
     * listener updates the banner sections, reopens the watched-status gate, stores the tab in
     * both this fragment and the view model, and reloads through getSharedPrefHomeData.
     */
    fun setData() {
        versionData = ConstantFunctions.getVersionData()
        (activity as MainActivity).getCurrentFragment("CHILD_HOME", viewModel.preferencesHelper.getBooleanFromSharedPreference("IS_CHILD"),)


        if (ConstantFunctions.isNetworkAvailable(getBaseActivity())) {
            vBinding.includeHomeBanner.linearDefault.visibility = View.VISIBLE
            vBinding.includeHomeBanner.linearMovies.visibility = View.GONE
        } else {
            showtoast(getBaseActivity(), getString(R.string.no_internet_connection))
        }

        // Any error hides the progress bar. Only the exact session-invalid message also clears the
        // LOGGED_IN, USER_SUBSCRIBE and IS_ACTION_NEEDED preferences.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            (requireActivity() as MainActivity).hideProgressBar()
            if (message == "Session Invalid. Please log in again") {
                viewModel.preferencesHelper.writeBooleanToSharedPreference("LOGGED_IN", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("USER_SUBSCRIBE", false)
                viewModel.preferencesHelper.writeBooleanToSharedPreference("IS_ACTION_NEEDED", false)
            }
        }
        // Tapping the logo returns to the default tab: the default section is shown and the
        // movies/series section is hidden.
        vBinding.includeHomeBanner.imgVMainDocubayLogo1.setOnClickListener {
            isChromecastMovie = false
            callUserWatched = true
            vBinding.includeHomeBanner.linearDefault.visibility = View.VISIBLE
            vBinding.includeHomeBanner.linearMovies.visibility = View.GONE
            vBinding.includeHomeBanner.imageView7.visibility = View.VISIBLE
            vBinding.includeHomeBanner.imageViewSeries.visibility = View.GONE
            currentScreenType = "default"
            viewModel.currentScreenType = currentScreenType
            getSharedPrefHomeData()
        }

        // The movies tab also shows the all-bays card. The series tab below hides it with
        // INVISIBLE, so the card keeps its space.
        vBinding.includeHomeBanner.txtMovie.setOnClickListener {
            isChromecastMovie = true
            callUserWatched = true
            str_content_type = "movies"
            vBinding.includeHomeBanner.textView3.visibility = View.GONE
            vBinding.includeHomeBanner.textView4.visibility = View.GONE
            vBinding.includeHomeBanner.linearDefault.visibility = View.GONE
            vBinding.includeHomeBanner.linearMovies.visibility = View.VISIBLE
            vBinding.includeHomeBanner.txtMovie1.text = resources.getString(R.string.movies)
            vBinding.includeHomeBanner.cardViewAllBays.visibility = View.VISIBLE
            currentScreenType = "movies"
            viewModel.currentScreenType = currentScreenType
            getSharedPrefHomeData()
        }

        // The series tab uses the same movies section as the movies tab, titled with the series
        // string.
        vBinding.includeHomeBanner.txtSeries.setOnClickListener {
            isChromecastMovie = true
            callUserWatched = true
            str_content_type = "series"
            vBinding.includeHomeBanner.textView3.visibility = View.GONE
            vBinding.includeHomeBanner.textView4.visibility = View.GONE
            vBinding.includeHomeBanner.linearDefault.visibility = View.GONE
            vBinding.includeHomeBanner.linearMovies.visibility = View.VISIBLE
            vBinding.includeHomeBanner.txtMovie1.text = resources.getString(R.string.series)
            vBinding.includeHomeBanner.cardViewAllBays.visibility = View.INVISIBLE
            currentScreenType = "series"
            viewModel.currentScreenType = currentScreenType
            getSharedPrefHomeData()
        }

        // CHILD_BAY is set before the dialog opens, so a later reload or onResume banner restore
        // uses the movies page and the movies banner. The dialog receives the tab's content type;
        // after onStop this is an empty string until a tab is tapped again.
        vBinding.includeHomeBanner.cardViewAllBays.setOnClickListener {
            currentScreenType = "CHILD_BAY"
            val contentTypeData = Bundle()
            contentTypeData.putString("DOC_CONTENT_TYPE", str_content_type)
            contentTypeData.putBoolean("CAME_FROM_HOME", true)
            val fragment = AllBayDialogFragment.newInstance(contentTypeData)
            fragment.show(getBaseActivity().supportFragmentManager, "")
        }

        // Both search icons open SearchFragment with an empty topic.
        vBinding.includeHomeBanner.imgVSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("SEARCH_TOPIC", "")
            openFragment(Pair(SearchFragment.newInstance(bundle), true), 2)
        }

        vBinding.includeHomeBanner.imgVSearch1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("SEARCH_TOPIC", "")
            openFragment(Pair(SearchFragment.newInstance(bundle), true), 2)
        }

        vBinding.includeHomeBanner.imgVNotify.setOnClickListener {
            openFragment(Pair(NotificationFragment.newInstance(Bundle()), true), 2)
        }
    }

    /**
     * Maps currentScreenType, ignoring case, to the home API type: "default" loads default,
     * "movies" and "CHILD_BAY" load movies, and "series" loads series. Any other value makes no
     * request.
     */
    private fun getSharedPrefHomeData() {
        if (currentScreenType.equals("default", true)) {
            call_homeAPI("default")
        } else if (currentScreenType.equals("movies", true) || currentScreenType.equals("CHILD_BAY", true)) {
            call_homeAPI("movies")
        } else if (currentScreenType.equals("series", true)) {
            call_homeAPI("series")
        }
    }

    /**
     * Opens content detail from a redirect string. The id is the text after the last '-', or 0
     * when there is no '-' or that text is not an integer. The slug is the text after the last
     * '/', or the whole string when there is none. For "a/b/some-title-123" the id is 123 and the
     * slug is "some-title-123".
     */
    private fun deepLinkHandler(redirection : String){
        val lastPart = redirection.substringAfterLast("-", "0")
        val contentId = lastPart.toIntOrNull() ?: 0
        val partAfterLastSlash = redirection.substringAfterLast("/")

        val bundle = Bundle()
        bundle.putString("DOC_CONTENT_ID", contentId.toString())
        bundle.putString("DOC_CONTENT_SLUG", partAfterLastSlash)
        val contentDetailFragment = ContentDetailFragment.newInstance(bundle)
        openFragment(Pair(contentDetailFragment, true), 1)
    }

    // region call watch later api
    fun callWatchLaterapi(action: String, content_Id: Int) {
        // Wraps the single id in a list for the request's content_id. The action is "add" or
        // "delete", as chosen by callWatchLaterApi. The result returns to handleNetworkSuccess
        // under the watch-later endpoint.
        val conentId: MutableList<Int> = ArrayList()
        conentId.add(content_Id)
        val contentWatchLaterRequest = UpdateProfileRequest(
            viewModel.preferencesHelper.getIntFromSharedPreference("USER_ID"),
            viewModel.preferencesHelper.getStringFromSharedPreference("SESSION_ID").toString(),
            content_id = conentId, type = action
        )
        viewModel.getContentWatchedLater(contentWatchLaterRequest)
    }

    /**
     * Loads one home page type. The adapter is emptied first so the previous tab's rows are not
     * shown while the new page loads; this runs in a coroutine because submitData suspends. Each
     * result emitted by getHomePage is handed to a coroutine in the fragment's lifecycle scope.
     */
    fun call_homeAPI(type: String) {
        lifecycleScope.launch {
            mainContentviewtypeadapter?.submitData(PagingData.empty())
        }
        // The result is observed with the view lifecycle as owner, so the observer is removed
        // together with this fragment's view.
        viewModel.getHomePage(type, ConstantFunctions.getIsChild(), ConstantFunctions.getUserId(), ConstantFunctions.getSessionId()).observe(viewLifecycleOwner) { result ->
            lifecycleScope.launch(block = HomeFragmentCallHomeAPIClosure2x1(this@HomeFragment, result))
        }
    }

    /**
     * Requests the play URL for a row item and marks the request as row-driven. The playurl branch
     * of handleNetworkSuccess handles the response. For shows, the caller passes the episode id
     * instead of the content id.
     */
    private fun call_playerHomeVideoAPI(contentId: String, videoType: String?) {
        isComeFromContentViewType = true
        val commonUserRequest = CommonUserRequest(
            content_id = contentId,
            user_id = viewModel.preferencesHelper.getIntFromSharedPreference("USER_ID"),
            session_id = viewModel.preferencesHelper.getStringFromSharedPreference("SESSION_ID"),
            type = videoType
        )
        viewModel.getContentPlayUrl(commonUserRequest)
    }

    /**
     * Rebuilds per-visit state. It reopens the watched-status gate and registers the cast session
     * listener, which is skipped when castContext is null. A pending refreshData causes one
     * reload, and then the banner sections are restored for the current tab.
     */
    override fun onResume() {
        super.onResume()
        callUserWatched = true
        viewModel.castContext?.sessionManager?.addSessionManagerListener(viewModel.sessionManagerListener!!, CastSession::class.java)
        // The location is REMOTE only when a session exists and is connected, so a session that is
        // still connecting counts as LOCAL here. The playurl branch, by contrast, treats a
        // connecting session as remote.
        if (viewModel.castSession != null && viewModel.castSession!!.isConnected) {
            viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.REMOTE)
        } else {
            viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.LOCAL)
        }

        if (refreshData) {
            refreshData = false
            getSharedPrefHomeData()
        }

        // CHILD_BAY restores the movies banner, matching the movies page that
        // getSharedPrefHomeData loads for it. Any other value leaves the banner as it is.
        when (currentScreenType) {
            "movies" -> {
                updateBannerUI(R.string.movies, View.GONE, View.VISIBLE, View.VISIBLE)
            }

            "series" -> {
                updateBannerUI(R.string.series, View.GONE, View.VISIBLE, View.INVISIBLE)
            }

            "CHILD_BAY" -> {
                updateBannerUI(R.string.movies, View.GONE, View.VISIBLE, View.VISIBLE)
            }

            "default" -> {
                updateBannerUI(null, View.VISIBLE, View.GONE, View.GONE)
            }
        }
    }

    // Sets the banner title and the visibility of its sections
    private fun updateBannerUI(textResId: Int?, defaultVisibility: Int, moviesVisibility: Int, baysVisibility: Int) {
        // A null resource id sets the title to an empty string, which is what the default tab
        // passes.
        val includeHomeBanner: TypeHomeBannerBinding = vBinding.includeHomeBanner
        includeHomeBanner.txtMovie1.text = textResId?.let { resources.getString(it) } ?: ""
        includeHomeBanner.linearDefault.visibility = defaultVisibility
        includeHomeBanner.linearMovies.visibility = moviesVisibility
        includeHomeBanner.cardViewAllBays.visibility = baysVisibility
    }

    /**
     * onPause, onStop and onDestroy each hide MainActivity's progress bar.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as MainActivity).hideProgressBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as MainActivity).hideProgressBar()
    }

    /**
     * Clearing isClickOnPlayButton means a play-URL response that arrives after the fragment stops
     * does not open the local player; the cast branch does not check this flag. str_content_type
     * is also cleared here.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).hideProgressBar()
        str_content_type = ""
        isClickOnPlayButton = false
    }

    /**
     * No-op; the views get their listeners in onCreateView and setData.
     */
    override fun onClick(v: View?) {
    }

    override fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(pair: Pair<Intent, Boolean>) {
    }

    override fun setOnClick() {
    }

    /**
     * Logs the failed endpoint and offers a retry through the no-internet dialog. The retry
     * reloads the current tab through getSharedPrefHomeData, whichever endpoint failed.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
        LogWriter.log(getTAG(), "callName:${networkState.api}, NetworkException: ${networkState.error}")
        val noNetworkFragment = NoInternetDialogFragment.newInstance(Bundle())
        {
            retryAPI(networkState.api)
        }
        noNetworkFragment.show(getBaseActivity().supportFragmentManager, "")
    }


    //region to retry api while network gone
    private fun retryAPI(api: String) {
        getSharedPrefHomeData()
    }
    //endregion

    override fun handleNetworkError(networkState: NetworkState.Error) {
    }

    /**
     * Handles the network success state for various API endpoints in the HomeFragment.
     *
     * This method processes the response based on the API endpoint that was called
     * and updates the UI accordingly.
     *
     * @param networkState The network success state containing the API response
     *
     * Supported APIs:
     * - Home page data (v2/pages/home)
     * - Content watchlist operations
     * - User watched status
     * - Content playback URL
     * - Continue watching operations
     */
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {

        // The whole response is serialized with Gson, including nulls, without HTML escaping and
        // pretty-printed, before it is logged.
        LogWriter.log(getTAG(), "callName:${networkState.api}, Response:${
            GsonBuilder().disableHtmlEscaping()
                .serializeNulls().setPrettyPrinting()
                .create().toJson(networkState.serviceResult)}")

        // Dispatches on the endpoint string the request carries, and casts serviceResult to the
        // model that endpoint returns. Endpoints not listed here are ignored.
        when (networkState.api) {
            "https://api.media-portal.example/v2/pages/home" -> {
                // Home page response: this branch sets the notification icon and may show the page
                // blocker. No rows are submitted to the adapter here.
                val homePageResponse = networkState.serviceResult as HomePageResponse
                if (getStates(homePageResponse.success) is ResponseStates.success) {
                    if (homePageResponse.pageData != null) {
                        if (homePageResponse.pageData?.notifications != null) {
                            // ic_notifications is used only when notifications exist and is_active
                            // is true. Null notifications and inactive ones both use
                            // ic_notifications1.
                            if (homePageResponse.pageData?.notifications?.is_active == true) {
                                vBinding.includeHomeBanner.imgVNotify.setImageDrawable(ContextCompat.getDrawable(requireActivity(),
                                        R.drawable.ic_notifications))
                            } else {
                                vBinding.includeHomeBanner.imgVNotify.setImageDrawable(ContextCompat.getDrawable(requireActivity(),
                                        R.drawable.ic_notifications1))
                            }
                        } else {
                            vBinding.includeHomeBanner.imgVNotify.setImageDrawable(ContextCompat.getDrawable(requireActivity(),
                                    R.drawable.ic_notifications1))
                        }
                        // The page blocker is considered only while SHOW_PAGE_BLOCKER is true, and
                        // only the first entry of page_blocker is used. The preference is cleared
                        // before the date check, so a blocker outside its window, or one without
                        // mobile_images, still uses up the flag.
                        if (viewModel.preferencesHelper.getBooleanFromSharedPreference("SHOW_PAGE_BLOCKER")) {
                            if (homePageResponse.page_blocker?.isNotEmpty() == true) {
                                val pageBlocker = homePageResponse.page_blocker?.get(0)
                                // Get the current date and time
                                val currentTimeMillis = Calendar.getInstance().timeInMillis
                                // Define the format of the date in the JSON string
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                                // The 'Z' in the pattern is a quoted literal, so both dates are
                                // read in the device's default time zone and converted to epoch
                                // milliseconds.
                                val startTimeMillis = pageBlocker?.start_date?.let { dateFormat.parse(it)?.time }
                                val endTimeMillis = pageBlocker?.end_date?.let { dateFormat.parse(it)?.time }
                                viewModel.preferencesHelper.writeBooleanToSharedPreference("SHOW_PAGE_BLOCKER", false)
                                if (startTimeMillis != null && endTimeMillis != null) {
                                    // The window is inclusive at both ends: the blocker shows when
                                    // start <= now <= end. A missing date on either side shows
                                    // nothing.
                                    if (startTimeMillis <= currentTimeMillis && currentTimeMillis <= endTimeMillis) {
                                        if (pageBlocker?.mobile_images != null) {
                                            val bundle = Bundle()
                                            bundle.putString("REDIRECT_URL", pageBlocker?.url)
                                            bundle.putString("IMAGE_URL", pageBlocker?.mobile_images)
                                            // The dialog gets the redirect URL and image URL. When
                                            // it reports a URL back, notNull() passes it on to
                                            // deepLinkHandler, which opens the content detail.
                                            val pageBlockerDialog = PageBlockerDialogFragment.newInstance(bundle)
                                            { webURL ->
                                                webURL.notNull()?.let {
                                                    deepLinkHandler(it)
                                                }
                                            }
                                            pageBlockerDialog.show(getBaseActivity().supportFragmentManager, "")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            "https://api.media-portal.example/contents/watchlater" -> {
                // Watch-later toggle result. On success the local flag is flipped rather than read
                // from the response. The first row whose section_layout is "Layout 0" gets the new
                // value and is rebound; later rows with that layout are not touched.
                val response = networkState.serviceResult as ContentWatchlistModel
                if (getStates(response.success) is ResponseStates.success) {
                    (requireActivity() as MainActivity).hideProgressBar()
                    // Besides passing the getStates check, the success field must be the exact
                    // string "true".
                    if (response.success == "true") {
                        isAddedWatch = !isAddedWatch
                        showtoast(getBaseActivity(), response.message ?: "")
                        val snapshotList = mainContentviewtypeadapter?.snapshot()
                        if (snapshotList?.isNotEmpty() == true) {
                            for (i in mainContentviewtypeadapter?.snapshot()!!.indices) {
                                if (mainContentviewtypeadapter?.snapshot()?.get(i)?.section_layout.equals("Layout 0")) {
                                    mainContentviewtypeadapter?.snapshot()?.get(i)?.isAddedWatch = isAddedWatch
                                    mainContentviewtypeadapter?.notifyItemChanged(i)
                                    break
                                }
                            }
                        }
                    }
                }
            }

            "https://api.media-portal.example/contents/removeAllContinueWatching" -> {
                // Once clearing continue-watching succeeds, the current tab's page is requested
                // again.
                val contentWatchlist = networkState.serviceResult as ContentWatchlistModel
                if (getStates(contentWatchlist.success) is ResponseStates.success) {
                    if (contentWatchlist.success == "true") {
                        getSharedPrefHomeData()
                    }
                }
            }

            "https://api.media-portal.example/users/userWatched" -> {
                // Watched-status response: copies iswatched into isAddedWatch and into the first
                // "Layout 0" row, then rebinds that row.
                val response = networkState.serviceResult as CommonErrorModel
                if (getStates(response.success) is ResponseStates.success) {
                    if (response.success == "true") {
                        isAddedWatch = response.iswatched!!
                        val snapshotList = mainContentviewtypeadapter?.snapshot()
                        if (snapshotList?.isNotEmpty() == true) {
                            for (i in mainContentviewtypeadapter?.snapshot()!!.indices) {
                                if (mainContentviewtypeadapter?.snapshot()?.get(i)?.section_layout.equals("Layout 0")) {
                                    mainContentviewtypeadapter?.snapshot()?.get(i)?.isAddedWatch = response.iswatched
                                    mainContentviewtypeadapter?.notifyItemChanged(i)
                                    break
                                }
                            }
                        }
                    }
                }
            }

            "https://api.media-portal.example/contents/playurl" -> {
                // Play-URL response. The whole branch runs inside a try block, so any exception is
                // logged and playback does not start.
                val response = networkState.serviceResult as ContentPlayResponse
                if (getStates(response.success) is ResponseStates.success) {
                    try {
                        if (response.success == "true") {
                            var str_checkValue: HashMap<String?, String?> = HashMap<String?, String?>()
                            var str_checkpromoValue: HashMap<String?, String?> = HashMap<String?, String?>()
                            Log.e("contentURLData", response.success.toString())
                            // The banner fields are overwritten on every successful response,
                            // whichever path started the request. A null URL or media id keeps the
                            // previous value.
                            if (response.url?.video_url != null) str_p_video_url = response.url?.video_url!!
                            if (response.url?.promo_url != null) str_p_promo_url = response.url?.promo_url!!
                            if (response.media_id != null) str_p_media_id = response.media_id!!
                            str_p_from = "home"
                            str_p_from_activity = "homepage"
                            str_p_msg = response.message!!
                            str_p_errorcode = response.errorcode ?: 0

                            // Builds language-to-file maps. For subtitles [(en, a.vtt), (fr,
                            // null), (en, b.vtt)] the map is {en=b.vtt}: the null file is skipped
                            // and the later en entry replaces the earlier one.
                            if (response.subtitles?.isNotEmpty() == true) {
                                val temp = HashMap<String?, String?>()
                                for (subtitles in response.subtitles!!) {
                                    if (subtitles.lang != null && subtitles.file != null) {
                                        temp.put(subtitles.lang, subtitles.file)
                                    }
                                }
                                str_p_check = temp
                                str_p_isSubtitle = true
                            }
                            if (response.promo_subtitles?.isNotEmpty() == true) {
                                val temp = HashMap<String?, String?>()
                                for (subtitles in response.promo_subtitles!!) {
                                    if (subtitles.lang != null && subtitles.file != null) {
                                        temp.put(subtitles.lang, subtitles.file)
                                    }
                                }
                                str_p_checkpromo = temp
                                str_p_isPromoSubtitle = true
                            }
                            // The first subtitle's file, whatever its language, is passed to the
                            // cast receiver as the subtitle track.
                            var english_subtitles: String? = null
                            if (response.subtitles?.isNotEmpty() == true) {
                                english_subtitles = response.subtitles?.get(0)?.file
                            }
                            // A session that is connected or still connecting takes priority over
                            // local playback and over the isClickOnPlayButton check.
                            if ((viewModel.castSession != null && viewModel.castSession!!.isConnected) || (viewModel.castSession != null && viewModel.castSession!!.isConnecting)) {
                                var url: String? = ""
                                val english_subtitle_file: String? = english_subtitles
                                var title: String? = ""
                                var thumbnail: String? = ""
                                // Row-driven requests use the row's title and thumbnail with this
                                // response's URL. Banner requests use the str_p_ fields, whose URL
                                // was updated above when the response had one.
                                if (isComeFromContentViewType) {
                                    title = home_str_p_content_title
                                    url = response.url?.video_url
                                    thumbnail = home_str_p_thumbnail

                                } else {
                                    title = str_p_content_title
                                    url = str_p_video_url
                                    thumbnail = str_p_thumbnail
                                }
                                // A null URL skips loading, but the playback location is still
                                // switched to REMOTE.
                                url?.let {
                                    viewModel.loadRemoteMedia(title, null, thumbnail, it, english_subtitle_file)
                                }
                                viewModel.updatePlaybackLocation(BaseViewModel.PlaybackLocation.REMOTE)
                                if (viewModel.castSession == null) {
                                    return
                                }
                                // Calls play() on the remote client when the view model's playback
                                // state is PLAYING or PAUSED; every branch returns.
                                if (viewModel.playbackState == BaseViewModel.PlaybackState.PLAYING) {
                                    viewModel.castSession?.remoteMediaClient?.play()
                                    return
                                } else if ((viewModel.playbackState == BaseViewModel.PlaybackState.PAUSED)) {
                                    viewModel.castSession?.remoteMediaClient?.play()
                                    return
                                } else {
                                    return
                                }
                            } else {
                                // The local player opens only after a play tap during this visit:
                                // redirectToVideoPlayer sets the flag and onStop clears it.
                                if (isClickOnPlayButton) {
                                    // Row path: the maps and subtitle flags are built from this
                                    // response alone. Subtitles from an earlier response are not
                                    // carried over, unlike the str_p_check fields.
                                    if (isComeFromContentViewType) {
                                        str_checkValue = HashMap<String?, String?>()
                                        str_checkpromoValue = HashMap<String?, String?>()
                                        var video_url: String? = ""
                                        var promo_url: String? = ""
                                        var media_id: String? = ""
                                        var check_subtitle = false
                                        var check_subtitle_promo = false
                                        response.url?.video_url?.let {
                                            video_url = it.toString()
                                            str_p_video_url = it.toString()
                                            home_str_p_video_url_chrome = it.toString()
                                        }
                                        response.url?.promo_url?.let { promo_url = it.toString() }
                                        response.media_id?.let { media_id = it }
                                        if (response.subtitles?.isNotEmpty() == true) {
                                            val temp = HashMap<String?, String?>()
                                            check_subtitle = true
                                            videoSubtitles = response.subtitles
                                            for (subtitles in response.subtitles!!) {
                                                if (subtitles.lang != null && subtitles.file != null) {
                                                    temp.put(subtitles.lang, subtitles.file)
                                                }
                                            }
                                            str_checkValue = temp
                                        }
                                        if (response.promo_subtitles?.isNotEmpty() == true) {
                                            val temp = HashMap<String?, String?>()
                                            check_subtitle_promo = true
                                            videoPromoSubtitles = response.promo_subtitles
                                            for (subtitles in response.promo_subtitles!!) {
                                                if (subtitles.lang != null && subtitles.file != null) {
                                                    temp.put(subtitles.lang, subtitles.file)
                                                }
                                            }
                                            str_checkpromoValue = temp
                                        }
                                        home_str_p_msg = response.message
                                        home_str_p_errorcode = response.errorcode ?: 0

                                        // Player model for the row item. from_activity and from
                                        // are set to "detailpage" and "content_detail", while the
                                        // bundle below carries home_str_p_from. A missing content
                                        // id falls back to 0.
                                        var videoPlayerMOdel = VideoPlayerMOdel()
                                        videoPlayerMOdel.id = home_str_p_contentID ?: 0
                                        videoPlayerMOdel.video_url = video_url
                                        videoPlayerMOdel.media_id = media_id
                                        videoPlayerMOdel.content_type = home_str_p_videoType
                                        videoPlayerMOdel.content_title = home_str_p_content_title
                                        videoPlayerMOdel.from_activity = "detailpage"
                                        videoPlayerMOdel.videoType = home_str_p_videoType
                                        videoPlayerMOdel.content_titlePT = home_str_p_content_title
                                        videoPlayerMOdel.msg = home_str_p_msg
                                        videoPlayerMOdel.thumbnail = home_str_p_thumbnail
                                        videoPlayerMOdel.content_category = home_str_p_content_category
                                        videoPlayerMOdel.genresAssign = home_str_p_genre_assign
                                        videoPlayerMOdel.ageRestriction = home_str_p_ageRestriction
                                        videoPlayerMOdel.from = "content_detail"
                                        videoPlayerMOdel.genres = str_p_genres
                                        videoPlayerMOdel.checkValue = str_checkValue as HashMap<String, String>
                                        videoPlayerMOdel.checkpromoValue = str_checkpromoValue as HashMap<String, String>
                                        videoPlayerMOdel.language = str_p_language
                                        videoPlayerMOdel.content_provider = str_p_content_provider
                                        videoPlayerMOdel.publish_start_date = str_p_publish_start_date
                                        videoPlayerMOdel.coming_soon = str_p_coming_soon
                                        videoPlayerMOdel.release_date = str_p_release_date
                                        videoPlayerMOdel.duration = str_total_duration
                                        videoPlayerMOdel.cautionary_messages = response.cautionary_messages
                                        // Starts VideoPlayerActivity with the bundle built by
                                        // ConstantFunctions.getBundleData, using the same launch
                                        // flag value as redirectToVideoPlayerActivity. A null
                                        // isSurroundSound is sent as an empty string.
                                        openActivity(
                                            ActivityState.Explicit(        VideoPlayerActivity::class,
                                                ConstantFunctions.getBundleData(video_url, media_id, home_str_p_content_title.toString(), home_str_p_from.toString(), home_str_p_from_activity.toString(), home_str_p_videoType.toString(), home_str_p_msg.toString(), home_str_p_thumbnail.toString(), home_str_p_contentID.toString(), home_str_p_errorcode, home_str_p_userDuration, check_subtitle, check_subtitle_promo, str_checkValue, str_checkpromoValue, home_str_p_ageRestriction.toString(), home_str_p_content_category.toString(), home_str_p_genre_assign.toString(), home_str_p_contentDescriptorList, response.isSurroundSound?:"", false, videoPlayerMOdel, isPreview = response.isPreview, response.is_preview_label, subtitles = response.subtitles),
                                                false, null, 16384))
                                        // Clears the row marker, so a later response with no new
                                        // row request takes the banner path.
                                        isComeFromContentViewType = false
                                    } else {
                                        // Banner path: the content id comes from
                                        // str_series_content_Id when str_content_type is "SHOWS",
                                        // and from str_content_Id otherwise.
                                        if (str_content_type == "SHOWS") {
                                            str_p_contentID = str_series_content_Id
                                        } else {
                                            str_p_contentID = str_content_Id
                                        }
                                        str_banner_content_id = str_p_contentID

                                        var videoPlayerMOdel = VideoPlayerMOdel()
                                        videoPlayerMOdel.id = str_p_contentID
                                        videoPlayerMOdel.video_url = str_p_video_url
                                        videoPlayerMOdel.media_id = str_p_media_id
                                        videoPlayerMOdel.content_type = str_p_videoType
                                        videoPlayerMOdel.content_title = str_p_content_title
                                        videoPlayerMOdel.from_activity = "homepage"
                                        videoPlayerMOdel.videoType = str_p_videoType
                                        videoPlayerMOdel.content_titlePT = str_p_content_title
                                        videoPlayerMOdel.msg = str_p_msg
                                        videoPlayerMOdel.thumbnail = str_p_thumbnail
                                        videoPlayerMOdel.content_category = str_p_content_category
                                        videoPlayerMOdel.genresAssign = str_p_genre_assign
                                        videoPlayerMOdel.ageRestriction = str_p_ageRestriction
                                        videoPlayerMOdel.from = "home"
                                        videoPlayerMOdel.genres = str_p_genres
                                        videoPlayerMOdel.checkValue = str_p_check as HashMap<String, String>
                                        videoPlayerMOdel.checkpromoValue = str_p_check as HashMap<String, String>
                                        videoPlayerMOdel.language = str_p_language
                                        videoPlayerMOdel.content_provider = str_p_content_provider
                                        videoPlayerMOdel.publish_start_date = str_p_publish_start_date
                                        videoPlayerMOdel.coming_soon = str_p_coming_soon
                                        videoPlayerMOdel.release_date = str_p_release_date
                                        videoPlayerMOdel.duration = str_total_duration
                                        videoPlayerMOdel.cautionary_messages = response.cautionary_messages

                                        // The banner launch uses the str_p_ fields, with the video
                                        // type fixed to "EPISODE".
                                        openActivity(ActivityState.Explicit(VideoPlayerActivity::class,
                                            ConstantFunctions.getBundleData(
                                                str_p_video_url,
                                                str_p_media_id,
                                                str_p_content_title,
                                                str_p_from,
                                                str_p_from_activity,
                                                "EPISODE",
                                                str_p_msg,
                                                str_p_thumbnail,
                                                str_p_contentID.toString(),
                                                str_p_errorcode,
                                                str_p_userDuration,
                                                str_p_isSubtitle,
                                                str_p_isPromoSubtitle,
                                                str_p_check,
                                                str_p_checkpromo,
                                                str_p_ageRestriction.toString(),
                                                str_p_content_category.toString(),
                                                str_p_genre_assign.toString(),
                                                str_p_contentDescriptorList,
                                                    response.isSurroundSound?:"",
                                                false, videoPlayerMOdel,
                                                response.isPreview,
                                                response.is_preview_label,
                                                subtitles = response.subtitles),
                                            false, null, 16384))
                                    }
                                }
                            }
                        }
                    } catch (exp: Exception) {
                        // Any exception in this branch is logged with its message only.
                        Log.d(getTAG(), "handleNetworkSuccess: ${exp.message}")
                    }
                }
            }
        }
    }


    /**
     * Opens the content-type listing for a row's view-all tap, passing the row's title, type and
     * slug.
     */
    override fun onViewAllClick(display_title: String?, content_type: String, content_slug: String) {
        val bundle = Bundle()
        bundle.putString("TECH_BAY_TYPE", display_title)
        bundle.putString("DOC_CONTENT_TYPE", content_type)
        bundle.putString("DOC_CONTENT_SLUG", content_slug)
        openFragment(Pair(DocuBayContentTypeFragment.newInstance(bundle), true), 1)
    }

    /**
     * Shows the detail popup for a row item. Its callback reports the new watchlist state and the
     * content id. The first "Layout 0" row is updated only when that id equals watchlistId, the id
     * last sent to callUserWatched.
     */
    override fun showContentDetailPopup(contentDetail: DocuByteContent) {
        val bundle = Bundle()
        bundle.putParcelable("PASS_CONTENT_DETAILS", contentDetail)
        val contentDetailPopupDialogFragment = ContentDetailPopupDialogFragment.newInstance(bundle) { isAdded, contentId, _ ->
            if (contentId == watchlistId) {
                isAddedWatch = isAdded
                val snapshotList = mainContentviewtypeadapter?.snapshot()
                if (snapshotList?.isNotEmpty() == true) {
                    for (i in mainContentviewtypeadapter?.snapshot()!!.indices) {
                        if (mainContentviewtypeadapter?.snapshot()?.get(i)?.section_layout.equals("Layout 0")) {
                            mainContentviewtypeadapter?.snapshot()?.get(i)?.isAddedWatch = isAdded
                            mainContentviewtypeadapter?.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }
        contentDetailPopupDialogFragment.show(getBaseActivity().supportFragmentManager, "")
    }

    /**
     * Stores the tapped row item in the home_str_p_ fields, then decides access. Free items
     * (premium == false) play for everyone. Any other premium value, including null, needs login
     * and a subscription: logged-in non-subscribers get ChromeCastDialogFragment, and logged-out
     * users get the login dialog. Shows request the play URL with the episode id, other types with
     * the content id.
     */
    override fun redirectToVideoPlayer(content: DocuByteContent, pageFrom: String) {
        home_str_p_content_title = content.title ?: ""
        home_str_p_from = pageFrom
        home_str_p_from_activity = pageFrom
        home_str_p_videoType = content.content_type ?: ""
        home_str_p_thumbnail = content.thumbnail_image2?.large ?: ""
        home_str_p_contentType = content.content_type
        home_str_p_contentID = content.ID ?: 0
        home_str_p_episodeId = content.episode_ids ?: 0
        home_str_p_userDuration = content.user_duration ?: 0
        home_str_p_ageRestriction = content.age_restriction
        home_str_p_content_category = content.content_category ?: ""
        // Only the first genre's name is kept; an empty or missing list gives an empty string.
        home_str_p_genre_assign = content.genres_assign?.firstOrNull()?.name ?:""
        home_str_p_contentDescriptorList = content.content_descriptors ?: mutableListOf()

        // This is set before the access check, so it is true even when a dialog is shown instead
        // of a request being sent.
        isClickOnPlayButton = true
        if (content.premium == false) {
            if (home_str_p_contentType == "SHOWS") {
                call_playerHomeVideoAPI(home_str_p_episodeId.toString(), home_str_p_videoType)
            } else {
                call_playerHomeVideoAPI(home_str_p_contentID.toString(), home_str_p_videoType)
            }
        } else {
            if (ConstantFunctions.isLoggedIn()) {
                if (ConstantFunctions.getIsUserSubscribe()) {
                    if (home_str_p_contentType == "SHOWS") {
                        call_playerHomeVideoAPI(home_str_p_episodeId.toString(), home_str_p_videoType)
                    } else {
                        call_playerHomeVideoAPI(home_str_p_contentID.toString(), home_str_p_videoType)
                    }
                } else {
                    val chromeCastVideos = ChromeCastDialogFragment.newInstance(Bundle())
                    chromeCastVideos.show(getBaseActivity().supportFragmentManager, "")
                }
            } else {
                val loginFragment = LoginDialogFragment.newInstance(Bundle())
                loginFragment.show(getBaseActivity().supportFragmentManager, "")
            }
        }
    }
    /**
     * Opens the player with a bundle the adapter already built, using the same launch flag value
     * as the playurl branch.
     */
    override fun redirectToVideoPlayerActivity(bundle: Bundle) {
        openActivity(ActivityState.Explicit(VideoPlayerActivity::class,
                bundle, false, null, 16384))
    }

    /**
     * Opens content detail with the id and slug passed as strings, the same keys deepLinkHandler
     * uses.
     */
    override fun redirectToContentDetail(id: String, slug: String) {
        val bundle = Bundle()
        bundle.putString("DOC_CONTENT_ID", id)
        bundle.putString("DOC_CONTENT_SLUG", slug)
        openFragment(Pair(ContentDetailFragment.newInstance(bundle), true), 1)
    }

    /**
     * A dismiss result of 1 reloads the current tab, but only when refreshData is set. The flag is
     * consumed here, so onResume does not reload again for the same change.
     */
    override fun redirectToCommonMenuDialog(bundle: Bundle) {
        val commonMenuDialogFragment = CommonMenuDialogFragment.newInstance(bundle)
        commonMenuDialogFragment.setOnDismissListener { _, result ->
            if (result == 1) {
                if (refreshData) {
                    refreshData = false
                    getSharedPrefHomeData()
                }
            }
        }
        commonMenuDialogFragment.show(getBaseActivity().supportFragmentManager, "")
    }

    /**
     * Opens the reels screen for the given id, passing whether the tap came from a content page.
     */
    override fun redirectToDocubyteStory(id: String, isFromContentPage: Boolean) {
        val bundle = Bundle()
        bundle.putString("DOC_CONTENT_ID", id)
        bundle.putBoolean("IS_FROM_CONTENT_PAGE", isFromContentPage)
        openFragment(Pair(DocuByteReelsFragment.newInstance(bundle), true), 1)
    }

    /**
     * Asks for confirmation first. A result of 1 stores the row position and calls the remove-all
     * API; when that succeeds, handleNetworkSuccess reloads the page.
     */
    override fun clearWatchlist(position: Int) {
        val clearWatchlist = ClearWatchlistDialogFragment.newInstance(Bundle())
        clearWatchlist.setOnDismissListener { _, result ->
            if (result == 1) {
                clearAllWatchingPosition = position
                callRemoveAllContinueWatchingAPI()
            }
        }
        clearWatchlist.show(getBaseActivity().supportFragmentManager, "")
    }

    /**
     * isAddedWatch alone decides between "delete" and "add". id must parse as an Int, otherwise
     * toInt throws NumberFormatException. Logged-out users get the login dialog instead.
     */
    override fun callWatchLaterApi(action: String, id: String) {
        if (ConstantFunctions.isLoggedIn()) {
            if (isAddedWatch) {
                callWatchLaterapi("delete", id.toInt())
            } else {
                callWatchLaterapi("add", id.toInt())
            }
        } else {
            val loginFragment = LoginDialogFragment.newInstance(Bundle())
            loginFragment.show(getBaseActivity().supportFragmentManager, "")
        }
    }

    /**
     * Records the id for the popup callback even when no request is sent. It then sends at most
     * one watched-status request each time the gate is opened, and only for logged-in users.
     */
    override fun callUserWatched(id: String) {
        watchlistId = id
        if (ConstantFunctions.isLoggedIn()) {
            if (callUserWatched == true) {
                val request = WatchedListRequest(user_id = ConstantFunctions.getUserId(), session_id = ConstantFunctions.getSessionId(), content_id = id)
                viewModel.getWatchedContent(request)
                callUserWatched = false
            }
        }
    }

    /**
     * Clears continue-watching for the current user; the request carries only the user and session
     * ids.
     */
    private fun callRemoveAllContinueWatchingAPI() {
        val request = UpdateProfileRequest(user_id = ConstantFunctions.getUserId(), session_id = ConstantFunctions.getSessionId())
        viewModel.removeAllContinueWatching(request)
    }
}
