/*
 * Callback with no parameters that does nothing when invoked.
 */
package com.brivitra.docubay.ui.notifications.fragment

// No-op callback.
internal object NotificationFragmentNotificationsDataClosure :
    Function0<Unit> {
    override fun invoke() {

    }
}
