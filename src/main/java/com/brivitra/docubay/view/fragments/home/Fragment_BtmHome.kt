package com.brivitra.docubay.view.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brivitra.docubay.R
import com.brivitra.docubay.databinding.FragmentBtmHomeBinding
import com.brivitra.docubay.factories.content_page.ContentDetailsFactory
import com.brivitra.docubay.factories.home.HomeFactory
import com.brivitra.docubay.repositories.content_page.ContentDetailsRepo
import com.brivitra.docubay.repositories.home.HomeRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.interfaces.DismissDialogListener
import com.brivitra.docubay.utils.interfaces.HomeVideoPlayerType
import com.brivitra.docubay.view.activities.home.Content
import com.brivitra.docubay.view.activities.home.ListData
import com.brivitra.docubay.viewmodel.content_page.ContentDetailsViewModel
import com.brivitra.docubay.viewmodel.home.HomeViewModel
import com.google.gson.JsonObject

/**
 * Home page of the view/ generation: asks for the page of its screen type ("default" for home, "movies",
 * "CHILD_BAY" or "series", from DOC_CONTENT_TYPE), and when it is stored hands it to
 * FragmentBtmHomeOnCreateViewClosure14, which fills the banner and the section list.
 */
class Fragment_BtmHome : Fragment(), DismissDialogListener, HomeVideoPlayerType {

    lateinit var fragmentBtmHomeBinding: FragmentBtmHomeBinding
    lateinit var homeViewModel: HomeViewModel
    lateinit var contentDetailsViewModel: ContentDetailsViewModel
    var prefManager: PrefManager? = null
    var common = Common()
    var currentScreenType: String = "default"
    var list: MutableList<ListData> = ArrayList()

    // Banner content, filled by FragmentBtmHomeOnCreateViewClosure14 from the first "Layout 0" item
    var isWatchlist = false
    var str_content_Id: Int = 0
    var str_content_type: String = ""
    var str_series_content_Id: Int = 0
    var str_series_for_watched_id: Int = 0
    var str_films_for_watched_id: Int = 0
    var str_p_content_title: String = ""
    var str_p_videoType: String = ""
    var str_p_userDuration: Int = 0
    var str_p_thumbnail: String = ""
    var str_p_ageRestriction: String = ""
    var str_p_content_category: String = ""
    var str_p_genres: String = ""
    var str_p_language: String = ""
    var str_p_publish_start_date: String = ""
    var str_p_coming_soon: Boolean = false
    var str_p_release_date: String = ""
    var str_total_duration: String = ""
    var str_p_contentDescriptorList: List<String?> = ArrayList()
    var home_str_p_image_chrome: String = ""
    var str_p_genre_assign: String = ""

    companion object {
        /**
         * Set when a menu changed the stored pages (a watchlist removal); the next resume asks
         * for the page again.
         */
        var refreshData = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentBtmHomeBinding = FragmentBtmHomeBinding.inflate(inflater, container, false)
        prefManager = PrefManager(requireActivity())
        // A missing argument falls back to "default", which storedPage and showLayout treat as the
        // home page.
        currentScreenType = arguments?.getString("DOC_CONTENT_TYPE") ?: "default"
        // The store is this fragment's own, so each instance gets its own view models and does not
        // share them through the activity.
        homeViewModel = ViewModelProvider(viewModelStore, HomeFactory(HomeRepo(ApiInterface.instance)))[HomeViewModel::class.java]
        contentDetailsViewModel = ViewModelProvider(viewModelStore, ContentDetailsFactory(ContentDetailsRepo(ApiInterface.instance)))[ContentDetailsViewModel::class.java]

        // The page is stored by type in preferences; the stored copy is the one shown.
        homeViewModel.dataReceivedSuccessful.observe(viewLifecycleOwner) { type ->
            FragmentBtmHomeOnCreateViewClosure14(this).invoke(storedPage(type))
        }
        homeViewModel.errorMessage.observe(viewLifecycleOwner) { common.showToast(requireContext(), it) }
        // Watched state of the banner content: the watchlist icon follows it.
        contentDetailsViewModel.userContentWatched.observe(viewLifecycleOwner) {
            // The icons change only when success is true and iswatched is present. Any other
            // answer leaves them as they were.
            if (it.success == true && it.iswatched != null) {
                isWatchlist = it.iswatched!!
                // The movie and series header rows each have their own icon, and both are kept in
                // step.
                fragmentBtmHomeBinding.includeHomeBanner.imageView7.setImageResource(if (isWatchlist) R.drawable.ic_watchlist_added else R.drawable.ic_watchlist)
                fragmentBtmHomeBinding.includeHomeBanner.imageViewSeries.setImageResource(if (isWatchlist) R.drawable.ic_watchlist_added else R.drawable.ic_watchlist)
            }
        }

        // A page stored earlier is shown at once, and a fresh one is asked for.
        storedPage(currentScreenType)?.let { FragmentBtmHomeOnCreateViewClosure14(this).invoke(it) }
        call_homeAPI()
        return fragmentBtmHomeBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the companion object and so is shared by every instance. The first one
        // to resume clears it, and the others then do not refresh for the same change.
        if (refreshData) {
            refreshData = false
            call_homeAPI()
        }
    }

    /**
     * This mapping must match the one in HomeViewModel.getHomeCacheData, or a page would be saved
     * to one slot and read from another. Matching ignores case. "movies" and "CHILD_BAY" share the
     * films slot, and any other type reads the home slot.
     */
    private fun storedPage(type: String) = when {
        // prefManager is set in onCreateView; calling this earlier throws.
        type.equals("movies", true) || type.equals("CHILD_BAY", true) -> prefManager!!.filmsData
        type.equals("series", true) -> prefManager!!.seriesData
        else -> prefManager!!.homeData
    }

    /* HOME PAGE API */
    fun call_homeAPI() {
        // When offline only a toast is shown; a page shown earlier stays on screen.
        if (common.checkForInternet(requireActivity())) {
            val params = JsonObject()
            params.addProperty("page_type", currentScreenType)
            params.addProperty("user_id", prefManager!!.userId)
            params.addProperty("session_id", prefManager!!.sessionId)
            params.addProperty("is_child", prefManager!!.isChild)
            // currentScreenType travels twice: as page_type for the server and as the key that
            // picks the preference slot.
            homeViewModel.getHomeCacheData(requireContext(), Constant.AUTH_TOKEN, prefManager!!.region, params, currentScreenType)
        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    /* WATCHED API: whether the banner content is in the user's watchlist */
    fun call_userWatchedAPI(contentId: String) {
        if (common.checkForInternet(requireActivity())) {
            val params = JsonObject()
            params.addProperty("content_id", contentId)
            // The user id is sent as a string here, unlike the value added in call_homeAPI.
            params.addProperty("user_id", "${prefManager?.userId}")
            params.addProperty("session_id", prefManager!!.sessionId)
            contentDetailsViewModel.userContentWatchedAPI(Constant.AUTH_TOKEN, prefManager!!.region, params)
        } else {
            common.showToast(requireActivity(), getString(R.string.no_internet_connection))
        }
    }

    /**
     * Phones: shows the banner header row that fits the screen type, the home tabs on the home
     * page and the title row on the other pages.
     */
    fun showLayout() {
        val banner = fragmentBtmHomeBinding.includeHomeBanner
        banner.constMainHeader.visibility = View.VISIBLE
        // Every type other than the three named ones counts as the home page.
        val isHome = !(currentScreenType.equals("movies", true) || currentScreenType.equals("CHILD_BAY", true) || currentScreenType.equals("series", true))
        banner.linearDefault.visibility = if (isHome) View.VISIBLE else View.GONE
        banner.linearMovies.visibility = if (isHome) View.GONE else View.VISIBLE
    }

    /**
     * The banner's D badge: golden for originals, silver for premium content, none otherwise.
     */
    fun setPremiumIcon(isOriginal: Boolean, isPremium: Boolean) {
        val badge = fragmentBtmHomeBinding.includeHomeBanner.imgDLogo
        when {
            isOriginal -> {
                badge.visibility = View.VISIBLE
                common.loadDImage(requireContext(), prefManager!!.goldenDIcon, badge)
            }
            isPremium -> {
                badge.visibility = View.VISIBLE
                common.loadDImage(requireContext(), prefManager!!.silverDIcon, badge)
            }
            else -> badge.visibility = View.GONE
        }
    }

    /* A menu dialog opened from a section closed: the page may have changed, so ask for it again. */
    override fun onDialogDismiss() {
        // This asks for the page on every such dismissal, whether or not the menu changed
        // anything.
        call_homeAPI()
    }

    /* "Watch now" on a section: opens the content's details, where it is played. */
    override fun passContentData(content: Content, tracks: String) {
        common.callContentDetailsFragment(requireContext(), content.ID.toString(), content.slug ?: "", content.content_type ?: "")
    }
}
