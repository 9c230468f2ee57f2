package com.brivitra.docubay.view.activities.home.profile.manage_profile

import androidx.lifecycle.Observer

/**
 * LiveData observer that hands each value to the given function.
 * The number only names the call site it was made for.
 */
class NotificationsDataObserver<T>(private val function: (T) -> Unit, private val id: Int) : Observer<T> {
    /**
     * Forwards every value unchanged, including null when T is nullable, without filtering.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}
