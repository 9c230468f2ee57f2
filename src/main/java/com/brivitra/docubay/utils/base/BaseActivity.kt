package com.brivitra.docubay.utils.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.utils.AppComponent
import com.brivitra.docubay.utils.dialog.CustomDialogFragment
import com.brivitra.docubay.utils.extensions.createProgressDialog
import com.brivitra.docubay.utils.extensions.showtoast

/**
 * Parent of the new generation's activities. onCreate inflates the binding from getViewBinding,
 * routes the view model's network_state to the handleNetwork* callbacks and then calls onCreated.
 * Fragments opened with openFragment go into the container getFragmentResId names.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {

    /**
     * Reading it before onCreate sets it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB
    private var progressDialog: Dialog? = null

    /**
     * Read both as a property and as getVBinding() by the screens.
     */
    @get:JvmName("vBindingValue")
    val vBinding: VB
        get() = binding

    /**
     * The JvmName on vBinding's getter keeps it from clashing with this method's JVM signature.
     */
    fun getVBinding(): VB = binding

    abstract val viewModel: BaseViewModel

    abstract fun getTAG(): String

    /**
     * JvmName keeps this getter from clashing with getTAG().
     */
    @get:JvmName("tagValue")
    val TAG: String
        get() = getTAG()

    abstract fun getLayoutResId(): Int

    abstract fun getViewBinding(): VB

    /**
     * Screens that host no fragments leave this unimplemented, so it is read only by openFragment.
     */
    abstract fun getFragmentResId(): Int

    abstract fun onCreated(savedInstanceState: Bundle?)

    abstract fun setData()

    abstract fun handleNetworkSuccess(networkState: NetworkState.Success)

    abstract fun handleNetworkException(networkState: NetworkState.NetworkException)

    /**
     * Shows the error text; screens that react otherwise override it.
     */
    open fun handleNetworkError(networkState: NetworkState.Error) {
        showtoast(networkState.error)
    }

    /**
     * first is the title, third the message; the two runnables are the positive and negative
     * actions.
     */
    open fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
        showDialogState(triple)
    }

    /**
     * Starts the service when second is true and stops it when false.
     */
    open fun service(pair: Pair<Intent, Boolean>) {
        startOrStopService(pair)
    }

    /**
     * Every activity of this generation is an @AndroidEntryPoint, many without a Hilt_ class in
     * between, so the base gives by viewModels() the app component's factory, which builds each
     * view model through its *_Factory with its dependencies.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppComponent.from(this).viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout comes from the binding; getLayoutResId is not read here.
        binding = getViewBinding()
        setContentView(binding.root)
        // Registered before onCreated, so states set there reach the handlers once the activity
        // starts. The views already exist when they do.
        viewModel.network_state.observe(this) { handleNetworkState(it) }
        onCreated(savedInstanceState)
    }

    private fun handleNetworkState(state: NetworkState) {
        when (state) {
            is NetworkState.Loading -> showLoading(state.show)
            is NetworkState.Success -> handleNetworkSuccess(state)
            is NetworkState.Error -> handleNetworkError(state)
            is NetworkState.NetworkException -> handleNetworkException(state)
        }
    }

    fun showLoading(show: Boolean) {
        if (show) {
            // One dialog per activity, created on first need and reused.
            if (progressDialog == null) progressDialog = createProgressDialog()
            // Not shown while the activity is finishing, as its window is going away.
            if (!isFinishing) progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    fun openActivity(state: ActivityState) {
        startActivityState(state)
    }

    /**
     * type 1 opens the fragment as the first screen of the container (the back stack is cleared),
     * 2 replaces the current one and 3 adds it on top. Back stack entries are named after the
     * fragment's class, which MainActivity's back handling reads.
     */
    fun openFragment(pair: Pair<Fragment, Boolean>, type: Int) {
        supportFragmentManager.openFragment(getFragmentResId(), pair, type)
    }

    /**
     * Draws the screen behind a transparent status bar.
     */
    fun fullScreenUI() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = getColor(android.R.color.transparent)
    }

    /**
     * Hides the status and navigation bars; a swipe from the edge shows them for a moment.
     */
    fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun onDestroy() {
        // Dismissed before the window is torn down, so the dialog does not outlive the activity.
        progressDialog?.dismiss()
        super.onDestroy()
    }
}

typealias BaseBindingActivity<VB> = BaseActivity<VB>

internal fun Activity.startActivityState(state: ActivityState) {
    when (state) {
        is ActivityState.Explicit -> {
            // With no target, the intent is empty apart from the extras, flags and uri added
            // below.
            val intent = if (state.target != null) Intent(this, state.target.java) else Intent()
            state.bundle?.let { intent.putExtras(it) }
            state.flag?.let { intent.addFlags(it) }
            state.uri?.let { intent.data = it }
            startActivity(intent)
            // Must follow startActivity directly to apply to that transition.
            state.anim?.let { overridePendingTransition(it.first, it.second) }
            if (state.finish) finish()
        }

        is ActivityState.Implicit -> {
            val intent = Intent(state.action, state.data)
            state.packages?.let { intent.setPackage(it) }
            // Each entry is one flag, added in turn.
            state.arrayOf?.forEach { intent.addFlags(it) }
            startActivity(intent)
            state.anim?.let { overridePendingTransition(it.first, it.second) }
        }
    }
}

internal fun FragmentManager.openFragment(containerId: Int, pair: Pair<Fragment, Boolean>, type: Int) {
    val fragment = pair.first
    val name = fragment.javaClass.simpleName
    // Pops every entry. The pop is queued ahead of the transaction below, so it runs first.
    if (type == 1) popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    val transaction = beginTransaction()
    // Every type other than 3, including 1 and 2, replaces the container's fragment.
    if (type == 3) transaction.add(containerId, fragment, name) else transaction.replace(containerId, fragment, name)
    // Without this, Back does not return to the previous fragment.
    if (pair.second) transaction.addToBackStack(name)
    // Does not throw after onSaveInstanceState, but then the change can be lost if the activity is
    // restored.
    transaction.commitAllowingStateLoss()
}

internal fun FragmentActivity.showDialogState(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
    // The button labels are the platform's OK and Cancel strings.
    CustomDialogFragment.newInstance(
        triple.first,
        triple.third,
        Pair(getString(android.R.string.ok), triple.second.first),
        Pair(getString(android.R.string.cancel), triple.second.second)
    ).show(supportFragmentManager, CustomDialogFragment::class.java.simpleName)
}

internal fun Activity.startOrStopService(pair: Pair<Intent, Boolean>) {
    if (pair.second) startService(pair.first) else stopService(pair.first)
}
