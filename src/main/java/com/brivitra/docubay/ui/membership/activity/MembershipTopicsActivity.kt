/*
 * Lets the user pick topics from a genre list fetched through MembershipViewModel and sends the
 * picks back as an interest before opening MainActivity. The flow runs onCreated, then setData:
 * setData fills the banner from ConstantFunctions.versionData, checks the network and requests
 * genres. handleNetworkSuccess then matches each reply by its api string. The genre reply fills
 * topicsList and creates topicsAdapter, and the start button reads its selection and calls
 * addInterest. A successful interest reply opens MainActivity and finishes this screen, and the
 * two skip controls open MainActivity without sending anything.
 */
package com.brivitra.docubay.ui.membership.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.data.ResponseStates
import com.brivitra.docubay.databinding.ActivityMembershipTopicsBinding
import com.brivitra.docubay.model.contentDetails.CommonUserRequest
import com.brivitra.docubay.model.home.Topics
import com.brivitra.docubay.model.home.TopicsGenreModel
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.ui.membership.adapter.TopicsAdapter
import com.brivitra.docubay.ui.membership.viewmodel.MembershipViewModel
import com.brivitra.docubay.ui.noInternet.activity.NoInternetActivity
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.getStates
import com.brivitra.docubay.utils.extensions.showtoast
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies the view model through the generated base class, and the base class calls the
 * overridden hooks such as onCreated and handleNetworkSuccess.
 */
@AndroidEntryPoint
class MembershipTopicsActivity : Hilt_MembershipTopicsActivity<ActivityMembershipTopicsBinding>() {
    override fun getViewBinding(): ActivityMembershipTopicsBinding =
        ActivityMembershipTopicsBinding.inflate(layoutInflater)

    override fun getFragmentResId(): Int =
        throw NotImplementedError()

    /**
     * Stays null until a non-empty genre reply arrives, so taps on the start button before then do
     * nothing.
     */
    private var topicsAdapter: TopicsAdapter? = null
    /**
     * Backing list shared with topicsAdapter; handleNetworkSuccess appends genres to it and does
     * not clear it.
     */
    private val topicsList: ArrayList<Topics> = ArrayList()
    /**
     * Used as the LogWriter tag for every logged response on this screen.
     */
    override fun getTAG(): String = "MembershipTopicsActivity"
    var count: Int? = 0

    override val viewModel: MembershipViewModel by viewModels()

    /**
     * All setup runs from setData; savedInstanceState is not read.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        setData()
    }

    override fun setData() {

        // When versionData is null the banner texts and image are left as the layout defines them.
        if (ConstantFunctions.versionData != null) {
            getVBinding().txtCrt4Text1.text = ConstantFunctions.versionData?.banner_images?.versionCreateAccount5?.textOne
            // A trailing space is appended to the second text, and string interpolation turns a
            // null textTwo into literal text rather than leaving the view empty.
            getVBinding().txtCrt4Text2.text = "${ConstantFunctions.versionData?.banner_images?.versionCreateAccount5?.textTwo} "
            getVBinding().txtCrt4Text3.text = ConstantFunctions.versionData?.banner_images?.versionCreateAccount5?.textThree
            getVBinding().txtCrt4Text4.text = ConstantFunctions.versionData?.banner_images?.versionCreateAccount5?.textFour

            // Tablets load the dedicated tablet banner URL; other devices use bannerImageUrl.
            if (ConstantFunctions.isTablet(this)){
                Log.e("isTabletDevice", " banner ")
                Glide.with(this)
                    .load(ConstantFunctions.versionData?.banner_images?.versionCreateAccount5?.ipadBannerImage)
                    .into(getVBinding().imgVCrt4Banner)
            }else{
                Glide.with(this)
                    .load(ConstantFunctions.versionData?.banner_images?.versionCreateAccount5?.bannerImageUrl)
                    .into(getVBinding().imgVCrt4Banner)
            }

        }
        getVBinding().includeCrt4Act.ivBack.visibility = View.GONE
        getVBinding().includeCrt4Act.tvHeader.text = resources.getString(R.string.get_started)
        getVBinding().includeCrt4Act.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Both skip controls start MainActivity without calling finish, so this screen stays on
        // the back stack.
        getVBinding().txtCrt4Skip.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
        getVBinding().imgVCrt4Skip.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Offline start shows a toast and opens NoInternetActivity with slide animations instead
        // of requesting genres; the start button listener is still attached below.
        if (ConstantFunctions.isNetworkAvailable(this)) {
            callGenreListAPIs()
        }else {
            val noInternetConnection = getString(R.string.no_internet_connection)
            showtoast(noInternetConnection)
            openActivity(

                ActivityState.Explicit(NoInternetActivity::class,
                    null,
                    true,
                    Pair(R.anim.slide_in_right, R.anim.slide_out_left),
                    null
                )
            )
        }
        getVBinding().btnCrt4StartWatching.setOnClickListener {

            if (topicsAdapter != null) {
                // With an adapter but nothing selected, a short "No Selection" toast is shown and
                // no request is sent.
                if (topicsAdapter!!.getSelected().size > 0) {
                    val topicsIDsList = ArrayList<String>()
                    // All selected topics are sent as one comma-separated entry
                    val builder = StringBuilder()
                    // For selected topics "Drama" and "Travel" the builder yields "Drama,Travel,",
                    // with a trailing comma, as the single list element.
                    for (i in 0 until topicsAdapter!!.getSelected().size) {
                        builder.append(topicsAdapter!!.getSelected()[i].topics).append(",")
                    }
                    Log.e("onClick: ", builder.toString())
                    topicsIDsList.add(builder.toString())

                    callAddInterestAPI(topicsIDsList)
                } else {
                    Toast.makeText(applicationContext, "No Selection", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The network is checked again here, so an offline call only toasts and sends nothing.
     */
    private fun callGenreListAPIs() {
        if (ConstantFunctions.isNetworkAvailable(this)) {
            val request = CommonUserRequest(
                user_id = ConstantFunctions.userId,
                session_id = ConstantFunctions.sessionId
            )
            // handleNetworkSuccess matches the reply to this request by its genre-list api string.
            viewModel.getGenresList(request)
        } else {
            val noInternetConnection = getString(R.string.no_internet_connection)
            showtoast(noInternetConnection)
        }
    }

    /**
     * The interest list goes out with the same user and session fields as the genre request.
     */
    private fun callAddInterestAPI(selectedTopics: ArrayList<String>) {
        if (ConstantFunctions.isNetworkAvailable(this)) {
            val request = CommonUserRequest(
                user_id = ConstantFunctions.userId,
                session_id = ConstantFunctions.sessionId,
                interest = selectedTopics
            )
            viewModel.addInterest(request)
        } else {
            val noInternetConnection = getString(R.string.no_internet_connection)
            showtoast(noInternetConnection)
        }
    }
    override fun handleNetworkSuccess(networkState: NetworkState.Success) {
        // Logs the full reply as pretty-printed JSON, with nulls kept and HTML characters left
        // unescaped.
        LogWriter.log(
            getTAG(),
            "callName:${networkState.api}, Response:${GsonBuilder().disableHtmlEscaping().serializeNulls().setPrettyPrinting().create().toJson(networkState.serviceResult)}")

        // Both branches cast the result to TopicsGenreModel. A reply counts as a success only when
        // getStates reports success and the success field is the exact string "true". Failure
        // states leave the screen unchanged.
        when (networkState.api) {
            "https://api.streamhub.example/genreslist" -> {
                val response = networkState.serviceResult as TopicsGenreModel
                when (getStates(response.success)){
                    is ResponseStates.success ->{
                        if (response.success =="true") {
                            if (response.Genres.isNullOrEmpty()) {
                                return
                            }
                            // The check above returns early when genres is null or empty, so the
                            // !! below always sees a list.
                            for (i in response.Genres?.indices!!) {
                                // Each genre becomes an unselected Topics built from its name and
                                // select_image.
                                topicsList.add(
                                    Topics(
                                        response.Genres?.get(i)?.name,
                                        response.Genres?.get(i)?.select_image,
                                        false
                                    )
                                )

                            }
                            // The grid animation starts before the adapter is attached.
                            val anim = AnimationUtils.loadAnimation(this, R.anim.anim_genrename)
                            getVBinding().rvCrt4Topics.startAnimation(anim)
                            // Tablets get four columns and other devices two.
                            if (ConstantFunctions.isTablet(this)) {
                                getVBinding().rvCrt4Topics.layoutManager =
                                    GridLayoutManager(applicationContext, 4)
                            } else {
                                getVBinding().rvCrt4Topics.layoutManager =
                                    GridLayoutManager(applicationContext, 2)
                            }
                            // The callback's integer argument controls the button style. Above
                            // zero gives the active background and white text, and zero or below
                            // restores the inactive style. Selection is still checked again on
                            // click.
                            topicsAdapter = TopicsAdapter(this, topicsList) {
                                if (it > 0) {
                                    getVBinding().btnCrt4StartWatching.setBackgroundDrawable(
                                        ContextCompat.getDrawable(applicationContext,
                                            R.drawable.bg_btn_active))
                                    getVBinding().btnCrt4StartWatching.setTextColor(ContextCompat.getColor(applicationContext,
                                        R.color.white10))
                                } else {
                                    getVBinding().btnCrt4StartWatching.setBackgroundDrawable(
                                        ContextCompat.getDrawable(applicationContext,
                                            R.drawable.bg_btn_inactive))
                                    getVBinding().btnCrt4StartWatching.setTextColor(ContextCompat.getColor(applicationContext,
                                        R.color.grey10))
                                }
                            }
                            getVBinding().rvCrt4Topics.adapter = topicsAdapter
                        }
                    }
                    is ResponseStates.failure->{
                    }
                }
            }
            "https://api.streamhub.example/addinterest" -> {
                // The interest reply is read with the same model type as the genre list, and only
                // its success field is used.
                val response = networkState.serviceResult as TopicsGenreModel
                when (getStates(response.success)){
                    is ResponseStates.success->{
                        if (response.success == "true") {
                            // finish after starting MainActivity removes this screen, so Back from
                            // MainActivity does not return here.
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                        }
                    }
                    is ResponseStates.failure->{
                    }
                }
            }
        }
    }
    /**
     * Left empty, so a network exception changes nothing on screen and the start button can send
     * again.
     */
    override fun handleNetworkException(networkState: NetworkState.NetworkException) {
    }

    override fun openDialog(data: Triple<String, Pair<Runnable, Runnable>, String>) {
    }

    override fun service(data: Pair<Intent, Boolean>) {
    }

    override fun onClick(v: View?) {
    }

    /**
     * Matches the layout behind ActivityMembershipTopicsBinding inflated by getViewBinding.
     */
    override fun getLayoutResId(): Int = R.layout.activity_membership_topics
}
