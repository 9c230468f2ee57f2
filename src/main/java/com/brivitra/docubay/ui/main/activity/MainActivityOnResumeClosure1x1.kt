/*
 * Handles the result of an app update check: when the store reports an update as available and
 * allows the immediate type, it starts the full-screen immediate update flow on the given
 * activity, which later receives the outcome under request code 100001.
 */
package com.brivitra.docubay.ui.main.activity

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

internal class MainActivityOnResumeClosure1x1(
        private val appUpdateManager: AppUpdateManager, private val activity: MainActivity
    ) : (AppUpdateInfo) -> Unit {
        override fun invoke(info: AppUpdateInfo) {
            // Any other state, such as no update or only flexible updates allowed, makes the call
            // do nothing.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    appUpdateManager.startUpdateFlowForResult(
                        info, AppUpdateType.IMMEDIATE, activity, 100001
                    )
                }
            }
        }
    }
