/*
 * Holds the injected context, preferences helper and remote repository as one singleton entry
 * point, and logs its creation under its own tag.
 */
package com.brivitra.docubay.data.remote

import android.content.Context
import com.brivitra.docubay.data.local.AppPreferencesHelper
import com.brivitra.docubay.utils.logs.LogWriter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataManager @Inject constructor(
    val context: Context,
    @get:JvmName("appPreferencesHelperValue") val appPreferencesHelper: AppPreferencesHelper,
    val remoteRepository: RemoteRepository
) : BaseRemoteRepository(context) {
    /**
     * The property's getter is renamed with JvmName, so this explicit method can use the JVM name
     * getAppPreferencesHelper without a signature clash.
     */
    fun getAppPreferencesHelper(): AppPreferencesHelper = appPreferencesHelper

    override val TAG: String
        get() = "AppDataManager"

    init {
        LogWriter.log(TAG, ":init")
    }

}
