/*
 * Shows a paged feed of short content items in a ViewPager2. When the view is created, the
 * fragment logs an analytics screen event and, if online, asks HomeViewModel for up to 20 reels
 * using the stored user, session, child flag and region. The view model's LiveData drives the
 * rest: each result becomes the list behind a new StoriesPagerAdapter, and its preview URLs go to
 * a WorkManager job for pre-caching. Pages advance through the GetPositionDocubytes callback, and
 * onResume reports to MainActivity.
 */
package com.brivitra.docubay.view.fragments.docubytes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brivitra.docubay.adapters.main.StoriesPagerAdapter
import com.brivitra.docubay.databinding.FragmentBtmDocubytesBinding
import com.brivitra.docubay.factories.home.HomeFactory
import com.brivitra.docubay.model.content_page.Content
import com.brivitra.docubay.repositories.home.HomeRepo
import com.brivitra.docubay.retrofit.ApiInterface
import com.brivitra.docubay.utils.classes.AnalyticsEventName
import com.brivitra.docubay.utils.classes.Common
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.classes.PrefManager
import com.brivitra.docubay.utils.docubytes.GetPositionDocubytes
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.viewmodel.home.HomeViewModel
import com.mellario.shotsvideo.work.PreCachingService
import com.google.gson.JsonObject

class Fragment_BtmDocubytes : Fragment(), GetPositionDocubytes {

    lateinit var adapter: StoriesPagerAdapter
    lateinit var fragmentBtmDocubytesBinding: FragmentBtmDocubytesBinding
    lateinit var homeViewModel: HomeViewModel
    /**
     * Created in onCreateView and then dereferenced with !!, so it must not be read before the
     * view is created.
     */
    var prefManager: PrefManager? = null

    // Use a List<Content> to store the data
    var docubytesList: List<Content> = ArrayList()
    var common: Common = Common()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prefManager = PrefManager(requireActivity())
        // The view model is scoped to this fragment's own store, so it lives as long as the
        // fragment, not the activity.
        val factory = HomeFactory(HomeRepo(ApiInterface.instance))
        homeViewModel =
            ViewModelProvider(this.viewModelStore, factory)[HomeViewModel::class.java]
        fragmentBtmDocubytesBinding = FragmentBtmDocubytesBinding.inflate(inflater, container, false)
        common.firebaseLogsEvent(AnalyticsEventName.DocubytesScreen.toString())
        val context = requireContext()
        // When offline no request is sent, but the observer below is still registered.
        if (common.checkForInternet(context)) {
            val param = JsonObject()
            param.addProperty("user_id", prefManager!!.userId)
            // The session id is force-unwrapped, so a missing session throws here.
            param.addProperty("session_id", prefManager!!.sessionId!!)
            param.addProperty("is_child", prefManager!!.isChild)
            param.addProperty("limit", 20)
            val authToken = Constant.AUTH_TOKEN
            homeViewModel.getDocuByteDataReels(authToken, prefManager!!.region, param)
        }

        // Every emission replaces the list, builds a new adapter and enqueues pre-caching again; a
        // null emission throws at the !!.
        homeViewModel.docuByteDataReels.observe(viewLifecycleOwner) { streams ->
            for (i in streams!!.indices) {
                docubytesList = streams
            }

            // Refresh stories in your adapter
            adapter = StoriesPagerAdapter(this, docubytesList)
            fragmentBtmDocubytesBinding.viewPager2.adapter = adapter
            // Stops ViewPager2 from saving and restoring its own state, so the page position is
            // not carried across view recreation.
            fragmentBtmDocubytesBinding.viewPager2.isSaveEnabled = false
            startPreCaching(docubytesList)
        }

        return fragmentBtmDocubytesBinding.root
    }

    /**
     * Collects one vertical preview URL per story in list order and leaves null where a story has
     * none; for example, three stories with no preview on the middle one give [a, null, c].
     */
    private fun startPreCaching(stories: List<Content>) {
        val urls = arrayOfNulls<String>(
            stories.size
        )
        var index = 0
        for (story in stories) {
            urls[index++] = story.previewUrlVertical?.previewUrl1Vertical
        }
        // Prepare input data
        val inputData = Data.Builder()
            .putStringArray("KEY_STORY_DATA", urls)
            .build()

        // Create a WorkRequest
        val workRequest = OneTimeWorkRequest.Builder(PreCachingService::class.java)
            .setInputData(inputData)
            .build()

        // Enqueue the WorkRequest
        WorkManager.getInstance(requireContext()).enqueue(workRequest)
    }

    /**
     * Moves the pager one page forward, for example from page 4 to page 5.
     */
    override fun getPosition() {
        val item = getItem(1)
        fragmentBtmDocubytesBinding.viewPager2.currentItem = item
    }

    private fun getItem(i: Int): Int {
        return fragmentBtmDocubytesBinding.viewPager2.currentItem + i
    }

    /**
     * Casts the host to MainActivity, so hosting this fragment in any other activity throws a
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).getCurrentFragment("", false)
    }
}
