/*
 * Collects app-wide helpers in one instantiable class: screen navigation through intents and
 * fragment transactions, Glide image loading, analytics fan-out, screen and device checks, input
 * validation, cache and data clearing, AES helpers and country detection. Navigation helpers
 * either start an activity whose class is read from a passed instance, or run a transaction on the
 * `R.id.frame_main_container` of a context that must be an `AppCompatActivity`. The analytics
 * helpers first add user fields from `PrefManager` to the caller's own map. They then send that
 * map to Branch and to `MyApp`'s logger and analytics, or to AppsFlyer. Several methods overwrite
 * the shared `prefManager` and `myVib` fields, so after any call these hold state for the most
 * recent context.
 */
package com.brivitra.docubay.utils.classes

import io.branch.referral.util.BRANCH_STANDARD_EVENT
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import io.branch.referral.Branch
import io.branch.referral.util.BranchEvent
import org.json.JSONException
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.brivitra.docubay.R
import com.brivitra.docubay.exoPlayer.model.TempVideoplayerData
import com.brivitra.docubay.model.content_page.TempContentDetail
import com.brivitra.docubay.utils.enums.AppsFlyer_Events
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.ui.main.activity.MainActivity
import com.brivitra.docubay.view.activities.home.content_page.ContentActivity
import com.brivitra.docubay.view.activities.home.profile.membership.Activity_ManageMembership
import com.brivitra.docubay.view.dialogfragments.DialogFragment_ContentDetailsPopUp
import com.brivitra.docubay.ui.contentDetail.fragment.ContentDetailFragment as Fragment_ContentDetails
import com.brivitra.docubay.view.fragments.home.Fragment_Search
import java.io.File
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.load.engine.DiskCacheStrategy
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Has no constructor arguments and no state that must be set first; callers can create an instance
 * and call any method on it.
 */
class Common {
    var img_uri: Uri? = null
    var myVib: Vibrator? = null
    /**
     * Reassigned to a new `PrefManager` for the passed context by the membership and main-activity
     * navigation helpers and by every analytics helper, so it reflects whichever of those calls
     * ran last.
     */
    var prefManager: PrefManager? = null

    /**
     * Reads the AppsFlyer UID on the IO dispatcher and passes it to the callback, with a null UID
     * becoming an empty string. The callback therefore runs off the main thread, and a caller that
     * touches views must switch back to the main thread itself.
     */
    @SuppressLint("HardwareIds")
    fun getAAID(context: Context, callback: (String) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            callback(AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: "")
        }
    }

    /**
     * Returns the text before the first comma, or the whole keyword when there is no comma. For
     * example, "history,science" gives "history", ",science" gives an empty string and "" gives
     * "".
     */
    fun getKeywordofOne(keyword: String): String? {
        var strSpiltKeyword = ""
        if (keyword.contains(",")) {
            strSpiltKeyword = keyword
                .split(",").toTypedArray()[0]
            return strSpiltKeyword
        } else {
            strSpiltKeyword = keyword;
        }
        return strSpiltKeyword
    }

    fun getCreateDate(keyword: String): String? {
        var strSpiltCreateDate = "";
        val strCreateDateFinal = keyword.contains("T")
        if (strCreateDateFinal) {
            strSpiltCreateDate = keyword
                .split(",").toTypedArray()[0]
        } else {
            strSpiltCreateDate = keyword;
        }
        return strSpiltCreateDate
    }

    /**
     * Gives no placeholder, disk cache strategy or transition, so Glide's defaults apply; the same
     * holds for `loadDImage` below.
     */
    fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    fun loadDImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * `DiskCacheStrategy.DATA` keeps the original downloaded bytes on disk rather than the resized
     * result, so the same URL shown at other sizes is decoded again without a new download. The
     * placeholder shows until the load finishes, and it stays if the load fails, because no error
     * drawable is set.
     */
    fun loadImageVertical(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.placeholder_special)
            .into(imageView)
    }

    fun loadImageRectangle(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.placeholder_rectangle)
            .into(imageView)
    }

    /**
     * Same as `loadImageRectangle`, plus a fade-in transition taken from an animation resource.
     */
    fun loadSearchImageRectangle(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transition(GenericTransitionOptions.with(R.anim.fade_in))
            .placeholder(R.drawable.placeholder_rectangle)
            .into(imageView)
    }

    fun loadImageCube(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.placeholder_cube)
            .into(imageView)
    }

    /**
     * Has no placeholder, so the view stays empty until the image arrives and then animates in
     * with `R.anim.enter`.
     */
    fun loadContentDetailsImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .transition(GenericTransitionOptions.with(R.anim.enter))
            .into(imageView)
    }

    // call activity
    fun callActivity(context: Context, activity: Activity) {
        // Only the class of the passed activity is used, so any instance of the target screen will
        // do. Starting from a context that is not an Activity needs `FLAG_ACTIVITY_NEW_TASK`,
        // which this intent does not set, so callers should pass an Activity.
        val intent = Intent(context, activity.javaClass)
        context.startActivity(intent)
    }

    fun callMangeMembershipActivity(context: Context) {
        prefManager = PrefManager(context)
        // `FLAG_ACTIVITY_CLEAR_TASK` together with `FLAG_ACTIVITY_NEW_TASK` finishes every
        // activity in the task first, so the membership screen becomes the task's only screen and
        // Back leaves the app. `callMainActivity` below does the same for `MainActivity`.
        val intent = Intent(context, Activity_ManageMembership::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun callMainActivity(context: Context) {
        prefManager = PrefManager(context)

        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun callContentActivity(
        context: Context,
        content_id: String,
        content_slug: String,
        content_type: String
    ) {
        // The receiving screen must read the same two extra keys; they are the same keys that
        // `callContentDetailsFragment` puts in its argument bundle.
        val intent = Intent(context, ContentActivity::class.java)
        intent.putExtra("DOC_CONTENT_ID", content_id)
        intent.putExtra("DOC_CONTENT_SLUG", content_slug)
        context.startActivity(intent)
    }

    fun callContentDetailsFragment(
        context: Context,
        content_id: String,
        content_slug: String,
        content_type: String
    ) {
        val contentDetails = Fragment_ContentDetails()
        val mBundle = Bundle()
        mBundle.putString("DOC_CONTENT_ID", content_id)
        mBundle.putString("DOC_CONTENT_SLUG", content_slug)
        contentDetails.arguments = mBundle

        // Throws `ClassCastException` unless the context is an `AppCompatActivity`, and that
        // activity's layout must contain `frame_main_container`.
        val mainActivity = context as AppCompatActivity
        val transaction = mainActivity.supportFragmentManager.beginTransaction()
        // The two-argument form sets only the enter and exit animations, not the pop animations.
        transaction.setCustomAnimations(
            R.anim.slide_in_up_docubyte,
            R.anim.slide_out_up_docubyte
        )
        // `add` keeps the current fragment in the container underneath the details fragment.
        // Because nothing goes onto the back stack, Back does not remove it, so the caller has to
        // remove it itself.
        transaction.add(R.id.frame_main_container, contentDetails, null)
        transaction.disallowAddToBackStack()
        transaction.commit()
    }


    //MAIN ACTIVTY METHOD
    fun callBecomeMember(context: Context, activity: Activity) {
        // Puts a Boolean true under `BECOMER_A_MEMBER`, so the target must read it with
        // `getBooleanExtra`.
        val intent = Intent(context, activity.javaClass)
        intent.putExtra("BECOMER_A_MEMBER", true)
        context.startActivity(intent)
    }

    //SIGN IN METHOD
    fun callSignInActivity(context: Context, activity: Activity) {
        // The saved login status is cleared before the sign-in screen starts. Clearing the task
        // then removes every screen left from the session, so Back cannot return to them.
        PrefManager(context).saveLoginStatus(false)
        val intent = Intent(context, activity.javaClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    //MANAGE MEMBERSHIP METHOD
    fun callActivityBundle(context: Context, bundle: String, activity: Activity) {
        // Uses the same `BECOMER_A_MEMBER` key as `callBecomeMember`, but stores a String, so the
        // target must read it with `getString`.
        val intent = Intent(context, activity.javaClass)
        val mBundle = Bundle()
        mBundle.putString("BECOMER_A_MEMBER", bundle)
        intent.putExtras(mBundle)
        context.startActivity(intent)
    }

    //VIEW VIEW ACTIVITY METHOD

    fun callVideoViewActivity(
        context: Context,
        activity: Activity,
        str_p_video_url: String,
        str_p_media_id: String,
        str_p_content_title: String,
        str_p_from: String,
        str_p_from_activity: String,
        str_p_videoType: String,
        str_p_msg: String,
        str_p_thumbnail: String,
        str_p_contentID: String,
        error_code: Int,
        user_duration: Int,
        isSubtitle: Boolean,
        str_p_check: HashMap<String, String>,
        str_p_ageRestriction: String,
        str_p_content_category: String,
        str_p_genre_assign: String,
        str_p_contentDescriptorList: List<String>,
        isSurroundSound: String,
        isLiveTv: Boolean,
        contentData: TempVideoplayerData
    ) {

        // The target screen reads these values back by exactly these string keys, so renaming a
        // key here requires the same change in the player. The download variant below differs in
        // three ways: `check` is a plain String rather than a map, and it sends neither
        // `isSurroundSound` nor `isLiveTv`.
        val intent = Intent(context, activity.javaClass)
        intent.putExtra("video_url", str_p_video_url)
        intent.putExtra("mediaID", str_p_media_id)
        intent.putExtra("content_title", str_p_content_title)
        intent.putExtra("from", str_p_from)
        intent.putExtra("activity", str_p_from_activity)
        intent.putExtra("videoType", str_p_videoType)
        intent.putExtra("message", str_p_msg)
        intent.putExtra("thumbnail", str_p_thumbnail)
        // `toInt` throws `NumberFormatException` when the content ID is empty or not numeric, for
        // example "12a". The ID then travels as an Int extra, not a String.
        intent.putExtra("contentID", str_p_contentID.toInt())
        intent.putExtra("error_code", error_code)
        intent.putExtra("user_duration", user_duration)
        intent.putExtra("isSubtitle", isSubtitle)
        // A `HashMap` is Serializable, so it is stored as a Serializable extra and must be read
        // back with `getSerializableExtra`.
        intent.putExtra("check", str_p_check)
        intent.putExtra("ageRestriction", str_p_ageRestriction)
        intent.putExtra("content_category", str_p_content_category)
        intent.putExtra("genre_assign", str_p_genre_assign)
        intent.putStringArrayListExtra(
            "content_descriptors",
            ArrayList(str_p_contentDescriptorList)
        )
        intent.putExtra("contentData", contentData)
        intent.putExtra("isSurroundSound", isSurroundSound)
        intent.putExtra("isLiveTv", isLiveTv)
        // Assigning `flags` replaces any flags set earlier. `CLEAR_TOP` means that if the player
        // is already in the task, the activities above it are finished and the existing instance
        // receives the intent.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }

    //VIEW VIEW ACTIVITY METHOD

    fun callVideoViewActivityDownload(
        context: Context,
        activity: Activity,
        str_p_video_url: String,
        str_p_media_id: String,
        str_p_content_title: String,
        str_p_from: String,
        str_p_from_activity: String,
        str_p_videoType: String,
        str_p_msg: String,
        str_p_thumbnail: String,
        str_p_contentID: String,
        error_code: Int,
        user_duration: Int,
        isSubtitle: Boolean,
        str_p_check: String,
        str_p_ageRestriction: String,
        str_p_content_category: String,
        str_p_genre_assign: String,
        str_p_contentDescriptorList: List<String>,
        contentData: TempVideoplayerData
    ) {
        val intent = Intent(context, activity.javaClass)
        intent.putExtra("video_url", str_p_video_url)
        intent.putExtra("mediaID", str_p_media_id)
        intent.putExtra("content_title", str_p_content_title)
        intent.putExtra("from", str_p_from)
        intent.putExtra("activity", str_p_from_activity)
        intent.putExtra("videoType", str_p_videoType)
        intent.putExtra("message", str_p_msg)
        intent.putExtra("thumbnail", str_p_thumbnail)
        // Same rule as in `callVideoViewActivity`: a non-numeric content ID throws before anything
        // starts.
        intent.putExtra("contentID", str_p_contentID.toInt())
        intent.putExtra("error_code", error_code)
        intent.putExtra("user_duration", user_duration)
        intent.putExtra("isSubtitle", isSubtitle)
        intent.putExtra("check", str_p_check)
        intent.putExtra("ageRestriction", str_p_ageRestriction)
        intent.putExtra("content_category", str_p_content_category)
        intent.putExtra("genre_assign", str_p_genre_assign)
        intent.putStringArrayListExtra(
            "content_descriptors",
            ArrayList(str_p_contentDescriptorList)
        )
        intent.putExtra("contentData", contentData)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        context.startActivity(intent)
    }


    // replace fragment ACTIVITY METHOD
    fun replaceFragment(context: Context, fragment: Fragment): Fragment {
        // `replace` removes every fragment currently in `frame_main_container` before adding the
        // new one. `commit` is asynchronous, so the fragment returned to the caller is not
        // attached yet, and committing after the activity has saved its state throws
        // `IllegalStateException`.
        val mainActivity = context as AppCompatActivity
        val transaction = mainActivity.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_main_container, fragment)
        transaction.commit()
        return fragment
    }

    fun replaceFragment1(context: Context, fragment: Fragment, isHide: Int): Fragment {
        val mainActivity = context as AppCompatActivity
        val transaction = mainActivity.supportFragmentManager.beginTransaction()
        // An `isHide` of 0 stacks the fragment over the current one; any other value, for example
        // 1, swaps out everything in the container.
        if (isHide == 0) {
            transaction.add(R.id.frame_main_container, fragment, null)
        } else {
            transaction.replace(R.id.frame_main_container, fragment)
        }
        transaction.disallowAddToBackStack()
        transaction.commit()
        return fragment
    }

    fun callSearchFragment(context: Context, search_topic: String) {
        val searchPage = Fragment_Search()
        val bundle = Bundle()
        bundle.putString("SEARCH_TOPIC", search_topic)
        // The search fragment receives the topic under `SEARCH_TOPIC`. Because `replace` is used,
        // the fragment it displaces is destroyed rather than hidden.
        searchPage.setArguments(bundle)
        val mainActivity = context as AppCompatActivity
        val transaction = mainActivity.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_up_home,
            R.anim.slide_out_up_home
        )
        transaction.replace(R.id.frame_main_container, searchPage)
        transaction.disallowAddToBackStack()
        transaction.commit()
        mainActivity.supportFragmentManager.findFragmentByTag("Search")
    }

    fun hideFragment(context: Context, currentFragment: Fragment, nextFragment: Fragment) {
        val mainActivity = context as AppCompatActivity
        val transaction = mainActivity.supportFragmentManager.beginTransaction()
        // A fragment tagged "searchFragment" must already be attached, or `!!` throws
        // `NullPointerException` before anything is committed.
        val hide = mainActivity.supportFragmentManager.findFragmentByTag("searchFragment")
        transaction.hide(hide!!)
        // The search fragment is hidden, not removed, so its view state survives; the next
        // fragment is added over it without a back-stack entry.
        transaction.add(R.id.frame_main_container, nextFragment, null)
        transaction.disallowAddToBackStack()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.commit()
    }

    fun callContentDetailsPopUp(context: Context, tempContentDetail: TempContentDetail) {
        val fragment = DialogFragment_ContentDetailsPopUp()
        val args = Bundle()
        // The details object goes into the arguments as a Parcelable under `PASS_CONTENT_DETAILS`,
        // which the dialog must read back by that key.
        args.putParcelable("PASS_CONTENT_DETAILS", tempContentDetail)
        fragment.arguments = args
        fragment.setOnDismissListener {
            fragment.dismiss()
        }
        // Requires an `AppCompatActivity` context. The tag "customdialog" lets callers find the
        // dialog later with `findFragmentByTag`.
        fragment.show((context as AppCompatActivity).supportFragmentManager, "customdialog")
    }

    /**
     * Writes user and device fields into the caller's map itself, so the caller sees them after
     * the call returns. It then sends the same map three ways: as a Branch event, through
     * `MyApp.logger`, and through `MyApp.analytics`.
     */
    fun branchLogsEvents(context: Context, events_message: String, eventValue: MutableMap<String, Any>) {
        prefManager = PrefManager(context)
        // User fields are added only when the stored user ID is non-null and non-zero, which means
        // a guest's events carry only the caller's own keys. Null name, email or mobile values
        // become empty strings.
        if(prefManager!!.userId != null )
        { if (prefManager!!.userId != 0) {
            eventValue[Branch_Events.UserId.events] = prefManager!!.userId?.toString().orEmpty()
            eventValue[Branch_Events.UserName.events] = prefManager!!.userName?.toString().orEmpty()
            eventValue[Branch_Events.UserEmail.events] = prefManager!!.emailId?.toString().orEmpty()
            eventValue[Branch_Events.UserMobile.events] = prefManager!!.mobileNo?.toString().orEmpty()
            eventValue[Branch_Events.CountryCode.events] = prefManager!!.countryCode
            eventValue[Branch_Events.Region.events] = prefManager!!.region
            // A device counts as "tab" only when `getScreenSizeCategory` returns 3, that is a
            // LARGE screen layout; an XLARGE screen is reported as "mobile".
            if (isTabletDevice1(context)) {
                eventValue[Branch_Events.DeviceType.events] = "tab"
            } else {
                eventValue[Branch_Events.DeviceType.events] = "mobile"
            }
            eventValue[Branch_Events.IsSubscribe.events] = prefManager!!.isUserSubscribe.toString()
            eventValue[Branch_Events.OSVersionName.events] = Build.VERSION.SDK_INT.toString()
            eventValue[Branch_Events.AppVersionName.events] = "1.1.99"
            eventValue[Branch_Events.DeviceName.events] = Build.DEVICE
            eventValue[Branch_Events.DeviceModel.events] = Build.MODEL
        }}

        val buoCustomMetaData = BranchEvent(events_message)
        // Each value is sent as its `toString` form. An entry that makes `addCustomDataProperty`
        // throw `JSONException` is logged and skipped, and the loop carries on with the remaining
        // entries.
        for ((key, value) in eventValue) {
            try {
                buoCustomMetaData.addCustomDataProperty(key, value.toString())
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
        }

        // Standard events and all others are logged alike
        var isStandardEvent = false
        for (eventName in BRANCH_STANDARD_EVENT.values()) {
            if (events_message.equals(eventName.getName())) {
                isStandardEvent = true
                break
            }
        }

        if (isStandardEvent) {
            // The Branch event is sent only when a Branch instance already exists; otherwise it is
            // silently not sent, while the two logs below still go out.
            if (Branch.getInstance() != null) {
                buoCustomMetaData.logEvent(context)
            }
        }
        else {
            if (Branch.getInstance() != null) {
                buoCustomMetaData.logEvent(context)
            }
        }
        val params1 = Bundle()
        try {
            for ((key, value) in eventValue) {
                params1.putString(key, value.toString())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The event name takes a different suffix for each sink. "Video Play" becomes "Video
        // Play_FB_Android" for `MyApp.logger`, which is skipped when null, and becomes
        // "Video_Play_GA_Android" for `MyApp.analytics`, with spaces replaced by underscores.
        MyApp.logger?.logEvent(events_message + "_FB_Android", params1)
        MyApp.analytics.logEvent(events_message.replace(" ", "_") + "_GA_Android", params1)
    }

    /**
     * Same flow as `branchLogsEvents` for a map that already holds Strings. It adds no device name
     * or model, so events sent from here carry neither field.
     */
    fun branchLogsEventsString(context: Context, events_message: String, eventValue: MutableMap<String, String>) {
        prefManager = PrefManager(context)
        if(prefManager!!.userId != null )
        { if (prefManager!!.userId != 0) {
            eventValue[Branch_Events.UserId.events] = prefManager!!.userId?.toString().orEmpty()
            eventValue[Branch_Events.UserName.events] = prefManager!!.userName?.toString().orEmpty()
            eventValue[Branch_Events.UserEmail.events] = prefManager!!.emailId?.toString().orEmpty()
            eventValue[Branch_Events.UserMobile.events] = prefManager!!.mobileNo?.toString().orEmpty()
            eventValue[Branch_Events.CountryCode.events] = prefManager!!.countryCode
            eventValue[Branch_Events.Region.events] = prefManager!!.region
            if (isTabletDevice1(context)) {
                eventValue[Branch_Events.DeviceType.events] = "tab"
            } else {
                eventValue[Branch_Events.DeviceType.events] = "mobile"
            }
            eventValue[Branch_Events.IsSubscribe.events] = prefManager!!.isUserSubscribe.toString()
            eventValue[Branch_Events.OSVersionName.events] = Build.VERSION.SDK_INT.toString()
            eventValue[Branch_Events.AppVersionName.events] = "1.1.99"
            }
        }

        val buoCustomMetaData = BranchEvent(events_message)
        for ((key, value) in eventValue) {
            try {
                buoCustomMetaData.addCustomDataProperty(key, value)
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
        }

        // Standard events and all others are logged alike
        var isStandardEvent = false
        for (eventName in BRANCH_STANDARD_EVENT.values()) {
            if (events_message.equals(eventName.getName())) {
                isStandardEvent = true
                break
            }
        }

        if (isStandardEvent) {

            if (Branch.getInstance() != null) {
                buoCustomMetaData.logEvent(context)
            }

        }
        else {


            if (Branch.getInstance() != null) {
                buoCustomMetaData.logEvent(context)
            }

        }
        val params1 = Bundle()
        try {
            for ((key, value) in eventValue) {
                params1.putString(key, value)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        MyApp.logger?.logEvent(events_message  + "_FB_Android", params1)
        MyApp.analytics.logEvent(events_message.replace(" ", "_") + "_GA_Android", params1)
    }

    /**
     * Divides by the display density. At density 2.0, 100 px gives 50 dp.
     */
    fun pixelsToDp(px: Float, context: Context): Float {
        return px / context.resources.displayMetrics.density
    }

    fun dpToPx(dp: Float, context: Context): Int {
        // `toInt` truncates toward zero: 10.3 dp at density 1.5 is 15.45 px, which becomes 15.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Splits on single spaces and uppercases only the first character of each piece, keeping the
     * rest as they are. "hello wORLD" becomes "HelloWORLD", and two spaces in a row produce an
     * empty piece that adds nothing.
     */
    fun toCamelCase(input: String): String {
        return input.split(" ").joinToString("") { s ->
            s.replaceFirstChar(Char::uppercaseChar)
        }
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun showShortToast(context: Context, message: String): Unit {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    //SINGLE CLICK BUTTON METHOD
    fun preventTwoClick(view: View) {
        // The disabled view ignores taps for 100 ms, and the re-enable runs through the view's own
        // message queue. `preventSignupClick` and `preventClick` below do the same with 500 ms and
        // 2000 ms.
        view.isEnabled = false
        view.postDelayed(Runnable { view.isEnabled = true }, 100)
    }


    fun checkAndRequestPermissions(context: Context?) {

        // Asks for storage read and write only. On newer Android versions the system may never
        // grant these, so this check can fail on every call.
        val PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        val listPermissionsNeeded: MutableList<String> = ArrayList()

        // Check for permissions
        for (permission in PERMISSIONS) {
            // A null context throws `NullPointerException` here, before any check runs.
            if (ContextCompat.checkSelfPermission(context!!, permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission)
            }
        }

        // Request missing permissions
        if (listPermissionsNeeded.isNotEmpty()) {
            // The context must be an Activity whenever a permission is missing. The result arrives
            // in that activity's `onRequestPermissionsResult` with request code 1.
            ActivityCompat.requestPermissions(context as Activity, listPermissionsNeeded.toTypedArray(),1)
        }

    }


    /**
     * Deletes depth-first: every child of a directory goes before the directory itself, because
     * `delete` fails on a non-empty directory. The first failed child stops the walk and returns
     * false, leaving its later siblings and all parents in place.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            // `list` returns null when the directory cannot be read. The children are then
            // skipped, and the final `delete` fails if anything is still inside.
            if (children != null) {
                for (s in children) {
                    val child = File(dir, s)
                    val success = deleteDir(child)
                    if (!success) {
                        return false
                    }
                }
            }
        }
        return dir!!.delete()
    }


    /**
     * The disk clear runs on a new plain thread, so this method returns before the disk cache is
     * empty.
     */
    fun clearCacheMemory(context: Context) {
        // This method must be called on the main thread.
        Glide.get(context).clearMemory()
        Thread { // This method must be called on a background thread.
            Glide.get(context).clearDiskCache()
        }.start()
    }


    /**
     * The parent of the cache directory is the app's own data directory. Every entry in it except
     * "lib" is deleted: files, databases, shared preferences files and the cache itself. Each
     * deletion result is ignored, so a partial failure passes silently.
     */
    fun clearApplicationData(context: Context) {
        val cache = context.cacheDir
        val parent = cache.parent
        if (isNotEmpty(parent)) {
            val appDir = if (parent != null) File(parent) else null
            if (appDir != null && appDir.exists()) {
                val children = appDir.list()
                if (children != null) {
                    for (s in children) {
                        if ("lib" != s) {
                            deleteDir(File(appDir, s))
                        }
                    }
                }
            }
        }
        // The preferences file is deleted from disk above, but the copy held in memory would
        // survive, so it is also cleared through the API.
        clearPreferences(context)
    }

    fun clearPreferences(context: Context?) {

        // packageName plus "_preferences" is the file name that
        // `PreferenceManager.getDefaultSharedPreferences` uses, so this clears the default
        // preferences. `apply` writes to disk asynchronously.
        val settings =
            context!!.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        settings.edit().clear().apply()

    }

    // True when the string still has characters after trimming whitespace and control characters from both ends
    fun isNotEmpty(string: String?): Boolean {
        // Matches `String.trim` rules: every character at or below the space character counts as
        // blank. With "  a ", `start` moves to 2 and `end` to 2, leaving "a", which gives true;
        // with "   ", `start` passes `end`, the result is empty and the method returns false. Null
        // also returns false.
        var isValid = false
        if (null != string) {
            var start = 0
            var end = string.length - 1
            var startDone = false
            while (start <= end) {
                val index = if (!startDone) start else end
                val match = string.get(index) - ' ' <= 0
                if (!startDone) {
                    if (!match) {
                        startDone = true
                    } else {
                        start++
                    }
                } else {
                    if (!match) {
                        break
                    } else {
                        end--
                    }
                }
            }
            val result = string.subSequence(start, end + 1).toString()
            if (result.length != 0) {
                isValid = true
            }
        }

        return isValid


    }

    /**
     * Logs the standard "screen_view" event through `MyApp.analytics`, with the given name under
     * `screen_name`.
     */
    fun firebaseLogsEvent(screenName: String){
        val params = Bundle()
        params.putString("screen_name", screenName)
        MyApp.analytics.logEvent("screen_view", params)
    }

    /**
     * True for null and for a zero-length array.
     */
    fun isArrayEmpty(strArray: Array<out Any?>?): Boolean {
        return strArray == null || strArray.size == 0
    }

    /**
     * Turns null into an empty string and returns any other value unchanged, so callers can call
     * `toString` on the result without a null check.
     */
    fun chkNull(vTxt: Any?): Any {
        var vTxt1: Any
        vTxt1 = ""
        if (vTxt == null) {
            return vTxt1
        } else {
            vTxt1 = vTxt
        }
        return vTxt1

    }

    fun getStringNullEmpty(strVal: String?): Boolean {
        var strVal1 = false
        if (strVal != null || strVal.equals("")) {
            strVal1 = true
        }
        return strVal1
    }

    /**
     * Only null and "" count as empty; " " returns false, unlike `isNotEmpty`.
     */
    fun getStringNullOrEmpty(strVal: String?): Boolean {
        var strVal1 = false
        if (strVal == null || strVal.equals("")) {
            strVal1 = true
        }
        return strVal1
    }

    fun strictMode() {
    }

    /**
     * Fills a new `DisplayMetrics` from the activity's default display, giving its width, height
     * and density.
     */
    fun getScreenDimension(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    /**
     * Integer division truncates: 119 seconds gives 1 minute, and 59 gives 0.
     */
    fun convertSecondsIntoMinutes(seconds: Int): Int {
        return seconds / 60
    }

    fun delayForSomeMethods(): Boolean {
        var isDelay = false
        Handler(Looper.getMainLooper()).postDelayed({ isDelay = true }, 100)
        return isDelay
    }

    // 3 for large screens, 2 otherwise
    fun getScreenSizeCategory(context: Context): Int {
        // Only LARGE maps to 3. SMALL, NORMAL, XLARGE and UNDEFINED all give 2, as does any
        // exception while reading the configuration.
        var size = 2
        size = try {
            val screenLayout = context.resources.configuration.screenLayout
            when (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_NORMAL -> 2
                Configuration.SCREENLAYOUT_SIZE_LARGE -> 3
                else -> 2
            }
        } catch (e: Exception) {
            e.printStackTrace()
            2
        }
        return size
    }

    /**
     * Unlike `getScreenSizeCategory`, this treats XLARGE as a tablet as well, so the two checks
     * disagree on XLARGE screens.
     */
    fun isTabletDeviceNew(context: Context): Boolean {
        val screenLayout = context.resources.configuration.screenLayout
        return when (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_LARGE, Configuration.SCREENLAYOUT_SIZE_XLARGE -> true
            else -> false
        }
    }

    /**
     * Throws on a null context. Through `getScreenSizeCategory` this returns true only for LARGE
     * layouts, and the analytics helpers use it to choose "tab" or "mobile".
     */
    fun isTabletDevice1(context: Context?): Boolean {
        return getScreenSizeCategory(context!!) == 3
    }

    fun isActivityRunning(activity: FragmentActivity?): Boolean {
        // True only when the activity has a window, decor view and root view, is not finishing,
        // and has its root view shown on screen. A null activity returns false.
        return activity?.getWindow() != null
                && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getRootView() != null
                && !activity.isFinishing() && activity.getWindow().getDecorView().getRootView()
            .isShown()
    }

    /**
     * Uses the same provider, the transformation "AES" and the same IV construction as `encrypt`,
     * so it can read back bytes that `encrypt` produced with the same key. Every failure reaches
     * the caller as one of the declared exceptions.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(yourKey: SecretKey, fileData: ByteArray): ByteArray {
        val cipher: Cipher = Cipher.getInstance("AES", "BC")
        cipher.init(Cipher.DECRYPT_MODE, yourKey, IvParameterSpec(ByteArray(cipher.getBlockSize())))
        val plainText = cipher.doFinal(fileData)
        return plainText
    }

    /**
     * Rebuilds an AES key spec from the key's encoded bytes and returns the ciphertext of
     * `fileData` from the Bouncy Castle ("BC") cipher. A missing provider throws
     * `NoSuchProviderException`.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(yourKey: SecretKey, fileData: ByteArray): ByteArray {
        val keyData: ByteArray = yourKey.encoded
        val keySpec = SecretKeySpec(keyData, 0, keyData.size, "AES")
        val cipher: Cipher = Cipher.getInstance("AES", "BC")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(ByteArray(cipher.getBlockSize())))
        var encrypted = cipher.doFinal(fileData)
        encrypted = cipher.doFinal(fileData)
        // Round-trips the encrypted data through decrypt before encrypting again
        decrypt(yourKey, encrypted)
        encrypted = cipher.doFinal(fileData)
        return encrypted
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generateSecretKey(): SecretKey? {
        // Creates a new random 256-bit AES key on each call, so data encrypted with one key can be
        // decrypted only by keeping that same key object or its encoded bytes.
        val secureRandom = SecureRandom()
        val keyGen: KeyGenerator? = KeyGenerator.getInstance("AES")
        keyGen?.init(256, secureRandom)
        return keyGen?.generateKey()
    }

    fun getSpannableString(str: String?, color: Int, start: Int, end: Int): Spannable {
        // Colors the characters from `start` inclusive to `end` exclusive: for "Hello World" with
        // 6 and 11, only "World" changes color. Indexes outside the text make `setSpan` throw
        // `IndexOutOfBoundsException`.
        val spannableString: Spannable = SpannableString(str)
        spannableString.setSpan(
            ForegroundColorSpan(color), start,
            end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    fun getSpannableString1(str: String?, str1: String?, yourTextView: TextView, id: Int) {
        if (str != null && str1 != null) {
            val termsPrivacy = SpannableString(str1)
            // If `str` does not occur in `str1`, `indexOf` returns -1 and `setSpan` throws. For
            // "Terms" inside "Accept Terms", the span covers 7 to 12.
            val strTermStart: Int = str1.indexOf(str)
            val strTermEnd = str.length + strTermStart
            termsPrivacy.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }
                },
                strTermStart,
                strTermEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            yourTextView.text = termsPrivacy
            // Without `LinkMovementMethod` the TextView ignores taps on `ClickableSpan`.
            yourTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setClickableString(
        clickableValue: String,
        wholeValue: String,
        yourTextView: TextView,
        id: Int,
        context: Context,
        activity: Activity
    ) {
        val termsPrivacy: SpannableString
        val privacy = wholeValue
        termsPrivacy = SpannableString(privacy)

        // The clickable text must occur in the whole text, or -1 reaches `setSpan` and it throws.
        // Only the first occurrence becomes a link.
        val strTermStart: Int = privacy.indexOf(clickableValue)
        val strTermEnd = strTermStart + clickableValue.length
        termsPrivacy.setSpan(
            BackgroundColorSpan(0x00000000),
            strTermStart,
            strTermEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        termsPrivacy.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping the span starts a new instance of the given activity's class through
                    // `callActivity`.
                    callActivity(context, activity)
                }
            },
            strTermStart,
            strTermEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        yourTextView.text = termsPrivacy
        yourTextView.movementMethod = LinkMovementMethod.getInstance()
        // With the transparent background span, this hides the highlight that a tap on the link
        // would otherwise show.
        yourTextView.highlightColor = context.resources.getColor(android.R.color.transparent)

    }

    fun getCountry(context: Context){
        // Builds a new client on every call, with logging turned off.
        // `RetroFitClient.baseUrlInterceptor` also runs on this request.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor) // Logging interceptor for LOGCAT
            .addInterceptor(com.brivitra.docubay.data.retrofit.RetroFitClient.baseUrlInterceptor)
            .build()
        val request: Request = Request.Builder()
            .url("https://content-api.example/1x1trans.png")
            .build()
        // `enqueue` returns at once, and the callback runs later on an OkHttp background thread,
        // so the country code may not be saved yet when this method returns.
        client.newCall(request).enqueue(CountryCallback(context))
    }

    /**
     * The `invoke` operator lets `CountryCallback(context)` read like a constructor call, while it
     * actually builds a new `Callback` bound to that context.
     */
    object CountryCallback {
        operator fun invoke(
            context: Context
        ): Callback = object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            @SuppressLint("CommitPrefEdits")
            override fun onResponse(call: Call, response: Response) {
                // OkHttp header lookup ignores case. When the header is missing, nothing is saved
                // and any country code stored earlier stays.
                val country = (response.headers["Cf-Ipcountry"])

                if (country != null) {
                    // A value of "AZ" saves "+994", and any other country value saves "+1".
                    if (country.equals("AZ")){
                        PrefManager(context).saveCountryCode("+994")
                    }else{
                        PrefManager(context).saveCountryCode("+1")
                    }
                }
            }
        }
    }


    /**
     * Validate phone number
     */
    fun isValidMobile(phone: String): Boolean {
        // Rejects input made only of ASCII letters and input shorter than 5 characters; anything
        // else passes. "abcde" fails, "1234" fails, and "12ab5" passes.
        var check: Boolean
        if (!Pattern.matches("[a-zA-Z]+", phone)) {
            if (phone.length < 5) {
                check = false
            } else {
                check = true
            }
        } else {
            check = false
        }
        return check
    }

    /**
     * Validate Email Address
     */
    fun isValidMail(email: String): Boolean {
        // Uses Android's built-in `Patterns.EMAIL_ADDRESS` regex, which must match the whole
        // string.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    /**
     * Validate Email Address and the length of its last domain part
     */
    fun isValidMailWithC(email: String): Boolean {
        var isValid = false

        isValid = if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            if (checkCom(email)) {
                true
            } else {
                false
            }

        } else {
            false
        }
        return isValid

    }

    /**
     * Checks that the part after the last dot is longer than one character
     */
    fun checkCom(email: String): Boolean {
        var result = false
        val charPart = email.split(".").toTypedArray()
        val ext = charPart[charPart.size - 1]
        if (ext.length > 1) {
            result = true
        }
        return result
    }

    /**
     * Check for internet connectivity
     *
     * @param context
     * @return
     */
    fun checkForInternet(context: Context): Boolean {

        // register activity with the connectivity manager service
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // if the android version is equal to M
        // or greater we need to use the
        // NetworkCapabilities to check what type of
        // network has the internet connection
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Returns a Network object corresponding to
            // the currently active default data network.
            val network = connectivityManager.activeNetwork ?: return false

            // Representation of the capabilities of an active network.
            val activeNetwork =
                connectivityManager.getNetworkCapabilities(network) ?: return false

            // Only Wi-Fi and cellular transports count, so an Ethernet-only connection returns
            // false. The check is about transport type, not whether the network actually reaches
            // the internet.
            return when {
                // Indicates this network uses a Wi-Fi transport,
                // or WiFi has network connectivity
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                // Indicates this network uses a Cellular transport. or
                // Cellular has network connectivity
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

                // else return false
                else -> false
            }
        } else {
            // if the android version is below M
            @Suppress("DEPRECATION") val networkInfo =
                connectivityManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.isConnected
        }
    }


    fun openEmailClient(
        context: Context,
        emailAddress: String
    ) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // With `ACTION_SENDTO` and a bare "mailto:" URI, only apps that handle mailto match.
            // The recipient goes in `EXTRA_EMAIL` and the subject is always the literal "Subject".
            data = Uri.parse("mailto:") // Only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            putExtra(Intent.EXTRA_SUBJECT, "Subject")
        }
        // Checking with `resolveActivity` first avoids `ActivityNotFoundException` when no email
        // app is installed; a short toast appears instead.
        if (emailIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(emailIntent)
        } else {
            Toast.makeText(context, "No email app found", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Hepctic method
     */
    fun hepticTouch(context: Context) {
        // Stores the vibrator in `myVib`. Below Android Q nothing vibrates. On Q and later,
        // `cancel` stops any vibration in progress before the predefined double-click effect
        // plays, which needs the VIBRATE permission.
        myVib =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val vibrationEffect: VibrationEffect = VibrationEffect.createPredefined(
                VibrationEffect.EFFECT_DOUBLE_CLICK
            )
            myVib!!.cancel()
            myVib!!.vibrate(vibrationEffect)
        }
    }



    fun preventSignupClick(view: View) {
        view.isEnabled = false
        view.postDelayed(Runnable { view.isEnabled = true }, 500)
    }

    fun preventClick(view: View) {
        view.isEnabled = false
        view.postDelayed(Runnable { view.isEnabled = true }, 2000)
    }

    /**
     * Changes the caller's map in place before sending it to AppsFlyer. User ID, country code and
     * region are added only for a non-null, non-zero user ID; device type and subscription status
     * are always added, and both `IsSubscribe` branches store the same Boolean. The request
     * listener ignores both results, so a failed send is never reported.
     */
    fun appsflyerEvents(
        context: Context,
        events_message: String,
        eventValue: HashMap<String, Any>
    ){
        prefManager = PrefManager(context)
        if(prefManager!!.userId != null )
        { if (prefManager!!.userId != 0) {
            // The user ID goes in with its stored type rather than as a String, while the other
            // three AppsFlyer helpers below convert it with `toString`.
            eventValue[AppsFlyer_Events.UserId.events] = prefManager!!.userId!!
            eventValue[AppsFlyer_Events.CountryCode.events] = prefManager!!.countryCode
            eventValue[AppsFlyer_Events.Region.events] = prefManager!!.region
        }}
        if (isTabletDevice1(context)) {
            eventValue[AppsFlyer_Events.DeviceType.events] = "tab"
        } else {
            eventValue[AppsFlyer_Events.DeviceType.events] = "mobile"
        }
        if(prefManager!!.isUserSubscribe){
            eventValue[AppsFlyer_Events.IsSubscribe.events] = prefManager!!.isUserSubscribe
        }else{
            eventValue[AppsFlyer_Events.IsSubscribe.events] = prefManager!!.isUserSubscribe
        }

        AppsFlyerLib.getInstance().logEvent(
            context,
            events_message,
            eventValue,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                }
            }
        )

    }


    /**
     * String version of `appsflyerEvents`: each added value is converted to a String, so
     * subscription status is sent as "true" or "false".
     */
    fun appflyerEvents(
        context: Context,
        events_message: String,
        eventValue: HashMap<String, String>
    ){
        prefManager = PrefManager(context)
        if(prefManager!!.userId != null )
        { if (prefManager!!.userId != 0) {
            eventValue[AppsFlyer_Events.UserId.events] = prefManager!!.userId!!.toString()
            eventValue[AppsFlyer_Events.CountryCode.events] = prefManager!!.countryCode
            eventValue[AppsFlyer_Events.Region.events] = prefManager!!.region
        }}
        if (isTabletDevice1(context)) {
            eventValue[AppsFlyer_Events.DeviceType.events] = "tab"
        } else {
            eventValue[AppsFlyer_Events.DeviceType.events] = "mobile"
        }
        if(prefManager!!.isUserSubscribe){
            eventValue[AppsFlyer_Events.IsSubscribe.events] = prefManager!!.isUserSubscribe.toString()
        }else{
            eventValue[AppsFlyer_Events.IsSubscribe.events] = prefManager!!.isUserSubscribe.toString()
        }

        AppsFlyerLib.getInstance().logEvent(
            context,
            events_message,
            eventValue as Map<String, Any>,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                }
            }
        )

    }


    /**
     * For player events it adds the user ID as a String and the device type, but no subscription
     * status.
     */
    fun appsflyerEventsPlayer(
        context: Context,
        events_message: String,
        eventValue: HashMap<String, Any>
    ){
        prefManager = PrefManager(context)
        if(prefManager!!.userId != null )
        { if (prefManager!!.userId != 0) {
            eventValue[AppsFlyer_Events.UserId.events] = prefManager!!.userId!!.toString()
            eventValue[AppsFlyer_Events.CountryCode.events] = prefManager!!.countryCode
            eventValue[AppsFlyer_Events.Region.events] = prefManager!!.region
        }}
        if (isTabletDevice1(context)) {
            eventValue[AppsFlyer_Events.DeviceType.events] = "tab"
        } else {
            eventValue[AppsFlyer_Events.DeviceType.events] = "mobile"
        }
        Gson().toJson(eventValue)
        AppsFlyerLib.getInstance().logEvent(
            context,
            events_message,
            eventValue,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                }
            }
        )

    }


    /**
     * Same as `appsflyerEventsPlayer` for a map of Strings; the map is changed in place before it
     * is sent.
     */
    fun appsflyerEventsPlayerString(
        context: Context,
        events_message: String,
        eventValue: HashMap<String, String>
    ){
        prefManager = PrefManager(context)
        if(prefManager!!.userId != null )
        { if (prefManager!!.userId != 0) {
            eventValue[AppsFlyer_Events.UserId.events] = prefManager!!.userId!!.toString()
            eventValue[AppsFlyer_Events.CountryCode.events] = prefManager!!.countryCode
            eventValue[AppsFlyer_Events.Region.events] = prefManager!!.region
        }}
        if (isTabletDevice1(context)) {
            eventValue[AppsFlyer_Events.DeviceType.events] = "tab"
        } else {
            eventValue[AppsFlyer_Events.DeviceType.events] = "mobile"
        }
        Gson().toJson(eventValue)
        AppsFlyerLib.getInstance().logEvent(
            context,
            events_message,
            eventValue as Map<String, Any>,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                }

                override fun onError(errorCode: Int, errorDesc: String) {
                }
            }
        )

    }
}
