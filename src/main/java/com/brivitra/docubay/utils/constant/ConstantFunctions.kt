/*
 * Collects helpers and a little process-wide state for the screens. Session values are read from
 * shared preferences on every call, through a fresh helper built on the application context, so a
 * value written elsewhere shows on the next read and nothing is cached here. The download fields
 * are plain in-memory variables of this object and start empty in each new process. The image,
 * text, analytics and player helpers build their results from their arguments plus those stored
 * values, and analytics sends one map of values to both Branch and Firebase.
 */
package com.brivitra.docubay.utils.constant

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivitra.docubay.R
import com.brivitra.docubay.data.local.AppPreferencesHelper
import com.brivitra.docubay.model.contentDetails.Subtitle
import com.brivitra.docubay.model.home.PageData
import com.brivitra.docubay.model.signUp.SignUpUserData
import com.brivitra.docubay.model.versionCheck.VersionData
import com.brivitra.docubay.model.videoPlayer.VideoPlayerMOdel
import com.brivitra.docubay.ui.contentDetail.utils.DownloadInfo
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.classes.Constant
import com.brivitra.docubay.utils.enums.Branch_Events
import com.brivitra.docubay.utils.extensions.isDoubleClick
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Helpers of the new generation: the signed-in session as sign-in stored it, checks, image
 * loading, styled text, analytics and the player's launch bundle.
 *
 * Most values exist both as a property and as a get function because callers use both forms; the
 * properties carry other JVM names so the two do not clash.
 */
object ConstantFunctions {

    /**
     * This is a getter, not a stored value: each access constructs a new helper, so every session
     * read below goes back to the preferences.
     */
    private val preferences: AppPreferencesHelper
        get() = AppPreferencesHelper(MyApplication.getContext())

    // ---- Session, as sign-in and the launcher stored it ----

    @JvmStatic
    fun getUserId(): Int = preferences.getIntFromSharedPreference("USER_ID")

    val userId: Int
        @JvmName("userIdValue") get() = getUserId()

    /**
     * A missing session id becomes an empty string, which isLoggedIn counts as signed out even
     * when LOGGED_IN is true.
     */
    @JvmStatic
    fun getSessionId(): String = preferences.getStringFromSharedPreference("SESSION_ID") ?: ""

    val sessionId: String
        @JvmName("sessionIdValue") get() = getSessionId()

    /**
     * The country the backend reported in the x-cc header of 1x1trans.png.
     */
    @JvmStatic
    fun getRegion(): String = preferences.getStringFromSharedPreference("REGION") ?: ""

    val region: String
        @JvmName("regionValue") get() = getRegion()

    /**
     * The app-level key every call sends as auth_token.
     */
    @JvmStatic
    fun getAccessToken(): String = Constant.AUTH_TOKEN

    val accessToken: String
        @JvmName("accessTokenValue") get() = getAccessToken()

    /**
     * Signed in when sign-in set LOGGED_IN and left a session id.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean =
        preferences.getBooleanFromSharedPreference("LOGGED_IN") && getSessionId().isNotEmpty()

    /**
     * The property's default Java getter would be isLoggedIn(), the same signature as the function
     * above, hence the renamed getter.
     */
    val isLoggedIn: Boolean
        @JvmName("isLoggedInValue") get() = isLoggedIn()

    /**
     * The subscription flag from the user_data.is_subscribed that sign-in or the profile stored;
     * false when signed out.
     */
    @JvmStatic
    fun getIsUserSubscribe(): Boolean =
        isLoggedIn() && preferences.getBooleanFromSharedPreference("USER_SUBSCRIBE")

    /**
     * This stores the raw flag; getIsUserSubscribe still answers false while signed out, whatever
     * was written here.
     */
    @JvmStatic
    fun setIsUserSubscribe(isSubscribed: Boolean) {
        preferences.writeBooleanToSharedPreference("USER_SUBSCRIBE", isSubscribed)
    }

    val isUserSubscribe: Boolean
        get() = getIsUserSubscribe()

    /**
     * This capitalised duplicate would get the default Java getter getIsUserSubscribe(), clashing
     * with the function, so its getter is renamed; the lowercase isUserSubscribe compiles to
     * isUserSubscribe() and needs no rename.
     */
    val IsUserSubscribe: Boolean
        @JvmName("isUserSubscribeValue") get() = getIsUserSubscribe()

    @JvmStatic
    fun getIsChild(): Boolean = preferences.getBooleanFromSharedPreference("IS_CHILD")

    val isChild: Boolean
        get() = getIsChild()

    /**
     * The result is nullable; branchLogsEvents turns a null user, or any of its null fields, into
     * empty strings.
     */
    @JvmStatic
    fun getUserData(): SignUpUserData? =
        preferences.getParcelableStringFromSharedPreference("USER_DATA", SignUpUserData::class.java)

    val userData: SignUpUserData?
        @JvmName("userDataValue") get() = getUserData()

    @JvmStatic
    fun getVersionData(): VersionData? =
        preferences.getParcelableStringFromSharedPreference("VERSION_DATA", VersionData::class.java)

    val versionData: VersionData?
        @JvmName("versionDataValue") get() = getVersionData()

    // Premium badges, from the version check
    @JvmStatic
    fun getSilverShadowIcon(): String? = getVersionData()?.silver_d_shadow

    /**
     * Each badge is null when no version data is stored.
     */
    val silverShadowIcon: String?
        @JvmName("silverShadowIconValue") get() = getSilverShadowIcon()

    @JvmStatic
    fun getGoldenShadowIcon(): String? = getVersionData()?.golden_d_shadow

    val goldenShadowIcon: String?
        @JvmName("goldenShadowIconValue") get() = getGoldenShadowIcon()

    @JvmStatic
    fun getOriginalShadowIcon(): String? = getVersionData()?.original_d_shadow

    val originalShadowIcon: String?
        @JvmName("originalShadowIconValue") get() = getOriginalShadowIcon()

    // Cached pages, kept so a watchlist change can be applied without a reload
    @JvmStatic
    fun getHomeData(): PageData? =
        preferences.getParcelableStringFromSharedPreference("HOME_CONTENT_DATA", PageData::class.java)

    val homeData: PageData?
        @JvmName("homeDataValue") get() = getHomeData()

    @JvmStatic
    fun getFilmsData(): PageData? =
        preferences.getParcelableStringFromSharedPreference("FILMS_CONTENT_DATA", PageData::class.java)

    val filmsData: PageData?
        @JvmName("filmsDataValue") get() = getFilmsData()

    @JvmStatic
    fun getSeriesData(): PageData? =
        preferences.getParcelableStringFromSharedPreference("SERIES_CONTENT_DATA", PageData::class.java)

    val seriesData: PageData?
        @JvmName("seriesDataValue") get() = getSeriesData()

    // ---- The one download that may run at a time ----

    var downloadInfo: DownloadInfo? = null
        @JvmName("downloadInfoValue") get
        @JvmName("downloadInfoValue") set

    @JvmStatic
    fun getDownloadInfo(): DownloadInfo? = downloadInfo

    @JvmStatic
    fun setDownloadInfo(info: DownloadInfo?) {
        downloadInfo = info
    }

    /**
     * Held only in memory, so a new process starts with false. Its default Java accessors,
     * isDownloading and setDownloading, do not clash with the functions below.
     */
    var isDownloading: Boolean = false

    @JvmStatic
    fun getIsDownloading(): Boolean = isDownloading

    @JvmStatic
    fun setIsDownloading(downloading: Boolean) {
        isDownloading = downloading
    }

    // ---- Checks ----

    /**
     * The active network is connected or offers internet access.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context falls back to the application context, and a missing connectivity service
        // counts as offline.
        val manager = (context ?: MyApplication.getContext())
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        val connected = manager.activeNetworkInfo?.isConnected == true
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        // Either check passing is enough: a network that reports connected but lacks the internet
        // capability still counts as available.
        return connected || capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /**
     * The same check without a screen's context (no request is made).
     */
    @JvmStatic
    fun isNetworkOnline(): Boolean = isNetworkAvailable(MyApplication.getContext())

    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * A phone number without its country code: 7 to 15 digits.
     */
    @JvmStatic
    fun isValidMobile(mobile: CharSequence?): Boolean =
        mobile != null && Regex("^[0-9]{7,15}$").matches(mobile.trim())

    /**
     * Letters, with spaces, dots, apostrophes or hyphens between them.
     */
    @JvmStatic
    fun isValidName(name: CharSequence?): Boolean =
        name != null && Regex("^\\p{L}[\\p{L}\\p{M} .'’-]*$").matches(name.trim())

    /**
     * Blocks repeated taps: the view is disabled for one second.
     */
    @JvmStatic
    fun isDoubleClick(view: View?) {
        // This delegates to the Context extension of the same name; a null view, or a view without
        // a context, does nothing.
        view?.context?.isDoubleClick(view)
    }

    /**
     * As a member extension it compiles to an instance method isDoubleClick(View), the same JVM
     * signature as the static function above, so it needs its own JVM name.
     */
    @JvmName("isDoubleClickView")
    fun View.isDoubleClick() {
        // The explicit argument selects the static overload taking View?, so this does not call
        // itself.
        isDoubleClick(this)
    }

    @JvmStatic
    fun isTablet(context: Context?): Boolean {
        val layout = (context ?: MyApplication.getContext()).resources.configuration.screenLayout
        // The masked size bucket is compared numerically, so both LARGE and XLARGE count as a
        // tablet, while NORMAL and SMALL do not.
        return (layout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * Only SUCCESS counts; a Play services build that is missing, disabled or needs an update
     * gives false.
     */
    @JvmStatic
    fun isGooglePlayServicesAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    @JvmStatic
    fun isServiceRunning(context: Context?, serviceClass: Class<*>): Boolean {
        val manager = (context ?: MyApplication.getContext())
            .getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        // This matches by full class name among the running services the system reports; on recent
        // Android versions that list covers only the caller's own services.
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    /**
     * True for null and for a zero-length array.
     */
    @JvmStatic
    fun isArrayEmpty(array: Array<out Any?>?): Boolean = array == null || array.isEmpty()

    // ---- Text and numbers ----

    /**
     * The first of comma-separated keywords, e.g. "Nature, Wildlife" gives "Nature".
     */
    @JvmStatic
    fun getKeywordofOne(keyword: String?): String? = keyword?.split(",")?.get(0)

    /**
     * Letters and digits only, for file names.
     */
    @JvmStatic
    fun getOnlyStrings(text: String?): String = text?.replace(Regex("[^A-Za-z0-9]"), "") ?: ""

    /**
     * The result is the value itself, or an empty string in place of null, so its runtime type
     * depends on the input.
     */
    @JvmStatic
    fun checkkNull(value: Any?): Any = value ?: ""

    /**
     * True when the text is present (not null).
     */
    @JvmStatic
    fun getStringNullEmpty(text: String?): Boolean = text != null

    /**
     * Integer division drops the remainder: 119 seconds gives 1 and 59 gives 0.
     */
    @JvmStatic
    fun convertSecondsIntoMinutes(seconds: Int): Int = seconds / 60

    /**
     * The pixel count is truncated, not rounded: 1.5 dp at density 2.625 is 3.9375 px and gives 3.
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()

    /**
     * Wall-clock milliseconds, read again on each access.
     */
    val timeStamp: Long
        get() = System.currentTimeMillis()

    /**
     * Each call builds a new formatter, so no formatter is shared between threads; the output
     * follows the default locale and time zone.
     */
    @JvmStatic
    fun dateFormatter(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    // ---- Files ----

    /**
     * The app's own external files folder (its internal one when there is no external storage).
     */
    val absolutePath: String
        get() {
            val context = MyApplication.getContext()
            return (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
        }

    /**
     * A path under the downloads folder, where the download service stores the items.
     */
    @JvmStatic
    fun getPath(context: Context, name: String): String {
        // The name is joined under the root as given; the root falls back to internal files when
        // external storage gives null, as absolutePath does.
        val root = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        return File(root, name).absolutePath
    }

    // ---- Device ----

    /**
     * Looked up off the main thread; the callback runs on the main thread with null when Play
     * services cannot give one (or the user limited ad tracking).
     */
    @JvmStatic
    fun getAdvertisingId(context: Context, callback: (String?) -> Unit) {
        // The application context is kept rather than the screen's, because the lookup runs after
        // this call returns.
        val appContext = context.applicationContext
        // Each call creates a fresh scope tied to no lifecycle; the blocking Play services call
        // runs on the IO pool.
        CoroutineScope(Dispatchers.IO).launch {
            val id = try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                if (info.isLimitAdTrackingEnabled) null else info.id
            } catch (e: Exception) {
                // Any failure, such as Play services being unavailable, ends in a null id rather
                // than an exception.
                null
            }
            withContext(Dispatchers.Main) { callback(id) }
        }
    }

    @JvmStatic
    fun hepticTouch(context: Context?) {
        val vibrator = (context ?: MyApplication.getContext())
            .getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // Devices without a vibrator return early. API 26 and above use a one-shot effect at
        // default amplitude, and older versions use the deprecated millisecond call; both vibrate
        // for 30 ms.
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(30)
        }
    }

    // ---- Images ----

    private fun load(context: Context?, imageView: ImageView?, request: (RequestManager) -> RequestBuilder<*>) {
        // Every image loader below goes through here; without a view, nothing happens.
        if (imageView == null) return
        try {
            val activity = context as? Activity
            // Glide refuses to start a load for a destroyed activity, so a finishing or destroyed
            // one is skipped quietly.
            if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
            // The request is bound to the given context, or to the view's own context when that is
            // null, so it follows that lifecycle; each caller's lambda only chooses the URL and
            // options.
            request(Glide.with(context ?: imageView.context)).into(imageView)
        } catch (e: Exception) {
            // Any other failure is printed and the view is left as it was.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        // A plain load with Glide's defaults: no placeholder and the default disk strategy.
        load(context, imageView) { it.load(url) }
    }

    /**
     * DiskCacheStrategy.ALL keeps both the original and the resized image on disk; the loaders
     * below differ only in placeholder and transition.
     */
    @JvmStatic
    fun loadImageVertical(context: Context?, url: String?, imageView: ImageView?) {
        load(context, imageView) {
            it.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_special)
        }
    }

    @JvmStatic
    fun loadImageRectangle(context: Context?, url: String?, imageView: ImageView?) {
        load(context, imageView) {
            it.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_rectangle)
        }
    }

    @JvmStatic
    fun loadSearchImageRectangle(context: Context?, url: String?, imageView: ImageView?) {
        load(context, imageView) {
            // Fades in through an animation resource, over the rectangle placeholder.
            it.load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(GenericTransitionOptions.with(R.anim.fade_in))
                .placeholder(R.drawable.placeholder_rectangle)
        }
    }

    @JvmStatic
    fun loadImageCube(context: Context?, url: String?, imageView: ImageView?) {
        load(context, imageView) {
            it.load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_cube)
        }
    }

    @JvmStatic
    fun loadContentDetailsImage(context: Context?, url: String?, imageView: ImageView?) {
        load(context, imageView) {
            // Only this loader uses the enter animation, and it sets no placeholder.
            it.load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(GenericTransitionOptions.with(R.anim.enter))
        }
    }

    // ---- Styled text ----

    /**
     * The text with the characters from start to end (exclusive) in the colour.
     */
    @JvmStatic
    fun getSpannableString(text: String, color: Int, start: Int, end: Int): SpannableString {
        val spannable = SpannableString(text)
        // Both ends are clamped to the text, so out-of-range indices cannot throw: for "Hello"
        // with start -2 and end 9, characters 0 to 5 are coloured.
        val from = start.coerceIn(0, text.length)
        val to = end.coerceIn(from, text.length)
        spannable.setSpan(ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Shows fullText in the view with the part equal to highlight in the colour.
     */
    @JvmStatic
    fun getSpannableString(highlight: String?, fullText: String?, textView: TextView, color: Int) {
        // A null fullText is shown as empty text; the colouring is done by highlighted.
        textView.text = highlighted(highlight, fullText ?: "", color)
    }

    @JvmStatic
    fun setSpannableString(context: Context?, highlight: String?, fullText: String?, textView: TextView, color: Int) {
        textView.text = highlighted(highlight, fullText ?: "", color)
    }

    private fun highlighted(highlight: String?, fullText: String, color: Int): SpannableString {
        val spannable = SpannableString(fullText)
        if (!highlight.isNullOrEmpty()) {
            // Only the first occurrence is coloured, and the match is case-sensitive: highlight
            // "in" in "Sign in to join" colours characters 5 to 7. No match leaves the text plain.
            val start = fullText.indexOf(highlight)
            if (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(color), start, start + highlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * Shows fullText with the part equal to clickable coloured and tappable; a tap opens the
     * activity's screen.
     */
    @JvmStatic
    fun setClickableString(
        clickable: String,
        fullText: String,
        textView: TextView,
        color: Int,
        context: Context,
        activity: Activity
    ) {
        val spannable = SpannableString(fullText)
        // When clickable is not found, the text is shown plain, but the movement method is still
        // set.
        val start = fullText.indexOf(clickable)
        if (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A tap starts a new instance of the given activity's class through the passed
                    // context; it does not return to that activity object.
                    context.startActivity(Intent(context, activity.javaClass))
                }

                override fun updateDrawState(ds: TextPaint) {
                    // This replaces ClickableSpan's default link colour and underline.
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, start, start + clickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        // Without LinkMovementMethod, the TextView would not pass taps to the span.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    // ---- Analytics ----

    /**
     * Sends the event with its values, and the signed-in user's details, to Branch (as the
     * standard event of that name when there is one) and to Firebase Analytics.
     */
    @JvmStatic
    fun branchLogsEvents(context: Context?, eventName: String, eventValue: Map<String, Any?>) {
        val appContext = (context ?: MyApplication.getContext()).applicationContext
        // Every value is flattened to a string, with null becoming empty, and insertion order is
        // kept for both destinations.
        val values = LinkedHashMap<String, String>()
        eventValue.forEach { (key, value) -> values[key] = value?.toString() ?: "" }
        // User details are added only when the stored user id is not 0, and they overwrite any
        // caller value under the same key.
        if (getUserId() != 0) {
            val user = getUserData()
            values[Branch_Events.UserId.events] = getUserId().toString()
            values[Branch_Events.UserName.events] = user?.name ?: ""
            values[Branch_Events.UserEmail.events] = user?.user_email ?: ""
            values[Branch_Events.UserMobile.events] = user?.user_mobile ?: ""
            values[Branch_Events.CountryCode.events] = user?.country_code ?: ""
            values[Branch_Events.Region.events] = getRegion()
            values[Branch_Events.DeviceType.events] = if (isTablet(appContext)) "tab" else "mobile"
            values[Branch_Events.IsSubscribe.events] = getIsUserSubscribe().toString()
            values[Branch_Events.OSVersionName.events] = Build.VERSION.SDK_INT.toString()
            values[Branch_Events.DeviceName.events] = Build.DEVICE ?: ""
            values[Branch_Events.DeviceModel.events] = Build.MODEL ?: ""
        }
        try {
            // An event name equal to one of Branch's standard event names is logged as that
            // standard event; any other name is logged as a custom event.
            val standard = BRANCH_STANDARD_EVENT.values().firstOrNull { it.getName() == eventName }
            val event = if (standard != null) BranchEvent(standard) else BranchEvent(eventName)
            values.forEach { (key, value) -> event.addCustomDataProperty(key, value) }
            event.logEvent(appContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val bundle = Bundle()
        values.forEach { (key, value) -> bundle.putString(key, value) }
        // Firebase gets the name with spaces turned into underscores plus a suffix: "Video Play"
        // becomes "Video_Play_GA_Android".
        MyApplication.logFirebaseEvent(appContext, eventName.replace(" ", "_") + "_GA_Android", bundle)
    }

    // ---- Player ----

    /**
     * The extras VideoPlayerActivity reads to play an item.
     */
    @JvmStatic
    fun getBundleData(
        video_url: String?,
        media_id: String?,
        content_title: String?,
        from: String?,
        from_activity: String?,
        videoType: String?,
        msg: String?,
        thumbnail: String?,
        contentID: String?,
        errorcode: Int?,
        userDuration: Int?,
        isSubtitle: Boolean?,
        isPromoSubtitle: Boolean?,
        check: Map<*, *>?,
        checkpromo: Map<*, *>?,
        ageRestriction: String?,
        content_category: String?,
        genre_assign: String?,
        contentDescriptorList: List<String?>?,
        isSurroundSound: String?,
        isWishlisted: Boolean?,
        model: VideoPlayerMOdel?,
        isPreview: Boolean?,
        is_preview_label: String?,
        subtitles: List<Subtitle>?
    ): Bundle {
        val bundle = Bundle()
        bundle.putString("video_url", video_url)
        bundle.putString("media_id", media_id)
        bundle.putString("content_title", content_title)
        bundle.putString("from", from)
        bundle.putString("activity", from_activity)
        bundle.putString("videoType", videoType)
        // videoType is stored twice, under both videoType and content_type.
        bundle.putString("content_type", videoType)
        bundle.putString("message", msg)
        bundle.putString("thumbnail", thumbnail)
        // The content id goes in as an int: null or non-numeric text such as "12a" gives 0.
        bundle.putInt("contentID", contentID?.toIntOrNull() ?: 0)
        bundle.putInt("error_code", errorcode ?: 0)
        bundle.putInt("user_duration", userDuration ?: 0)
        // Nullable flags become false when null, and the nullable counts above become 0.
        bundle.putBoolean("isSubtitle", isSubtitle == true)
        bundle.putBoolean("isPromoSubtitle", isPromoSubtitle == true)
        // The maps are copied into HashMaps so they can go in as Serializable; a null map stays
        // null.
        bundle.putSerializable("checkValue", check?.let { HashMap(it) })
        bundle.putSerializable("checkpromoValue", checkpromo?.let { HashMap(it) })
        bundle.putString("ageRestriction", ageRestriction)
        bundle.putString("content_category", content_category)
        bundle.putString("genresAssign", genre_assign)
        // A null descriptor list becomes an empty one, and null entries are dropped.
        bundle.putStringArrayList("content_descriptors", ArrayList(contentDescriptorList.orEmpty().filterNotNull()))
        bundle.putString("isSurroundSound", isSurroundSound)
        bundle.putBoolean("isWishlisted", isWishlisted == true)
        bundle.putParcelable("contentData", model)
        bundle.putBoolean("isPreview", isPreview == true)
        bundle.putString("is_preview_label", is_preview_label)
        // The subtitles are copied into an ArrayList, as putParcelableArrayList requires; null
        // stays null.
        bundle.putParcelableArrayList("videoSubtitles", subtitles?.let { ArrayList(it) })
        return bundle
    }

    /**
     * The same extras for a downloaded item, played from its file.
     */
    @JvmStatic
    fun getDownloadBundleData(
        video_url: String?,
        media_id: String?,
        content_title: String?,
        from: String?,
        from_activity: String?,
        videoType: String?,
        msg: String?,
        thumbnail: String?,
        contentID: String?,
        errorcode: Int?,
        userDuration: Int?,
        isSubtitle: Boolean?,
        check: Map<*, *>?,
        ageRestriction: String?,
        content_category: String?,
        genre_assign: String?,
        contentDescriptorList: List<String?>?,
        model: VideoPlayerMOdel?,
        subtitles: List<Subtitle>?
    ): Bundle = getBundleData(
        video_url, media_id, content_title, from, from_activity, videoType, msg, thumbnail,
        contentID, errorcode, userDuration, isSubtitle, false, check, null, ageRestriction,
        content_category, genre_assign, contentDescriptorList, "", false, model, false, "",
        subtitles
    )
}
