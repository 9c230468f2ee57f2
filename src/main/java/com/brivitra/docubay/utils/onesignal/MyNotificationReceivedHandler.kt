/*
 * Registers as a notification lifecycle listener, but onWillDisplay is empty, so nothing is
 * changed before a notification is shown.
 */
package com.brivitra.docubay.utils.onesignal

import com.onesignal.notifications.INotificationLifecycleListener
import com.onesignal.notifications.INotificationWillDisplayEvent

class MyNotificationReceivedHandler : INotificationLifecycleListener {
    override fun onWillDisplay(event: INotificationWillDisplayEvent) {
    }
}
