package com.brivitra.docubay.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.util.TypedValue
import android.widget.Toast
import com.brivitra.docubay.models.Content
import com.brivitra.docubay.models.Episodes
import com.brivitra.docubay.models.ImageModel

object Utils {
    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param valueInDp A value in dp (density independent pixels) unit.
     * @return An int value to represent px equivalent to dp depending on device density
     */
    internal fun getPixels(context: Context, valueInDp: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, valueInDp.toFloat(), context.resources.displayMetrics
    ).toInt()

    /**
     * The result is truncated, not rounded. For example, 10.5 dp at density 1.0 gives 10 px, and
     * 16 dp at density 2.0 gives 32 px.
     */
    internal fun getPixels(context: Context, valueInDp: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, valueInDp, context.resources.displayMetrics
    ).toInt()

    /** The image kinds of a content item that the old screens load. */
    enum class ImageModelEnum { COVER, COVERSPECIAL, PREVIEW1, SPOTLIGHT, VERTICAL }

    /** The url of one image kind of a content item (its medium size, else the largest there is), or null. */
    @JvmStatic
    fun getImage(content: Content?, type: ImageModelEnum): String? = when (type) {
        ImageModelEnum.COVER -> content?.coverImage
        ImageModelEnum.COVERSPECIAL -> content?.coverImageSpecial
        ImageModelEnum.PREVIEW1 -> content?.previewImage1
        ImageModelEnum.SPOTLIGHT -> content?.spotLightImage
        ImageModelEnum.VERTICAL -> content?.vertical
    }.url()

    /** The same for an episode. */
    @JvmStatic
    fun getEpisodeImage(episode: Episodes?, type: ImageModelEnum): String? = when (type) {
        ImageModelEnum.COVER -> episode?.thumbnail_image2
        ImageModelEnum.COVERSPECIAL -> episode?.thumbnail_image1
        ImageModelEnum.PREVIEW1 -> episode?.previewImage1
        ImageModelEnum.SPOTLIGHT -> episode?.spotLightImage
        ImageModelEnum.VERTICAL -> episode?.vertical
    }.url()

    private fun ImageModel?.url(): String? =
        this?.let { listOf(it.medium, it.large, it.original, it.small).firstOrNull { u -> !u.isNullOrEmpty() } }

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context != null) Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
    }

    /** True on a large or extra-large screen. */
    @JvmStatic
    fun isTabletDevice(context: Context?): Boolean {
        val size = (context ?: return false).resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    @JvmStatic
    fun isTab(context: Context?): Boolean = isTabletDevice(context)

    @JvmStatic
    fun isTabActivity(activity: Activity?): Boolean = isTabletDevice(activity)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Values kept in a named private preferences file. */
    @JvmStatic
    fun getString(context: Context, prefName: String, key: String): String? =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, null)

    @JvmStatic
    fun getInt(context: Context, prefName: String, key: String): Int =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getInt(key, 0)

    @JvmStatic
    fun getBoolean(context: Context, prefName: String, key: String): Boolean =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean(key, false)

    @JvmStatic
    fun saveInt(context: Context, prefName: String, key: String, value: Int) =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putInt(key, value).apply()

    @JvmStatic
    fun saveBoolean(context: Context, prefName: String, key: String, value: Boolean) =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()

    /** Opens the main screen as the only screen of the task. */
    @JvmStatic
    fun startNewMainActivity(activity: Activity, mainClass: Class<*>) {
        activity.startActivity(Intent(activity, mainClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    /** The same, on the tab that the "slug" extra names. */
    @JvmStatic
    fun startNewMainActivityWithSlug(activity: Activity, mainClass: Class<*>, slug: String?) {
        activity.startActivity(Intent(activity, mainClass).putExtra("slug", slug)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /** "jOHN dOE" -> "John Doe". */
    @JvmStatic
    fun toTitleCase(s: String?): String? = s?.split(" ")?.joinToString(" ") { w ->
        w.lowercase().replaceFirstChar { it.titlecase() }
    }

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
