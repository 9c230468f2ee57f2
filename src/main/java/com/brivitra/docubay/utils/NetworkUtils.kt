/*
 * Watches connectivity and refreshes the app's remote config each time a network becomes
 * available. Building a NetworkUtils registers a callback with ConnectivityManager, and its
 * onAvailable calls fetchRemoteConfig. That method fetches and activates Firebase Remote Config
 * and, on success, writes the "config" string to shared preferences under "REMOTE_CONFIG", where
 * MyApplication reads it once no activity is started.
 */
package com.brivitra.docubay.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.brivitra.docubay.data.local.AppPreferencesHelper
import com.brivitra.docubay.utils.constant.ConstantFunctions
import com.brivitra.docubay.utils.extensions.notNull
import com.brivitra.docubay.utils.logs.LogWriter
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class NetworkUtils(context: Context) {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * ConnectivityManager holds the callback after registration, so it keeps firing even when
     * nothing keeps this NetworkUtils instance.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            LogWriter.log(TAG, "Connected to the internet")
            // Runs on a ConnectivityManager thread and may run once for each network that appears,
            // each time starting a fetch.
            fetchRemoteConfig(context)
        }

        override fun onLost(network: Network) {
            LogWriter.log(TAG, "Disconnected from the internet")
        }
    }

    init {
        val builder = NetworkRequest.Builder()
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
    }

    companion object {
        const val TAG = "NetworkUtils"
        internal fun fetchRemoteConfig(context: Context) {
            try {
                if (ConstantFunctions.isNetworkAvailable(context)) {
                    val remoteConfig = Firebase.remoteConfig
                    val configSettings = remoteConfigSettings {
                        // A fetch within 900 seconds (15 minutes) of the last successful one is
                        // answered from cached values instead of the server.
                        minimumFetchIntervalInSeconds = 900L
                    }

                    remoteConfig.setConfigSettingsAsync(configSettings)
                    // Completes asynchronously, so the surrounding try only covers the setup; this
                    // listener runs later, outside it.
                    remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val remoteConfigObject: String =
                                FirebaseRemoteConfig.getInstance().getString("config")
                            remoteConfigObject.notNull()?.let {
                                AppPreferencesHelper(MyApplication.getContext()).writeStringToSharedPreference(
                                    "REMOTE_CONFIG", it
                                )
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
