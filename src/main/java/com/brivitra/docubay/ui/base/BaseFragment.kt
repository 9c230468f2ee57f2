package com.brivitra.docubay.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.brivitra.docubay.data.ActivityState
import com.brivitra.docubay.data.NetworkState
import com.brivitra.docubay.utils.AppComponent
import com.brivitra.docubay.utils.base.BaseActivity
import com.brivitra.docubay.utils.base.BaseViewModel
import com.brivitra.docubay.utils.base.openFragment
import com.brivitra.docubay.utils.base.showDialogState
import com.brivitra.docubay.utils.base.startActivityState
import com.brivitra.docubay.utils.base.startOrStopService
import com.brivitra.docubay.utils.extensions.showtoast

/**
 * Parent of the new generation's fragments and dialogs. It is a DialogFragment, so the same screen
 * can be placed in a container with openFragment or shown as a dialog with show(). The binding
 * comes from getViewBinding; once the view exists the view model's network_state is routed to the
 * handleNetwork* callbacks, then onCreateView(savedInstanceState) and setOnClick run.
 */
abstract class BaseFragment<VB : ViewBinding> : DialogFragment(), View.OnClickListener {

    /**
     * lateinit: reading vBinding or getVBinding() before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB

    /**
     * Read both as a property and as getVBinding() by the screens. It stays set after the view is
     * destroyed, for callbacks that arrive late.
     */
    @get:JvmName("vBindingValue")
    val vBinding: VB
        get() = binding

    /**
     * The JvmName on vBinding keeps its getter from clashing with this function on the JVM;
     * baseActivity and TAG are renamed the same way.
     */
    fun getVBinding(): VB = binding

    /**
     * The host activity; read both as a property and as getBaseActivity().
     */
    @get:JvmName("baseActivityValue")
    val baseActivity: AppCompatActivity
        get() = requireActivity() as AppCompatActivity

    /**
     * Throws IllegalStateException when the fragment is not attached, and ClassCastException if
     * the host is not an AppCompatActivity.
     */
    fun getBaseActivity(): AppCompatActivity = baseActivity

    abstract val viewModel: BaseViewModel

    abstract fun getTAG(): String

    @get:JvmName("tagValue")
    val TAG: String
        get() = getTAG()

    abstract fun getLayoutResId(): Int

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Runs each time the view is created, after the binding is set.
     */
    abstract fun onCreateView(savedInstanceState: Bundle?)

    abstract fun setOnClick()

    abstract fun handleNetworkSuccess(networkState: NetworkState.Success)

    abstract fun handleNetworkException(networkState: NetworkState.NetworkException)

    /**
     * Shows the error text; screens that react otherwise override it.
     */
    open fun handleNetworkError(networkState: NetworkState.Error) {
        baseActivity.showtoast(networkState.error)
    }

    /**
     * first is the title, third the message; the two runnables are the positive and negative
     * actions.
     */
    open fun openDialog(triple: Triple<String, Pair<Runnable, Runnable>, String>) {
        baseActivity.showDialogState(triple)
    }

    /**
     * Starts the service when second is true and stops it when false.
     */
    open fun service(pair: Pair<Intent, Boolean>) {
        baseActivity.startOrStopService(pair)
    }

    /**
     * Gives by viewModels() the app component's view model factory, as BaseActivity does, for
     * every @AndroidEntryPoint fragment whether or not a Hilt_ class stands in between.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppComponent.from(requireContext()).viewModelFactory(super.defaultViewModelProviderFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before returning, since onViewCreated and the screens read it through vBinding.
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a recreated view
        // gets exactly one new observer. It is registered before the screen's own setup runs.
        viewModel.network_state.observe(viewLifecycleOwner) { handleNetworkState(it) }
        onCreateView(savedInstanceState)
        setOnClick()
    }

    private fun handleNetworkState(state: NetworkState) {
        // A Loading state is dropped when the host is not a BaseActivity.
        when (state) {
            is NetworkState.Loading -> (activity as? BaseActivity<*>)?.showLoading(state.show)
            is NetworkState.Success -> handleNetworkSuccess(state)
            is NetworkState.Error -> handleNetworkError(state)
            is NetworkState.NetworkException -> handleNetworkException(state)
        }
    }

    fun openActivity(state: ActivityState) {
        baseActivity.startActivityState(state)
    }

    /**
     * Opens the fragment in the container this fragment sits in, or, for a fragment shown as a
     * dialog, in the host activity's container. type is as in BaseActivity.openFragment.
     */
    fun openFragment(pair: Pair<Fragment, Boolean>, type: Int) {
        // id is the container's id for a fragment added to one, and 0 for one shown as a dialog.
        // In the dialog case the host must be a BaseActivity or the cast throws.
        val containerId = if (id != 0) id else (baseActivity as BaseActivity<*>).getFragmentResId()
        baseActivity.supportFragmentManager.openFragment(containerId, pair, type)
    }

    /**
     * Closes a fragment shown as a dialog; otherwise it acts as the back key of the host.
     */
    fun goBack() {
        if (showsDialog) dismiss() else baseActivity.onBackPressedDispatcher.onBackPressed()
    }
}

typealias BaseDialogFragment<VB> = BaseFragment<VB>
typealias BaseBindingFragment<VB> = BaseFragment<VB>
typealias BaseViewModelFragment<VB> = BaseFragment<VB>
typealias BaseFragmentWithBinding<VB> = BaseFragment<VB>
/**
 * VM does not reach BaseFragment; the view model comes from the viewModel property.
 * BaseFragmentDataBinding takes VM first and VB second.
 */
typealias CBaseNavFragment<VB, VM> = BaseFragment<VB>
typealias BaseFragmentDataBinding<VM, VB> = BaseFragment<VB>
