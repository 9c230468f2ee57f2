/*
 * Provides standalone extension helpers on Context, Activity, View, ImageView and MediaRouteButton
 * for logging, reading automatic time settings, showing toasts, snackbars and the soft keyboard,
 * getting system services, starting activities, building dialogs and loading images. The helpers
 * share no state. The only ones that call other helpers here are View.hideKeyboard and the two
 * launchActivity overloads, which use newIntent. Glide requests use MyApplication.getContext()
 * rather than the view's own context. The dialog builders return a dialog that has not been shown,
 * so callers must call show() themselves.
 */
package com.brivitra.docubay.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteButton

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivitra.docubay.utils.MyApplication
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.android.material.snackbar.Snackbar

import me.relex.circleindicator.R

/**
 * The message goes through toString(), so a null message is logged as the text "null".
 */
fun Context.printLog(TAG: String, message: Any?) {
    LogWriter.log(TAG, message.toString())
}

/**
 * Reads the key from Settings.System and falls back to 0 when it is missing, so 0 stands for both
 * off and unknown.
 */
fun Context.getAutoTimeZone(): Int =
    Settings.System.getInt(contentResolver, "auto_time_zone", 0)

fun Context.getAutoTime(): Int =
    Settings.System.getInt(contentResolver, "auto_time", 0)

/**
 * Reads the same key from Settings.Global, which is where it lives on newer Android versions, with
 * the same default of 0.
 */
fun Context.getAutoTimeZoneGreaterThanJellyBean(): Int =
    Settings.Global.getInt(contentResolver, "auto_time_zone", 0)

fun Context.getAutoTimeGreaterThanJellyBean(): Int =
    Settings.Global.getInt(contentResolver, "auto_time", 0)

/**
 * Any value is shown through toString(); for example, showtoast(42) shows "42".
 */
fun Context.showtoast(any: Any, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, any.toString(), duration).show()
}

/**
 * Uses the context argument, not the receiver. It shows nothing for a null context, a null message
 * or an empty message, and it prints any exception rather than rethrowing it.
 */
fun Context.showToastShort(context: Context?, message: String?) {
    if (context != null && message != null) {
        try {
            if (message != "") {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun Context.showSnackBar(message: String, rootView: View, duration: Int = Snackbar.LENGTH_LONG) {
    val snackBar = Snackbar.make(
        rootView,
        message,
        duration
    )
    // The text view is found by the snackbar_text id from the imported R class, and the cast fails
    // if that lookup returns null.
    val textView = snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView
    // The font is loaded from assets on every call, and createFromAsset throws if the path is
    // missing.
    textView.typeface = Typeface.createFromAsset(assets, "fonts/Outfit-Medium.ttf")
    textView.setTextColor(ContextCompat.getColor(this, com.brivitra.docubay.R.color.black))
    textView.maxLines = 5
    snackBar.view.setBackgroundColor(ContextCompat.getColor(this, com.brivitra.docubay.R.color.white))
    snackBar.show()
}

fun Context.hideKeyboard(view: View) {
    // A view that is not attached to a window has a null token, and then nothing happens.
    val windowToken: IBinder? = view.windowToken
    if (windowToken != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

// Hides the soft keyboard from this view's window, through its own context.
fun View.hideKeyboard() = context.hideKeyboard(this)

/**
 * Uses the same attached-window guard; flag 0 asks the input method for no special behaviour.
 */
fun Context.showKeyboard(view: View) {
    if (view.windowToken != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }
}

// Disables the view for one second to block repeated taps.
fun Context.isDoubleClick(view: View) {
    view.isEnabled = false
    // The re-enable step is posted to the view's own queue, so it runs on the UI thread after 1000
    // ms.
    view.postDelayed({
        view.isEnabled = true
    }, 1000L)
}

/**
 * Each read calls getSystemService again, because the getter caches nothing.
 */
val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.powerManager: PowerManager
    get() = getSystemService(Context.POWER_SERVICE) as PowerManager

fun Activity.drawable(drawableResource: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableResource)

fun Activity.color(color: Int): Int = ContextCompat.getColor(this, color)

fun Context.getColorCompat(resId: Int): Int = ContextCompat.getColor(this, resId)

fun Context.getString(stringRes: Int): String = getString(stringRes)

/**
 * The init block runs on the intent before launch so extras can be added, for example
 * launchActivity<T> { putExtra("id", 1) }. The default requestCode of -1 means no result is
 * delivered back.
 */
inline fun <reified T : Any> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

/**
 * Starts T without asking for a result. From a non-activity context, init may need to add
 * FLAG_ACTIVITY_NEW_TASK.
 */
inline fun <reified T : Any> Context.launchActivity(
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

/**
 * The reified T makes T::class.java available at runtime, which is why the launch helpers are
 * inline.
 */
inline fun <reified T : Any> newIntent(context: Context): Intent =
    Intent(context, T::class.java)


fun AppCompatActivity.showDialogRunnable(
    context: Context, message: String?, title: String?,
    positive: String?, positiveTask: Runnable, negative: String?, negativeTask: Runnable?,
    isCancelable: Boolean
): AlertDialog {
    // The builder uses the context argument, not the receiver activity, and the returned dialog is
    // not shown.
    val builder = AlertDialog.Builder(context)
    builder.setCancelable(isCancelable)
    builder.setMessage(message)
    // The title is set only when it is neither null nor empty.
    if (!TextUtils.isEmpty(title)) {
        builder.setTitle(title)
    }
    builder.setCancelable(false)
    builder.setPositiveButton(positive) { _, _ ->
        positiveTask.run()
    }
    // Runs negativeTask when one is given; otherwise the button just dismisses the dialog.
    builder.setNegativeButton(negative) { dialog, _ ->
        if (negativeTask != null) {
            negativeTask.run()
        } else {
            dialog.dismiss()
        }
    }
    return builder.create()
}

@SuppressLint("NewApi")
fun AppCompatActivity.createProgressDialog(message: String = "Loading Please Wait...."): Dialog {
    // The dialog uses the progress_dialog layout and can't be cancelled.
    val dialog = Dialog(this)
    dialog.setCancelable(false)
    dialog.setContentView(com.brivitra.docubay.R.layout.progress_dialog)
    val window = dialog.window
    // A transparent window background means only the layout's own drawing is visible.
    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}


@SuppressLint("NewApi")
fun AppCompatActivity.createNoInternetDialog(): Dialog {
    val dialog = Dialog(this)
    dialog.setCancelable(false)
    dialog.setContentView(com.brivitra.docubay.R.layout.dialog_no_internet)
    val window = dialog.window
    // The metrics come from Resources.getSystem(), so they describe the whole device display and
    // not this activity's window.
    val metrics = Resources.getSystem().displayMetrics
    val dialogwindow = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    val width = dialogwindow.width()
    val height = dialogwindow.height()
    // The dialog fills the window in both directions.
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}

@SuppressLint("NewApi")
fun AppCompatActivity.createCustomMessageButtonDialog(): Dialog {
    val dialog = Dialog(this)
    dialog.setCancelable(false)
    dialog.setContentView(com.brivitra.docubay.R.layout.custom_message_button_dialog)
    val window = dialog.window
    val metrics = Resources.getSystem().displayMetrics
    val dialogwindow = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    // The width is 90 percent of the display: a 1080 px display gives (1080 * 0.9f).toInt() = 972
    // px, while the height wraps the content.
    val width = (dialogwindow.width() * 0.9f).toInt()
    window?.setLayout(width , WindowManager.LayoutParams.WRAP_CONTENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}


/**
 * A null receiver makes this a no-op. It uses a 120000 ms timeout, caches both source and
 * transformed data on disk, and fades in with R.anim.fade_in.
 */
fun ImageView?.loadImage(imageUrl: String?, placeholder: Int) {
    if (this != null) {
        Glide.with(MyApplication.getContext()).load(imageUrl).timeout(120000).diskCacheStrategy(
            DiskCacheStrategy.ALL
        ).transition(
            GenericTransitionOptions.with(
                com.brivitra.docubay.R.anim.fade_in
            )
        )
            .skipMemoryCache(false).priority(Priority.HIGH).into(this)
    }
}

/**
 * Unlike loadImage, it shows the placeholder while loading and on error, and it has no fade
 * transition.
 */
fun ImageView?.loadGifImage(imageUrl: String?, placeholder: Int) {
    if (this != null) {
        Glide.with(MyApplication.getContext()).load(imageUrl).timeout(120000)
            .placeholder(placeholder).error(placeholder).diskCacheStrategy(
                DiskCacheStrategy.ALL
            )
            .skipMemoryCache(false).priority(Priority.HIGH).into(this)
    }
}
/**
 * The resource id itself is loaded as the image, and the same resource is used on error.
 */
fun ImageView?.localLoadGifImage(placeholder: Int) {
    if (this != null) {
        Glide.with(MyApplication.getContext()).load(placeholder).timeout(120000)
            .error(placeholder).diskCacheStrategy(
                DiskCacheStrategy.ALL
            )
            .skipMemoryCache(false).priority(Priority.HIGH).into(this)
    }
}

fun MediaRouteButton.applyNewCastDrawable(context: Context) {
    // Replaces the button's remote indicator with the airplay drawable.
    setRemoteIndicatorDrawable(ContextCompat.getDrawable(context, com.brivitra.docubay.R.drawable.airplay))
}

/**
 * Converts using the display density and truncates: 10 dp at density 2.625 gives 26.25, which
 * becomes 26 px.
 */
fun Context.dpToPx(dp: Float) = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, dp,
    resources.displayMetrics
).toInt()
