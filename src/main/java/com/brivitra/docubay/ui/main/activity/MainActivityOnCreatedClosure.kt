package com.brivitra.docubay.ui.main.activity

import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope

// Asks for the notification permission without falling back to the system settings.
internal class MainActivityOnCreatedClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OneSignal.Notifications.requestPermission(false)
    }
}
