/*
 * Closed set of view states, each wrapping one payload, so an exhaustive when can handle every
 * case without an else branch.
 */
package com.brivitra.docubay.data

import android.content.Intent
import androidx.fragment.app.Fragment

sealed class ViewState{
    /**
     * The qualified name is needed because this nested NetworkState would otherwise shadow the
     * package-level class.
     */
    data class NetworkState(val network_state:com.brivitra.docubay.data.NetworkState):ViewState()
    data class ActivityState(val activityToStart:com.brivitra.docubay.data.ActivityState):ViewState()
    data class FragmentState(val fragmentToStart:Triple<Fragment, Boolean, Int>):ViewState()
    data class ServiceState(val serviceToStart: Pair<Intent, Boolean>):ViewState()
    data class DialogFragmentState(val dialogfragmentToStart:Triple<String, Pair<Runnable, Runnable?>, String>):ViewState()
}
